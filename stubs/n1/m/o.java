// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name, with its obfuscated members mapped.
package n1.m;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class o<T> extends MutableLiveData<T> {
    public o() {
    }

    public o(T value) {
        super(value);
    }

    /** getValue */
    public T a() {
        return getValue();
    }

    /** observe */
    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue */
    public void b(T value) {
        setValue(value);
    }
}
