// Stand-in for the maker's DeviceIdProvider under its obfuscated name (p1.c.a.v.a).
package p1.c.a.v

interface a : com.platform.android.device.DeviceIdProvider
