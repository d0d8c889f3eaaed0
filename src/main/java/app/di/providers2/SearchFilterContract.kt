/*
 * Declares SearchFilterContract as an empty interface extending BaseComponent, adding no members.
 */
package app.di.providers2

import app.base.BaseComponent

interface  SearchFilterContract : BaseComponent
