// Stand-in for Firebase messaging's RemoteMessage under its obfuscated name (p).
package p1.i.c.p

typealias p = com.google.firebase.messaging.RemoteMessage
