package app.device2

/**
 * Has no members. DeviceIdentifier implements it.
 */
interface DeviceIdProvider
