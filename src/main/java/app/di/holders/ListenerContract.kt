/*
 * Marker interface that adds nothing beyond what BaseComponent declares.
 */
package app.di.holders

import app.base.BaseComponent

interface ListenerContract : BaseComponent
