// Stand-in for the maker's core library's app build info type (obfuscated p1.c.a.a0.g), which the app implements.
package p1.c.a.a0

interface g
