/*
 * OkHttp interceptor that times chain.proceed and logs the method, URL, status code and elapsed
 * milliseconds once the reply arrives.
 */
package com.bribeno.cartrading.net.base.interceptor;

import java.io.IOException;

import cn.rallera.cplibrary.util.LogUtils;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 记录请求地址、返回码和耗时
 */
public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Dividing by 1,000,000 truncates to whole milliseconds, so 2,499,999 ns logs as 2ms. A
        // call that throws never reaches this line and logs nothing.
        LogUtils.log("", this, request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.nanoTime() - start) / 1000000 + "ms)");
        return response;
    }
}
