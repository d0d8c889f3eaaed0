// Stand-in for the maker's core library's screen error handler (obfuscated p1.c.a.a0.h): logs the error and tells
// the user in a toast on the fragment's screen.
package p1.c.a.a0

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.Fragment

class h(private val fragment: Fragment) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e("ErrorHandler", "Action failed", error)
        fragment.context?.let { Toast.makeText(it, error.localizedMessage ?: error.toString(), Toast.LENGTH_SHORT).show() }
    }
}
