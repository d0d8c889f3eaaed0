package app.clickstream.network

/**
 * Where tracked records wait to be sent: the newest [capacity] in the order they came. The send
 * tasks read a batch from the front and remove it once the endpoint has taken it.
 */
class StatsdRecordStorage<T>(private val capacity: Int) {

    private val records = ArrayDeque<T>()

    @Synchronized
    fun add(record: T) {
        if (records.size == capacity) records.removeFirst()
        records.addLast(record)
    }

    /** The oldest [count] records, left in place. */
    @Synchronized
    fun read(count: Int): List<T> = records.take(count)

    /** Drops the records of a batch that was sent; records added meanwhile stay. */
    @Synchronized
    fun remove(batch: List<T>) {
        batch.forEach { records.remove(it) }
    }

    val size: Int
        @Synchronized get() = records.size
}
