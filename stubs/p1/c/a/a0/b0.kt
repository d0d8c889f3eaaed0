// Stand-in for the maker's core library's schedulers factory (obfuscated p1.c.a.a0.b0): b() = io, c() = main thread.
package p1.c.a.a0

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

interface b0 {
    fun b(): Scheduler = Schedulers.io()

    fun c(): Scheduler = AndroidSchedulers.mainThread()
}
