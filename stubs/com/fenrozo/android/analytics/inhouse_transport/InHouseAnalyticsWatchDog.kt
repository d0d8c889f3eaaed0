// Stand-in for the maker's in-house analytics watch dog: when the app goes to the background it has each of the
// event senders flush what it has stored (the senders are made only then).
package com.fenrozo.android.analytics.inhouse_transport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.android.analytics.transport.EventSender
import dagger.Lazy

class InHouseAnalyticsWatchDog(private val senders: List<Lazy<out EventSender>>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) senders.forEach { it.get().flush() }
    }
}
