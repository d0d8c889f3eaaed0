// Stand-in for the konveyor library's BaseViewHolder under its package's obfuscated name (same type, by alias).
package p1.c.c.b

typealias BaseViewHolder = com.fenrozo.konveyor.adapter.BaseViewHolder
