/*
 * Empty marker interface that adds nothing beyond what BaseComponent declares.
 */
package app.di.provider3

import app.base.BaseComponent

interface SearchSubcomponent : BaseComponent {
}
