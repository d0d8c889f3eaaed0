/*
 * Looks up a stored toggle value by key. It requires a String argument and storage that is a
 * ToggleEnabler.
 */
package app.features

import app.di.bindings.ToggleEnabler

class StorageLookupFunction(val wrapper: StorageFeatures.StorageFeatureFunction) : (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        val key: String = any as String
        return (wrapper.storage as ToggleEnabler).getToggle(key)
    }
}
