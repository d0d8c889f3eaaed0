// Stand-in for Material's BottomSheetDialogFragment under its obfuscated name, with the obfuscated Fragment
// members its subclass overrides or reads mapped to the real ones: a(Bundle) = onActivityCreated,
// g = onCreateDialog, a(Context) = onAttach, a(inflater, container, state) = onCreateView, J = the view.
package p1.i.a.d.e

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class b : BottomSheetDialogFragment() {
    val J: View?
        get() = view

    open fun a(savedInstanceState: Bundle?) = super.onActivityCreated(savedInstanceState)

    override fun onActivityCreated(savedInstanceState: Bundle?) = a(savedInstanceState)

    open fun g(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = g(savedInstanceState)

    open fun a(context: Context?) = super.onAttach(context!!)

    override fun onAttach(context: Context) = a(context)

    open fun a(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        a(inflater, container, savedInstanceState)
}
