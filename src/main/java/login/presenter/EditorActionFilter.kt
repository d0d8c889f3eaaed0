/*
 * Passes only editor action events whose action id equals IME_ACTION_DONE and drops every other
 * keyboard action; the companion holds one instance.
 */
package login.presenter

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.functions.Predicate

internal class EditorActionFilter : Predicate<TextViewEditorActionEvent> {

    override fun test(action: TextViewEditorActionEvent): Boolean = action.actionId == EditorInfo.IME_ACTION_DONE

    companion object {

        val instance = EditorActionFilter()

    }

}
