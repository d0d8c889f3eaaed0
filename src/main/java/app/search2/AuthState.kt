/*
 * Two login states; AuthDialogObserver shows or dismisses its dialog depending on which one
 * arrives.
 */
package app.search2

sealed class AuthState {
    class Authorized : AuthState()
    class Unauthorized : AuthState()
}
