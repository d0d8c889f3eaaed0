// Stand-in for the konveyor library's data-source helpers under their obfuscated name: a(dataSource) = its rows as a list.
package p1.c.c.f

import com.fenrozo.konveyor.data_source.DataSource

object b {
    @JvmStatic
    fun <T> a(dataSource: DataSource<T>): List<T> = dataSource.toList()
}
