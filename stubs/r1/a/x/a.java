// Stand-in for RxJava 2's CompositeDisposable (a final class) under its obfuscated name: hands on to one
// (b = add, c = clear).
package r1.a.x;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class a implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear */
    public void c() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
