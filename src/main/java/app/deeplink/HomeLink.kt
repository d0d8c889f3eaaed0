/*
 * A deep link with an empty path whose CREATOR recreates instances through the no-argument
 * HomeLink constructor.
 */
package app.deeplink

import android.os.Parcelable
import app.ui.res.createParcelable

public class HomeLink : DeepLink() {

    override val path: String = ""

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<HomeLink> = createParcelable { HomeLink() }
    }
}
