/*
 * Adds no members of its own; it only extends BaseComponent.
 */
package app.contact.di

import app.base.BaseComponent

interface ViewModelComponent : BaseComponent
