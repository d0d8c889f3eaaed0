/*
 * Reviews component type that adds nothing beyond BaseComponent.
 */
package app.reviews.di.module

import app.base.BaseComponent

interface ReviewsComponent : BaseComponent
