// Stand-in for Room's RxJava 2 single source (RxRoom.createSingle's SingleOnSubscribe) under its obfuscated
// name: runs the query callable and emits its result, or an error when it gives none or throws.
package n1.r;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import java.util.concurrent.Callable;

public final class y<T> implements SingleOnSubscribe<T> {
    private final Callable<T> callable;

    public y(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) {
        try {
            T value = callable.call();
            if (value == null) {
                emitter.tryOnError(new IllegalStateException("Query returned empty result set"));
            } else {
                emitter.onSuccess(value);
            }
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
