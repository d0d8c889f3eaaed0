// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name.
package n1.s.a

typealias b = androidx.sqlite.db.SupportSQLiteDatabase
