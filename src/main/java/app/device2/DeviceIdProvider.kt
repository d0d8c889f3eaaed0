package app.device2

/**
 * The install's lasting id (the maker's DeviceIdProvider). DeviceIdentifier implements it.
 */
interface DeviceIdProvider : p1.c.a.v.a
