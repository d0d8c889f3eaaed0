/*
 * Builds the Retrofit-backed StatsdApi: get() resolves four providers, checks that none is null,
 * picks an HTTP client by a feature toggle and reads the base URL from the same feature object.
 * The Features value must be an AppNavigator, since both settings are read through its delegated
 * properties. A new Retrofit instance and API proxy are created on every call.
 */
package app.statsd.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.AppNavigator;
import app.Features;
import app.ui.res.BuildInfo;
import app.ui.res.UrlUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import platform.build.info.BuildInfoImpl;

public final class StatsdApiFactory
implements Factory<StatsdApi> {
    public final Provider<Features> features;
    public final Provider<BuildInfo> buildInfo;
    public final Provider<OkHttpClient> httpClient;
    public final Provider<OkHttpClient> gzipHttpClient;

    public StatsdApiFactory(Provider<Features> provider, Provider<BuildInfo> provider2, Provider<OkHttpClient> provider3, Provider<OkHttpClient> provider4) {
        this.features = provider;
        this.buildInfo = provider2;
        this.httpClient = provider3;
        this.gzipHttpClient = provider4;
    }

    @Override
    public StatsdApi get() {
        Features features = this.features.get();
        BuildInfo buildInfo = this.buildInfo.get();
        OkHttpClient httpClient = this.httpClient.get();
        OkHttpClient gzipHttpClient = this.gzipHttpClient.get();
        // Each null check fails fast and names the parameter before any of the values are used.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "features");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gzipHttpClient, "gzipHttpClient");
        // A Features implementation other than AppNavigator makes this cast throw
        // ClassCastException.
        AppNavigator appNavigator = (AppNavigator) features;
        // The gzip client is used only while the feature toggle is on
        OkHttpClient client = ((Boolean) appNavigator.statsdGzipEnabled.getValue(appNavigator, AppNavigator.$$delegatedProperties[38]).invoke()).booleanValue() ? gzipHttpClient : httpClient;
        String url = (String) appNavigator.statsdUrl.getValue(appNavigator, AppNavigator.$$delegatedProperties[7]).value();
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path lacks a trailing slash, so the stored URL is
        // normalised first; for example, a path ending in v1 becomes v1/.
        builder.baseUrl(UrlUtils.ensureEndsWith(url, "/"));
        // Lets StatsdApi methods return RxJava 2 types, while Gson with default settings maps
        // request and response bodies.
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.client(client);
        BuildInfoImpl buildInfoImpl = (BuildInfoImpl) buildInfo;
        Object api = builder.build().create(StatsdApi.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(api, "builder\n            .bui\u2026te(StatsdApi::class.java)");
        StatsdApi statsdApi = (StatsdApi) api;
        Preconditions.checkNotNull(statsdApi, "Cannot return null from a non-@Nullable @Provides method");
        return statsdApi;
    }
}
