// Stand-in for RxRelay 2's ReplayRelay under its obfuscated name: hands on to one built with the buffer's
// capacity hint (d.c = its unbounded replay buffer).
package p1.j.b;

import com.jakewharton.rxrelay2.ReplayRelay;

public final class d<T> extends p1.j.b.c<T> {
    public d(c<T> buffer) {
        super(ReplayRelay.<T>createWithSize(buffer.capacityHint));
    }

    public static final class c<T> {
        final int capacityHint;

        public c(int capacityHint) {
            this.capacityHint = capacityHint;
        }
    }
}
