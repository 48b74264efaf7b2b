/*
 * OkHttp interceptor that copies a fixed list of "name:value" strings onto every outgoing request
 * as headers. The list is filled through CommonParamsBuilder, whose build() returns the same
 * instance it has been adding to.
 */
package com.bribeno.cartrading.net.base.interceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头，头部以 "name:value" 的形式给出
 */
public class CommonParamsInterceptor implements Interceptor {

    private final List<String> headers = new ArrayList<>();

    private CommonParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (String header : headers) {
            // Every entry needs a colon: with none, index is -1 and substring(0, -1) throws.
            int index = header.indexOf(':');
            // Splits at the first colon only, so "Token:a:b" gives name "Token" and value "a:b",
            // and a space after the colon stays in the value.
            String value = header.substring(index + 1);
            // header() replaces any existing header with that name, so a later entry with the same
            // name wins.
            builder.header(header.substring(0, index), value);
        }
        return chain.proceed(builder.build());
    }

    public static class CommonParamsBuilder {

        private final CommonParamsInterceptor interceptor = new CommonParamsInterceptor();

        public CommonParamsBuilder addHeaders(List<String> headers) {
            interceptor.headers.addAll(headers);
            return this;
        }

        public CommonParamsInterceptor build() {
            return interceptor;
        }
    }
}
