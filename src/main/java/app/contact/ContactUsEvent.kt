/*
 * One-shot UI commands from the view model; because the class is sealed, a when over them can be
 * exhaustive.
 */
package app.contact

sealed class ContactUsEvent {
    class ShowThemes : ContactUsEvent()
    class DismissEvent : ContactUsEvent()
}
