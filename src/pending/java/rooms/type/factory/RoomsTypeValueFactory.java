/*
 * Exposes RoomsTypeFactory's RoomsType clicks stream through the Factory interface; get()
 * delegates to the module, null-checks the stream and returns it as Object.
 */
package rooms.type.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.talvotro.filters.adapter.rooms_type.RoomsType;

public final class RoomsTypeValueFactory implements Factory {
    public final RoomsTypeFactory module;

    public RoomsTypeValueFactory(RoomsTypeFactory typeFactory) {
        this.module = typeFactory;
    }

    @Override
    public Object get() {
        // Each get() calls createClicks() on the module; the factory stores nothing.
        p1.c.a.a0.v0.a<RoomsType> clicks = this.module.createClicks();
        // A null stream stops here with an exception rather than being returned.
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}
