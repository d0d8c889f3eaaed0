package app.item.views

/**
 * A marker type with no members, injected into SearchViewModelFactory.
 */
interface ResourceProvider
