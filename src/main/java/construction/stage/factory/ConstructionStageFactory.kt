/*
 * Builds the construction stage row parts in order: createClicks makes the consumer,
 * createPresenter wraps it in ConstructionStagePresenterImpl, and createDelegate wraps that
 * presenter.
 */
package construction.stage.factory

import construction.stage.ConstructionStageDelegate
import construction.stage.ConstructionStagePresenter
import construction.stage.ConstructionStagePresenterImpl
import ru.talvotro.api.entity.item.ConstructionStage

class ConstructionStageFactory {

    fun createDelegate(presenter: ConstructionStagePresenter): p1.c.c.c.b<*, *> =
        ConstructionStageDelegate(presenter)

    /**
     * materialTypeClicks is the consumer the presenter calls with each chip's stage.
     */
    fun createPresenter(materialTypeClicks: p1.c.a.a0.v0.a<ConstructionStage>): ConstructionStagePresenter =
        ConstructionStagePresenterImpl(materialTypeClicks)

    fun createClicks(): p1.c.a.a0.v0.a<ConstructionStage> = p1.c.a.a0.v0.a()
}
