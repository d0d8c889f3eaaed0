package app.di.providers4

/**
 * What the favourites' providers are handed: the app component, taken through the dependencies
 * the screen reads from the component map.
 */
interface ComponentHolder
