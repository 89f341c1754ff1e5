/*
 * OkHttp application interceptor that appends the user's current receiver address to the query
 * string of requests that opt in through a header. Requests without the header pass through
 * unchanged. So do requests made while AppUtils has no current address.
 */
package com.galnebex.purchase.interceptor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.util.AppUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the current receiver address as query parameters to requests that carry the address header.
 */
public class AddressHeaderInterceptor implements Interceptor {

    @Override public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // Any non-empty value turns this on; the header's content is not read further.
        String headHeader = request.header("current_address_header");
        if (!TextUtils.isEmpty(headHeader)) {
            //获取请求url地址
            HttpUrl.Builder builder = request.url().newBuilder();

            //添加公共参数
            ReceiverAddressBean.AddressInfoBean addressInfo = AppUtils.getCurrentAddress();
            if (addressInfo != null) {
                // addQueryParameter appends, so a request to /goods?x=1, for example, becomes
                // /goods?x=1&addrProvince=&addrCity=&addrAreaId= followed by the three ids from
                // the stored address.
                builder.addQueryParameter("addrProvince", addressInfo.getAddrProvinceId());
                builder.addQueryParameter("addrCity", addressInfo.getAddrCityId());
                builder.addQueryParameter("addrAreaId", addressInfo.getAddrAreaId());
                // The new URL has to go into a rebuilt request because OkHttp Request objects are
                // immutable.
                request = request.newBuilder().url(builder.build()).build();
            }

        }
        return chain.proceed(request);
    }
}
