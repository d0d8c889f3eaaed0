// Stand-in for the maker's design library's Appearance: a widget that restyles itself from a style resource.
package app.ui.res.widget.appearance

interface Appearance {
    fun setAppearance(style: Int)
}
