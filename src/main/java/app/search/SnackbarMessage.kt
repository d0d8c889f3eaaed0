/*
 * Events that either show the empty-result snackbar or dismiss the current one.
 */
package app.search

sealed class SnackbarMessage {
    class EmptyResult : SnackbarMessage()

    class Dismiss : SnackbarMessage()
}
