/*
 * Builds and caches one Retrofit instance for API calls. The OkHttp builder is created once with
 * 15-second timeouts, an SSL context and an in-memory cookie jar keyed by host. The header
 * interceptor carrying the login token is rebuilt whenever BaseApplication reports a different
 * token. Callers get the instance from getRetrofit and pass requests through applyScheduler. All
 * state is static, so every caller shares one client, one cookie store and one token.
 */
package com.bribeno.cartrading.net.base;

import cn.rallera.cplibrary.util.LogUtils;
import cn.rallera.cplibrary.util.StringUtils;
import cn.rallera.cplibrary.util.system.AppSettingsUtil;

import com.bribeno.cartrading.base.BaseApplication;
import com.bribeno.cartrading.net.base.interceptor.CommonParamsInterceptor;
import com.bribeno.cartrading.net.base.interceptor.LoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitManager<T> {

    /**
     * Read once when the class is first initialised, so later URL changes in ApiConfig do not
     * reach the Retrofit built here.
     */
    private static final String apiBaseUrl = ApiConfig.getInstance().getBaseUrl();

    /**
     * Holds the token placed in the current header interceptor; getRetrofit compares it with
     * BaseApplication's token to decide whether to rebuild.
     */
    private static String token;
    private static Retrofit retrofit;
    private static SSLContext sslContext;
    private static OkHttpClient.Builder clientBuilder;
    private static OkHttpClient client;

    // 加载证书
    private static void loadCertificate(InputStream certificates) {

        CertificateFactory certificateFactory;
        try {
            certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            keyStore.setCertificateEntry(Integer.toString(0),
                    certificateFactory.generateCertificate(certificates));

            // 創建一个默认类型的SSLContext对象，并使用我们指定的信任管理器初始化
            sslContext = SSLContext.getInstance("TLS");

            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            sslContext.init(null, trustManagerFactory.getTrustManagers(),
                    new java.security.SecureRandom());
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }


    /**
     * 创建新的ClientBuilder
     */
    private static void initBuilder() {
        // One branch trusts the system's default certificates and the other reads a certificate
        // from the app assets; either way sslContext must be set before the builder below asks it
        // for a socket factory.
        if (StringUtils.isEmpty("")) {
            //使用系统默认的证书校验
            initDefaultTrust();
        } else {
            //读取证书
            try {
                loadCertificate(BaseApplication.getContext().getAssets().open(""));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .sslSocketFactory(sslContext.getSocketFactory())
                .cookieJar(new CookieJar() {
                    // Cookies live in memory only and are keyed by host. Each response that sets
                    // cookies replaces that host's whole list, so a response setting one cookie
                    // drops the others stored for the host.
                    private final HashMap<String, List<Cookie>> cookies = new HashMap<>();

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> cookieList = cookies.get(url.host());
                        return cookieList == null ? new ArrayList<Cookie>() : cookieList;
                    }

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        this.cookies.put(url.host(), cookies);
                    }
                });
    }

    /**
     * The header interceptor is added before LoggingInterceptor, so OkHttp runs it first on every
     * request.
     */
    private static void buildClient() {
        //清空旧的拦截器，以便动态更新Header拦截器
        clientBuilder.interceptors().clear();
        client = clientBuilder
                .addInterceptor(buildHeaderInterceptor())
                .addInterceptor(new LoggingInterceptor())
                .build();
    }

    /**
     * 使用系统默认信任的证书
     */
    private static void initDefaultTrust() {
        // Passing a null key store makes the factory use the platform's default trusted
        // certificates; failures are only logged and leave sslContext unchanged.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            LogUtils.log("", RetrofitManager.class, "ssl出现异常");
        }
    }

    /**
     * Rebuilds the client and Retrofit when none exists, when the cached token counts as empty to
     * StringUtils.isEmpty, or when BaseApplication returns a different token. Example: if login
     * changes the token from A to B, the next call builds a client whose header sends B. While the
     * cached token counts as empty, every call rebuilds.
     */
    protected static Retrofit getRetrofit() {
        // 重复使用缓存起来的Client
        if (clientBuilder == null) {
            initBuilder();
        }

        //注意：必须调用一次，否则用户信息更新后Retrofit也无法改变
        if (retrofit == null || StringUtils.isEmpty(token) || !token.equals(BaseApplication.getToken())) {
            buildClient();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(apiBaseUrl);
            builder.client(client);
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            retrofit = builder.build();
        }

        return retrofit;
    }

    /**
     * 线程调度器
     *
     * @param upstream 待调度的请求
     * @param <T>      数据类型
     * @return 在io线程请求、主线程回调的请求
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <T> rx.Observable<T> applyScheduler(rx.Observable<T> upstream) {
        // BaseObserver callbacks touch views, so results are delivered on the main thread while
        // the request itself runs on the io scheduler.
        return upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Headers are passed as name:value strings, and a null token becomes the literal text
     * token:null through string concatenation. The log shows only whether a token exists.
     */
    private static CommonParamsInterceptor buildHeaderInterceptor() {
        String token = BaseApplication.getToken();
        LogUtils.log("", "", "RetrofitManager：token =" + (token == null ? "null" : "***"));
        List<String> headers = new ArrayList<>();
        headers.add("token:" + token);//token
        headers.add("version:" + AppSettingsUtil.getVersionName(BaseApplication.getContext()));//版本号
        headers.add("source:1");//平台
        headers.add("cityId:" + BaseApplication.getHeaderCityId());//城市id

        CommonParamsInterceptor.CommonParamsBuilder builder = new CommonParamsInterceptor.CommonParamsBuilder();
        builder.addHeaders(headers);

        CommonParamsInterceptor interceptor = builder.build();
        // Recording the token here lets the check in getRetrofit skip the rebuild on later calls
        // with the same token.
        RetrofitManager.token = token;
        return interceptor;
    }
}
