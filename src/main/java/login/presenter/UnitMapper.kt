/*
 * Turns any editor action event into Unit so it can merge with button click events; the companion
 * holds one instance.
 */
package login.presenter

import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.functions.Function

internal class UnitMapper : Function<TextViewEditorActionEvent, Unit> {

    override fun apply(action: TextViewEditorActionEvent) = Unit

    companion object {

        val instance = UnitMapper()

    }

}
