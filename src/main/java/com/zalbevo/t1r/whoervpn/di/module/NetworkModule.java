package com.zalbevo.t1r.whoervpn.di.module;

import com.zalbevo.t1r.whoervpn.BuildConfig;
import com.zalbevo.t1r.whoervpn.data.network.AppApi;
import com.zalbevo.t1r.whoervpn.di.scope.PerApplication;

import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    /**
     * When set, this system property replaces BuildConfig.BASE_URL, e.g. to point the app at a
     * local server.
     */
    private static final String BASE_URL_PROPERTY = "api.base.url";

    @PerApplication
    @Provides
    public HttpLoggingInterceptor providesHttpLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Full request and response logging only in debug builds.
        logging.setLevel(BuildConfig.DEBUG
                ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    /**
     * The single client behind AppApi. The two logging interceptors of the logging flavour are
     * added only when BuildConfig.enableLogging is set.
     */
    @PerApplication
    @Provides
    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor logging) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(logging);
        if (BuildConfig.enableLogging) {
            builder.addInterceptor(new LoggingInterceptor())
                    .addInterceptor(new RemoteLoggingInterceptor());
        }
        return builder.build();
    }

    @PerApplication
    @Provides
    public AppApi provideAppApi(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AppApi.class);
    }

    /**
     * Retrofit resolves the relative paths of AppApi against the base URL, which must therefore
     * end with '/'.
     */
    private static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = BuildConfig.BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
