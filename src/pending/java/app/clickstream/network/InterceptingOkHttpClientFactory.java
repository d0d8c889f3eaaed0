package app.clickstream.network;

import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import app.ui.res.BuildInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class InterceptingOkHttpClientFactory implements Factory {
  public final Provider<BuildInfo> buildInfoProvider;

  public final Provider<Set<Interceptor>> interceptorsProvider;

  public InterceptingOkHttpClientFactory(Provider<BuildInfo> buildInfoProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.buildInfoProvider = buildInfoProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Object get() {
    BuildInfo buildInfo = buildInfoProvider.get();
    Set<Interceptor> interceptors = interceptorsProvider.get();
    // Both timeouts are 30 seconds. CommonInterceptor is added before any injected interceptor.
    OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(30L, TimeUnit.SECONDS)
        .connectTimeout(30L, TimeUnit.SECONDS).addInterceptor(new CommonInterceptor());
    // OkHttp runs application interceptors in the order they were added. CommonInterceptor
    // therefore always runs first, and the injected ones follow the Set's iteration order. An
    // empty set leaves only CommonInterceptor.
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    // OkHttp rejects a protocols list without HTTP_1_1. HTTP_2 is listed first so h2 is used when
    // the server offers it.
    OkHttpClient client = builder.protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1)).build();
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
