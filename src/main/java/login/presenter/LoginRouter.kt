/*
 * Its nested Navigator lets the presenter request the main or password-recovery screen.
 */
package login.presenter

interface LoginRouter {

    interface Navigator {

        fun openMain()

        fun openPasswordRecovery()

    }

}
