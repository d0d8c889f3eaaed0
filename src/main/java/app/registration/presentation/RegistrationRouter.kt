package app.registration.presentation

/**
 * Only Actions carries members. Messages are identified by the numeric code the presenter passes.
 */
interface RegistrationRouter {

    interface Actions {
        fun showMessage(messageCode: Int, title: String)
        fun close()
    }
}
