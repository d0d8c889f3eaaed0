/*
 * Empty view type; the presenter code casts it to ResetPasswordViewImpl.
 */
package app.auth.resetpassword

interface ResetPasswordView
