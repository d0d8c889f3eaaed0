/*
 * Marks a loading-state LiveData as loading.
 */
package core.data.state.ext

import androidx.lifecycle.MutableLiveData
import ru.talvotro.api.loading_state.LoadingState

fun <T> MutableLiveData<LoadingState<T>>.setLoading() {
    // Assigning value must happen on the main thread.
    value = LoadingState.Loading()
}
