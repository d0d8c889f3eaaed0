// Stand-in for the konveyor library's ViewHolderBuilder under its obfuscated name; f.a and f.ViewHolderFactory
// are its view-holder factory (layout id, and a creator given the parent and the inflated view).
package p1.c.c.c

import android.view.View
import android.view.ViewGroup
import com.fenrozo.konveyor.adapter.BaseViewHolder
import com.fenrozo.konveyor.blueprint.ViewHolderBuilder

class f : ViewHolderBuilder() {

    class a<out VH : BaseViewHolder>(layoutId: Int, creator: (ViewGroup, View) -> VH) :
        ViewHolderBuilder.ViewHolderFactory<VH>(layoutId, creator)

    class ViewHolderFactory<out VH : BaseViewHolder>(layoutId: Int, creator: (ViewGroup, View) -> VH) :
        ViewHolderBuilder.ViewHolderFactory<VH>(layoutId, creator)
}
