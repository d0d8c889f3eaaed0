/*
 * Component type for this feature; it extends BaseComponent and adds no members.
 */
package app.di.module

import app.base.BaseComponent

interface FeatureComponent : BaseComponent
