/*
 * Empty interface; the reset call itself is declared on ResetPasswordInteractorImpl.
 */
package app.auth.resetpassword

interface ResetPasswordInteractor
