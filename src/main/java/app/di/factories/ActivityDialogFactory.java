package app.di.factories;

import app.ui.DialogFactory;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityDialogFactory implements Factory {
    public final Provider<n1.a.k.k> activity;
    public final Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumer;

    public ActivityDialogFactory(Provider<n1.a.k.k> activity, Provider<p1.c.a.a0.v0.a<kotlin.Unit>> dismissConsumer) {
        this.activity = activity;
        this.dismissConsumer = dismissConsumer;
    }

    /**
     * Every call builds a new DialogFactory. Both providers are read first, and only then is each
     * value passed to s1.t.c.j.d along with its parameter name.
     */
    @Override
    public Object get() {
        n1.a.k.k activityInstance = this.activity.get();
        p1.c.a.a0.v0.a<kotlin.Unit> consumer = this.dismissConsumer.get();
        s1.t.c.j.d(activityInstance, "activity");
        s1.t.c.j.d(consumer, "dismissConsumer");
        DialogFactory provided = new DialogFactory(activityInstance, consumer);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
