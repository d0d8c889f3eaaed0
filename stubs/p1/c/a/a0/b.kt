// Stand-in for the maker's core library's BuildInfo type (obfuscated p1.c.a.a0.b): the app's build, which the app implements.
package p1.c.a.a0

interface b
