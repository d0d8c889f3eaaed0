// Stand-in for the maker's key-value Preferences under its obfuscated name (p1.c.a.a0.x0.a).
package p1.c.a.a0.x0

interface a : com.platform.android.util.preferences.Preferences
