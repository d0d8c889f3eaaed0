/*
 * Lets ViewModelProvider build the panorama screen's view model, whose constructor takes no
 * arguments.
 */
package app.di.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.panorama.PanoramaViewModel
import javax.inject.Inject

class PanoramaViewModelFactory @Inject constructor(

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any other requested
        // class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PanoramaViewModel::class.java)) {
            return PanoramaViewModel() as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

}
