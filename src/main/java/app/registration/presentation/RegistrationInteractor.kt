/*
 * Empty marker type; the presenter casts it to RegistrationInteractorImpl to register.
 */
package app.registration.presentation

interface RegistrationInteractor
