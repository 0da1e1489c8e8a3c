/*
 * Checks that API calls turn error statuses and a missing network into a NetworkException with
 * fixed messages. Before each test a local HTTP server starts and answers every path with whatever
 * code the status field holds. ApiClient is pointed at it through a system property, and its
 * cached Retrofit is cleared so the new base URL is used.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;


import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityInterceptorTest {
    private HttpServer server;
    private int status;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends headers with no body, so only the status code reaches the
            // client.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("app.api.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/");
        // Clearing the cached instance here and again in tearDown keeps one test's base URL from
        // leaking into the next.
        ApiClient.retrofit = null;
        Context context = RuntimeEnvironment.getApplication();
        api = ApiClient.getRetrofitInstance(context).create(ApiService.class);
    }

    @After
    public void tearDown() {
        server.stop(0);
        ApiClient.retrofit = null;
    }

    /**
     * Sets the status the server will send, then makes a synchronous call that must throw
     * NetworkException; the return after fail is never reached but satisfies the compiler.
     */
    private String failureOf(int code) throws Exception {
        status = code;
        try {
            api.getAppInfo().execute();
            fail("no NetworkException for " + code);
            return null;
        } catch (NetworkException e) {
            return e.getMessage();
        }
    }

    @Test
    public void serverErrorsBecomeRetryMessage() throws Exception {
        // Server and client errors alike, from 401 to 500, must give the same retry message.
        assertEquals("Some Error Occurred Please Try Again", failureOf(500));
        assertEquals("Some Error Occurred Please Try Again", failureOf(404));
        assertEquals("Some Error Occurred Please Try Again", failureOf(401));
        assertEquals("Some Error Occurred Please Try Again", failureOf(422));
    }

    @Test
    public void offlineBecomesNoInternetConnection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Status 200 is used so that only the missing network can make the call fail.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals("No Internet Connection", failureOf(200));
    }
}
