/*
 * Sends requests through an OkHttpClient carrying UserAgentInterceptor and
 * AddressHeaderInterceptor to a local MockWebServer, then reads back what the server recorded. The
 * address parameters come from the address stored with AppUtils.setCurrentAddress, so that call
 * must come before the requests. Only a request marked with the current_address_header header gets
 * them. The User-Agent is expected to follow the http.agent system property.
 */
package com.galnebex.purchase.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galnebex.purchase.data.bean.ReceiverAddressBean;
import com.galnebex.purchase.util.AppUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The headers and query parameters that the app's interceptors put on its requests. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorTest {

    /**
     * setUp starts this server before each test and tearDown shuts it down, so no queued responses
     * or recorded requests carry over between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        server.start();
        client = new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor())
                .addInterceptor(new AddressHeaderInterceptor())
                .build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Queues exactly one canned response per call, so each send pairs with one takeRequest;
     * closing the response frees the connection before the next send.
     */
    private RecordedRequest send(Request request) throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        client.newCall(request).execute().close();
        return server.takeRequest();
    }

    @Test
    public void addressParametersOnlyWhereTheHeaderAsksForThem() throws Exception {
        ReceiverAddressBean.AddressInfoBean address = new ReceiverAddressBean.AddressInfoBean();
        address.setAddrProvinceId("11");
        address.setAddrCityId("1101");
        address.setAddrAreaId("110101");
        AppUtils.setCurrentAddress(address);

        RecordedRequest marked = send(new Request.Builder().url(server.url("/es/h5/item/list"))
                .header("current_address_header", "1").build());
        assertEquals("110101", marked.getRequestUrl().queryParameter("addrAreaId"));
        // The province id is read from the query under the name addrProvince, not addrProvinceId
        // as in the bean.
        assertEquals("11", marked.getRequestUrl().queryParameter("addrProvince"));
        assertEquals(System.getProperty("http.agent", "Dalvik/unknow (Linux; U; Android unknow; unknow device)"),
                marked.getHeader("User-Agent"));

        // The address is still set here; leaving out the marker header alone keeps the parameters
        // off.
        RecordedRequest plain = send(new Request.Builder().url(server.url("/h5/word")).build());
        assertNull(plain.getRequestUrl().queryParameter("addrAreaId"));
    }
}
