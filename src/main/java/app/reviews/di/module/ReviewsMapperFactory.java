/*
 * Supplies a SolvoLixConverterImpl, newly constructed on each get(), so callers never share a
 * converter through this factory.
 */
package app.reviews.di.module;

import app.solvolix.SolvoLixConverterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewsMapperFactory implements Factory {

    public static final class HolderFactory {
        /**
         * One shared factory instance; the class holds no state, so a single instance serves every
         * consumer.
         */
        public static final ReviewsMapperFactory instance = new ReviewsMapperFactory();
    }

    public ReviewsMapperFactory() { }

    @Override
    public Object get() {
        SolvoLixConverterImpl solvoLixConverter = new SolvoLixConverterImpl();
        Preconditions.checkNotNull(solvoLixConverter, "Cannot return null from a non-@Nullable @Provides method");
        return solvoLixConverter;
    }

}
