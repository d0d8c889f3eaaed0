/*
 * Declares the router the reset-password presenter uses to show messages.
 */
package app.auth.resetpassword

interface ResetPasswordNavigation {

    interface Router {
        fun showMessage(message: String)
    }
}
