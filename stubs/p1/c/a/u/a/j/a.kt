// Stand-in for the maker's design library's chip item (obfuscated p1.c.a.u.a.j.a), shown by Chips:
// a() = title, b() = icon resource or null, a(other) = is the other the same chip.
package p1.c.a.u.a.j

interface a {
    fun a(): String
    fun b(): Int?
    fun a(other: Any): Boolean
}
