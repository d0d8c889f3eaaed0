// Stand-in for the maker's analytics event sender: flush() sends what has been stored so far.
package com.platform.android.analytics.transport

interface EventSender {
    fun flush()
}
