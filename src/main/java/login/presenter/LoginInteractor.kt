/*
 * Empty interface; the presenter casts it to LoginInteractorImpl to log in.
 */
package login.presenter

interface LoginInteractor
