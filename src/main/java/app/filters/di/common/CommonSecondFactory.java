package app.filters.di.common;

import app.filters.di.NumericInputEvent;

public final class CommonSecondFactory implements q1.c.b {
    public final FloorChangesModule module;

    public CommonSecondFactory(FloorChangesModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Supplies the "to" input stream, the counterpart of CommonFirstFactory's "from" stream in
        // the same module.
        p1.c.a.a0.v0.a<NumericInputEvent> provideToNumericRangeInputChanges = this.module.provideToNumericRangeInputChanges();
        p1.i.a.c.f.l.r.b.b(provideToNumericRangeInputChanges, "Cannot return null from a non-@Nullable @Provides method");
        return provideToNumericRangeInputChanges;
    }
}
