package app.di.bindings

/** Hears of each remote toggle read while it still held its default (the crash reporter's slot). */
interface ToggleSource : FeatureListener {
    fun onFeatureChanged(feature: RemoteToggle2<Any>)
}
