package app.device

/** The install's lasting id, under the name the clickstream info takes it by. */
typealias DeviceIdProvider = p1.c.a.v.a
