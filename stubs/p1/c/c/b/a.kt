// Stand-in for the konveyor library's AdapterPresenter under its obfuscated name: a(dataSource) = onDataSourceChanged.
package p1.c.c.b

import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.data_source.DataSource
import com.fenrozo.konveyor.item.Item

interface a : AdapterPresenter {
    fun a(dataSource: DataSource<Item>) = onDataSourceChanged(dataSource)
}
