package app.search.viewmodel

import app.base.BaseComponent

/**
 * Adds no members of its own beyond those of BaseComponent.
 */
interface SearchDependencies : BaseComponent {

}
