package app.di.provider3;

import javax.inject.Provider;

import app.di2.AppComponent2;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public class ErrorConverterProvider implements Provider<TypedErrorThrowableConverter> {
    public final SearchSubcomponent component;

    public ErrorConverterProvider(SearchSubcomponent component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public TypedErrorThrowableConverter get() {
        // The converter comes from the component on each get(). A component that is not an
        // AppComponent2 throws ClassCastException here.
        TypedErrorThrowableConverter errorConverter = ((AppComponent2) this.component).getErrorConverter();
        p1.i.a.c.f.l.r.b.b(errorConverter, "Cannot return null from a non-@Nullable component method");
        return errorConverter;
    }
}
