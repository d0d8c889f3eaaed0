// Stand-ins for Kotlin runtime classes under their obfuscated names: s1.m is kotlin.Unit.
package s1

typealias m = kotlin.Unit
