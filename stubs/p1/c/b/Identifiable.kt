// Stand-in for the maker's Identifiable (anything with a lasting id): the konveyor list item, by alias.
package p1.c.b

typealias Identifiable = com.fenrozo.konveyor.item.Item
