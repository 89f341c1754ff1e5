/*
 * Builds the data-layer objects that the Dagger factories ask for: the Room database, the handle
 * from WXAPIFactory, the OkHttp client with its logging interceptor, and the Retrofit instance on
 * top of that client. Each static method only constructs and returns an object, and the factories
 * null-check the result. The client must exist before createRetrofit is called. createOkHttpClient
 * also expects the cookie jar and the interceptors to have been built already by their own
 * factories.
 */
package com.galnebex.purchase.data;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.support.annotation.NonNull;

import com.galnebex.common.util.KeyboardUtils;
import com.galnebex.purchase.PurchaseFlags;
import com.galnebex.purchase.data.database.AppDatabase;
import com.galnebex.purchase.data.database.UserMigrations;
import com.galnebex.purchase.interceptor.AddressHeaderInterceptor;
import com.galnebex.purchase.interceptor.DownloadInterceptor;
import com.galnebex.purchase.interceptor.StorageConfig;
import com.galnebex.purchase.interceptor.UserAgentInterceptor;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class DataModule {

  static AppDatabase buildAppDatabase(@NonNull Context context) {
    // Opens the database file "mall". The callback overrides only call super. MIGRATION_1_2 lets
    // an existing version-1 file upgrade to version 2 instead of failing to open.
    return Room.databaseBuilder(context, AppDatabase.class, "mall")
        .addCallback(new RoomDatabase.Callback(){
          @Override
          public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
          }

          @Override
          public void onOpen(@NonNull SupportSQLiteDatabase db) {
            super.onOpen(db);
          }
        })
        .addMigrations(UserMigrations.MIGRATION_1_2)
        .build();
  }

  static IWXAPI createWxApi(@NonNull Context context) {
      // The handle is registered with the same app id it was created with before it is returned.
      IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
      api.registerApp("YOUR_WECHAT_APP_ID");
      return api;
  }

  static Retrofit createRetrofit(@NonNull OkHttpClient client) {
    // The base URL comes from the system property purchase.mall.url and falls back to the built-in
    // default. The RxJava2 adapter subscribes calls on Schedulers.io(), so callers get network
    // work off the calling thread without their own subscribeOn. Gson converts the bodies.
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("purchase.mall.url", "https://mall.example/api/"))
        .client(client)
        .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .build();
  }

  static OkHttpClient createOkHttpClient(@NonNull Context context,
                                                 @NonNull UserAgentInterceptor userAgentInterceptor,
                                                 @NonNull AddressHeaderInterceptor addressHeaderInterceptor,
                                                 @NonNull MallCookieJar cookieJar,
                                                 @NonNull StorageConfig loggingInterceptor) {
      // Application interceptors run once per call, in the order added: user agent, address query,
      // then Chuck. The two network interceptors run for each request that actually goes to the
      // network, after the cache. All three timeouts are two minutes. The disk cache holds up to
      // 10 * 1024 * 1024 = 10,485,760 bytes in the "Http" cache directory.
      OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
              .cookieJar(cookieJar)
              .addInterceptor(userAgentInterceptor)
              .addInterceptor(addressHeaderInterceptor)
              .addInterceptor(new com.readystatesoftware.chuck.ChuckInterceptor(context))
              .addNetworkInterceptor(loggingInterceptor)
              .addNetworkInterceptor(new DownloadInterceptor())
              .connectTimeout(2, TimeUnit.MINUTES)
              .readTimeout(2, TimeUnit.MINUTES)
              .writeTimeout(2, TimeUnit.MINUTES)
              .retryOnConnectionFailure(true)
              .followRedirects(true)
              .cache(new Cache(KeyboardUtils.getDiskCacheDir(context, "Http"), 10 * 1024 * 1024));

    // Host names are not verified in the mock flavor
    if ("real".equals("mock")) {
    	okHttpBuilder.hostnameVerifier((s, sslSession) -> true);
    }
    return okHttpBuilder.build();
  }

  static StorageConfig createLoggingInterceptor() {
    StorageConfig loggingInterceptor = new StorageConfig();
    // Body logging is on only when PurchaseFlags.debugEnabled is true; otherwise level NONE logs
    // nothing.
    loggingInterceptor.setLevel(PurchaseFlags.debugEnabled? StorageConfig.Level.BODY: StorageConfig.Level.NONE);
    return loggingInterceptor;
  }

}
