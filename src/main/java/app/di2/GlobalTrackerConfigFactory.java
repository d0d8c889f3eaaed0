/*
 * Calls MiscModule.provideTrackerConfigRes, ignores its result, and always yields the resource id
 * R.xml.global_tracker, boxed as an Integer.
 */
package app.di2;

import dagger.internal.Factory;
import ru.talvotro.app.R;

public final class GlobalTrackerConfigFactory implements Factory {
    public final MiscModule module;

    public GlobalTrackerConfigFactory(MiscModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.provideTrackerConfigRes();
        return R.xml.global_tracker;
    }
}
