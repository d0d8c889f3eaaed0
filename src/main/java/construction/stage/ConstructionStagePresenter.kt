/*
 * Presenter contract binding ConstructionStageItem rows to a ConstructionStageView.
 */
package construction.stage

interface ConstructionStagePresenter : p1.c.c.c.c<ConstructionStageView, ConstructionStageItem>
