package app.clickstream.network

import app.ui.res.logWarning
import com.fenrozo.android.service.short_task.ShortTask
import dagger.internal.Factory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import javax.inject.Provider

/**
 * Sends what a record storage holds to its endpoint a batch at a time: the oldest [batchSize]
 * records are posted and, once the endpoint has taken them, removed. send() gives how many went.
 */
class BatchSender<T>(
    val storage: StatsdRecordStorage<T>,
    private val batchSize: Int,
    private val post: (List<T>) -> Completable
) {
    fun send(): Single<Int> = Single.defer {
        val batch = storage.read(batchSize)
        if (batch.isEmpty()) Single.just(0) else post(batch).andThen(Single.fromCallable {
            storage.remove(batch)
            batch.size
        })
    }
}

/** What a send task runs: the sender of its transport. */
class SendDelegate(val sender: BatchSender<*>)

class SendDelegateFactory(private val sender: Provider<out BatchSender<*>>) : Factory<SendDelegate> {
    override fun get() = SendDelegate(sender.get())
}

/** A batch went out: the task is done when nothing is left, and otherwise runs again for the next batch. */
class SendMapper(private val delegate: SendDelegate) : Function<Int, ShortTask.Status> {
    override fun apply(sent: Int): ShortTask.Status =
        if (delegate.sender.storage.size == 0) ShortTask.Status.SUCCESS else ShortTask.Status.FAILED_AND_NEED_RETRY
}

/** The endpoint was not reached or refused the batch: the records stay, and the task runs again later. */
class SendErrorMapper(private val delegate: SendDelegate) : Function<Throwable, ShortTask.Status> {
    override fun apply(error: Throwable): ShortTask.Status {
        logWarning("BatchSender", "${delegate.sender.storage.size} records wait for the endpoint", error)
        return ShortTask.Status.FAILED_AND_NEED_RETRY
    }
}

/** Notes a run that left records behind. */
object SendFailureHandler : Consumer<ShortTask.Status> {
    override fun accept(status: ShortTask.Status) {
        if (status != ShortTask.Status.SUCCESS) logWarning("BatchSender", "Records left to send: $status")
    }
}
