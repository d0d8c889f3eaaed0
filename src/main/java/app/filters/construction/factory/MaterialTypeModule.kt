/*
 * Dagger module that wires the construction-material filter row. A new p1.c.a.a0.v0.a of
 * ConstructionMaterial is passed into MaterialTypeBinder, which is exposed as
 * MaterialTypeDelegate. MaterialTypePresenter then wraps that delegate as the adapter-facing
 * p1.c.c.c.b.
 */
package app.filters.construction.factory

import app.main.filters.ui.all.items.construction.MaterialTypeBinder
import app.main.filters.ui.all.items.construction.MaterialTypeDelegate
import app.main.filters.ui.all.items.construction.MaterialTypePresenter
import dagger.Module
import dagger.Provides
import ru.talvotro.api.entity.item.ConstructionMaterial

@Module
class MaterialTypeModule {

    @Provides
    fun provideMaterialTypeClicks(): p1.c.a.a0.v0.a<ConstructionMaterial> = p1.c.a.a0.v0.a()

    @Provides
    fun provideMaterialTypePresenter(materialTypeClicks: p1.c.a.a0.v0.a<ConstructionMaterial>): MaterialTypeDelegate
            = MaterialTypeBinder(materialTypeClicks)

    @Provides
    fun provideAdapterPresenter(presenter: MaterialTypeDelegate): p1.c.c.c.b<*, *> = MaterialTypePresenter(presenter)
}
