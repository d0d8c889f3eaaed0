// Stand-in for the maker's core library's ComponentDependencies marker (obfuscated p1.c.a.p.a): what a screen's
// component needs from the application, looked up in the application's dependency map.
package p1.c.a.p

interface a
