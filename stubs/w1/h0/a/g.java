// Stand-in for Retrofit's RxJava2CallAdapterFactory under its obfuscated name: a = create.
package w1.h0.a;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g {
    private g() {
    }

    public static RxJava2CallAdapterFactory a() {
        return RxJava2CallAdapterFactory.create();
    }
}
