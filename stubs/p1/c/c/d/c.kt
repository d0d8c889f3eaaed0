// Stand-in for the konveyor library's DataSource (d.b) and ListDataSource (d.c) under their obfuscated names.
package p1.c.c.d

import com.fenrozo.konveyor.data_source.ListDataSource

typealias b<T> = com.fenrozo.konveyor.data_source.DataSource<T>

class c<out T>(items: List<T>) : ListDataSource<T>(items)
