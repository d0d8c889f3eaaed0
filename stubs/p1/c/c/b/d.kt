// Stand-in for the konveyor library's SimpleAdapterPresenter under its obfuscated name.
package p1.c.c.b

import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.SimpleAdapterPresenter

class d(viewTypeProvider: ItemBinder, itemBinder: ItemBinder) : SimpleAdapterPresenter(viewTypeProvider, itemBinder), a
