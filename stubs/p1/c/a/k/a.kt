// Stand-in for a type of the maker's core library (obfuscated p1.c.a.k.a) that the app's factories only hand on.
package p1.c.a.k

interface a
