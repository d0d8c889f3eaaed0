/*
 * Builds the Retrofit client for the clickstream API. The base URL comes from the build info,
 * calls are adapted to RxJava2 types, and bodies are converted with protobuf. Requests go through
 * a LazyCallFactory that wraps a lazily resolved OkHttpClient, so resolving this binding does not
 * build the HTTP client.
 */
package app.clickstream.di;

import javax.inject.Provider;

import app.device.DeviceInfo2;
import app.ui.res.BuildInfo;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.protobuf.ProtoConverterFactory;

public final class ClickstreamApiFactory implements Factory {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<OkHttpClient> httpClientProvider;

  public ClickstreamApiFactory(Provider<BuildInfo> buildInfoProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Object get() {
    BuildInfo buildInfo = buildInfoProvider.get();
    // DoubleCheck.lazy calls the provider at most once, thread-safely, and caches the client it
    // returns for later get calls on this Lazy.
    Lazy<OkHttpClient> httpClient = DoubleCheck.lazy(httpClientProvider);
    Retrofit.Builder builder = new Retrofit.Builder();
    // The cast means a BuildInfo that is not a DeviceInfo2 fails here with ClassCastException.
    // Retrofit's baseUrl also throws if the string cannot be parsed as an HTTP URL or its path
    // does not end in a slash.
    builder.baseUrl(((DeviceInfo2) buildInfo).getClickstreamUrl());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.addConverterFactory(ProtoConverterFactory.create());
    // the http client is only created when the first call is made
    builder.callFactory(new LazyCallFactory(httpClient));
    // create returns a dynamic proxy. A ClickStreamApi method whose return or body types the
    // RxJava2 adapter or protobuf converter cannot handle makes Retrofit throw when that method is
    // first used.
    ClickStreamApi api = builder.build().create(ClickStreamApi.class);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
