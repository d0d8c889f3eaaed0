// Stand-in for Kotlin's kotlin.collections.EmptySet (internal to the runtime) under its obfuscated name:
// a = the shared empty, read-only set.
package s1.p;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public final class s extends AbstractSet<Object> {
    public static final s a = new s();

    private s() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
