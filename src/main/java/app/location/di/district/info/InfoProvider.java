/*
 * Supplies a new AreaFeedbackPresenterImpl on every get(). InstanceHolder keeps one shared
 * factory, which is created when INSTANCE is first read.
 */
package app.location.di.district.info;

import dagger.internal.Factory;

public final class InfoProvider implements Factory<AreaFeedbackPresenter> {

    @Override
    public AreaFeedbackPresenter get() {
        return new AreaFeedbackPresenterImpl();
    }

    public static final class InstanceHolder {
        public static final InfoProvider INSTANCE = new InfoProvider();
    }
}
