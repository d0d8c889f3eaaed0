/*
 * Marker view contract for construction stage rows.
 */
package construction.stage

interface ConstructionStageView : p1.c.c.c.d
