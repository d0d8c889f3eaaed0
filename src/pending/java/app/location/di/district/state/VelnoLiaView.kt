package app.location.di.district.state

import app.blueprint.BlueprintView

/**
 * Marker for views the area rating presenter can bind.
 */
interface VelnoLiaView : BlueprintView
