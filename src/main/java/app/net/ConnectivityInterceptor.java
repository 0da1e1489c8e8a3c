package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import k.a0;
import k.f0;
import k.i0;
import k.j0;
import k.y;
import k.z;

/**
 * Checks connectivity before each call, and turns the offline state and some responses into
 * NetworkException.
 */
public class ConnectivityInterceptor implements a0 {
    public Context context;
    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }
    @Override
    public j0 a(a0.a chain) throws IOException {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result, or a network that is not connected, counts as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = false;
        if (networkInfo != null && networkInfo.isConnected()) {
            isConnected = true;
        }

        // Fails before the request is read or passed on, so nothing goes out while offline.
        if (!isConnected) {
            throw new NetworkException(context, false);
        }

        f0 request = chain.d();
        // A null request ends in a NullPointerException.
        if (request == null) {
            throw null;
        }
        // copy the request's url, method, body and tags into a new request
        Map<Class<?>, Object> tags = new LinkedHashMap<>();
        z zVar = request.b;
        String str = request.c;
        i0 i0Var = request.e_4;
        if (request.f.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map<Class<?>, Object> map2 =
                    request.f;
            if (map2 == null) {
                h.o.b.d_2.f("$this$toMutableMap");
                throw null;
            }
            tags = new LinkedHashMap<>(map2);
        }
        y.a e2 = request.d.e();

        // every request is sent with a JSON content type
        e2.a("Content-Type", "application/json");
        // The URL is checked only after the headers are copied; a null URL fails with
        // IllegalStateException.
        if (zVar == null) {
            throw new IllegalStateException("url == null".toString());
        }
        f0 build = new f0(zVar, str, e2.c(), i0Var, k.o0.c_2.F(tags));
        j0 response = chain.a(build);

        // Only 500 and 404 become a server-error NetworkException; any other value returns the
        // response unchanged.
        if (response.e_4 == 500 || response.e_4 == 404) {
            throw new NetworkException(context, true);
        }

        return response;
    }

}
