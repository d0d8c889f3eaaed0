package app.clickstream.di

import io.reactivex.Completable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The clickstream endpoint: takes a batch of events with the install and build they came from. */
interface ClickStreamApi {
    @POST(".")
    fun send(@Body batch: RequestBody): Completable
}
