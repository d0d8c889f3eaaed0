/*
 * Creates a DialogFactory on demand from two injected providers: one for the AppCompatActivity and
 * one for the dismiss consumer. Neither provider is touched until get() runs. Each call yields a
 * new DialogFactory rather than a reused one, so any caller that needs one shared instance must
 * cache it.
 */
package app.di.factories;

import app.ui.DialogFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDialogFactory implements Factory {
    public final Provider<androidx.appcompat.app.AppCompatActivity> activity;
    public final Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumer;

    /**
     * Only stores the providers; both are resolved lazily inside get().
     */
    public ActivityDialogFactory(Provider<androidx.appcompat.app.AppCompatActivity> activity, Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumer) {
        this.activity = activity;
        this.dismissConsumer = dismissConsumer;
    }

    /**
     * Every call builds a new DialogFactory. Both providers are read first, and only then is each
     * value passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter along with its parameter name.
     */
    @Override
    public Object get() {
        androidx.appcompat.app.AppCompatActivity activityInstance = this.activity.get();
        p1.c.a.a0.v0.a<kotlin.Unit> consumer = this.dismissConsumer.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityInstance, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consumer, "dismissConsumer");
        DialogFactory provided = new DialogFactory(activityInstance, consumer);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
