// Stand-ins for OneSignal 4 classes under their obfuscated names: a2 = OSNotificationReceivedEvent,
// z1 = OSNotificationOpenedResult, r1_2 = OSNotification, t0 = OSDeviceState.
package p1.k

typealias a2 = com.onesignal.OSNotificationReceivedEvent
typealias z1 = com.onesignal.OSNotificationOpenedResult
typealias r1_2 = com.onesignal.OSNotification
typealias t0 = com.onesignal.OSDeviceState
