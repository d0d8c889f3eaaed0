/*
 * Checks an AsyncManager that is destroyed after a task's background part has run but before its
 * foreground part is delivered: only cancelled may be called.
 */
package ru.talvotro.appcommon.async

import android.os.AsyncTask
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AsyncManagerTest {

    @Test
    fun destroyAfterTheBackgroundPartCancelsTheForegroundPart() {
        val calls = mutableListOf<String>()
        val manager = AsyncManager(null)
        manager.async(object : AsyncWork {
            override fun background() {}
            override fun foreground() { calls += "foreground" }
            override fun cancelled() { calls += "cancelled" }
        })
        // the background part has ended and its result waits on the main thread
        val drained = CountDownLatch(1)
        // A no-op queued on the serial executor runs after the earlier background part, so the
        // latch shows that part is done. The wait is capped at 30 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute { drained.countDown() }
        drained.await(30, TimeUnit.SECONDS)

        manager.destroy()
        // Idling runs everything posted to the main thread, so any foreground call would show up
        // in calls.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("cancelled"), calls)
    }
}
