// Stand-in for Dagger's Preconditions under its obfuscated name: hands on to dagger.internal.Preconditions.
package p1.i.a.c.f.l.r;

import dagger.internal.Preconditions;

public final class b {
    private b() {
    }

    /** Preconditions.checkBuilderRequirement */
    public static <T> void a(T requirement, Class<T> clazz) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** Preconditions.checkNotNull(reference) */
    public static <T> T b(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Preconditions.checkNotNull(reference, errorMessage) */
    public static <T> T b(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
