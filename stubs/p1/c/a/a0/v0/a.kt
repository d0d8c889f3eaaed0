// Stand-in for the maker's core library's PublishAction (obfuscated p1.c.a.a0.v0.a): a MutableLiveData of one-shot events.
// Each observer gets only the values posted after it started observing, each once; posting works from any thread.
// observe/a(owner, observer) observe; accept/a(value)/b(value) post.
package p1.c.a.a0.v0

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicInteger

open class a<T> : MutableLiveData<T>(), Consumer<T> {

    private val version = AtomicInteger()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version.get()
        super.observe(owner, Observer { value ->
            val current = version.get()
            if (current != seen) {
                seen = current
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T) {
        version.incrementAndGet()
        super.setValue(value)
    }

    fun a(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    override fun accept(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun a(value: T) = accept(value)

    fun b(value: T) = accept(value)
}
