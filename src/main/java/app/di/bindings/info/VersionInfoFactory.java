/*
 * Builds a ToggleEnabler from a SharedPrefsToggleCache over the injected Context and the app's
 * version code. get() resolves the Context, wraps it in the cache and asks PackageManager for the
 * info of the context's own package name. It then passes the cache and the code to the
 * ToggleEnabler constructor and checks the result is non-null.
 */
package app.di.bindings.info;

import android.content.Context;

import javax.inject.Provider;

import app.di.bindings.SharedPrefsToggleCache;
import app.di.bindings.ToggleEnabler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the {@link ToggleEnabler} with the app's version code.
 */
@SuppressWarnings("WeakerAccess")
public final class VersionInfoFactory implements Factory {

    public final Provider<Context> contextProvider;

    public VersionInfoFactory(final Provider<Context> context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        final Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");

        final SharedPrefsToggleCache cache = new SharedPrefsToggleCache(context);

        String str = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue((Object) str, "this.packageName");

        Intrinsics.checkNotNullParameter(context, "$this$getVersionCode");
        Intrinsics.checkNotNullParameter(str, "pkgName");
        // Falls back to 0 when the package info cannot be read.
        int code = 0;
        try {
            // Flags 0 ask for no extra package info fields. Any exception from the lookup leaves
            // code at its initial value, so injection still succeeds.
            code = context.getPackageManager().getPackageInfo(str, 0).versionCode;
        } catch (Exception ignored) {
        }

        final ToggleEnabler toggleEnabler = new ToggleEnabler(cache, code);

        Preconditions.checkNotNull(toggleEnabler, "Cannot return null from a non-@Nullable @Provides method");
        return toggleEnabler;
    }

}
