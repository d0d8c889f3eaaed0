// Stand-in for the maker's design library's input component type: a text input, or a select field.
package com.fenrozo.android.lib.design.input

enum class ComponentType { INPUT, SELECT }
