package app.registration.presentation

/**
 * Marker type. The presenter casts it to RegistrationViewImpl.
 */
interface RegistrationView
