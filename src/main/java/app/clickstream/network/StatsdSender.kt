package app.clickstream.network

/** An analytics transport that the watch dog has send what it stored (flush). */
typealias StatsdSender = com.platform.android.analytics.transport.EventSender
