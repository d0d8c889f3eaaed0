package app.di2;

public final class EmptyValueFactory implements q1.c.b {
    public final NullStorageProvider module;

    public EmptyValueFactory(NullStorageProvider module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The module's result is discarded, and get() always returns null.
        module.provideEmptyStorage();
        return null;
    }
}
