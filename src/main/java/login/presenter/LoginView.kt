/*
 * Empty view type; the presenter casts it to LoginViewImpl to reach widgets.
 */
package login.presenter

interface LoginView
