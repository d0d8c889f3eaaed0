// Stand-in for androidx.lifecycle.Observer under its obfuscated name: a = onChanged.
package n1.m;

import androidx.lifecycle.Observer;

public interface p<T> extends Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
