// Stand-in for RxRelay 2's Relay under its obfuscated name: a relay that hands on to a real one
// (a(value) = accept, a(timeout, unit) = debounce); like the library's Relay it is a Consumer (r1.a.y.f).
package p1.j.b;

import com.jakewharton.rxrelay2.Relay;
import io.reactivex.Observable;
import io.reactivex.Observer;
import java.util.concurrent.TimeUnit;

public abstract class c<T> extends Relay<T> implements r1.a.y.f<T> {
    final Relay<T> relay;

    c(Relay<T> relay) {
        this.relay = relay;
    }

    @Override
    public void a(T value) {
        accept(value);
    }

    public Observable<T> a(long timeout, TimeUnit unit) {
        return debounce(timeout, unit);
    }

    @Override
    public void accept(T value) {
        relay.accept(value);
    }

    @Override
    public boolean hasObservers() {
        return relay.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        relay.subscribe(observer);
    }
}
