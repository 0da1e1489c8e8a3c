package app.net;

import android.content.Context;

import e.g.c.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import k.f_2;

import m.d0;
import m.e_2;
import m.g_2;
import m.h_2;
import m.i_2;
import m.v;
import m.z;

public class ApiClient {
    public static d0 retrofit = null;

    /**
     * The client is built on the first call only. Later calls return the same instance, and their
     * context is ignored. Only the first context reaches ConnectivityInterceptor.
     */
    public static d0 getRetrofitInstance(Context context) {

        if (retrofit == null) {

            k.p0.a logging = new k.p0.a();
            logging.b_3 = k.p0.a.a_2.NONE;

            k.d0.a okhttp = new k.d0.a();

            // All three timeouts on the client builder are set to 120 seconds.
            okhttp.w = k.o0.c_2.d("timeout", 120L, TimeUnit.SECONDS);
            okhttp.u_2 = k.o0.c_2.d("timeout", 120L, TimeUnit.SECONDS);

            okhttp.c.add(logging);

            ConnectivityInterceptor connectivityInterceptor = new ConnectivityInterceptor(context);
            // The connectivity interceptor is added after the logging one.
            okhttp.c.add(connectivityInterceptor);

            okhttp.v = k.o0.c_2.d("timeout", 120L, TimeUnit.SECONDS);

            k.d0 client = new k.d0(okhttp);

            // Build the service instance: base URL, JSON converter, HTTP client and call adapters
            z platform = z.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Objects.requireNonNull("https://app.example/api/v1/", "baseUrl == null");
            k.z.a urlBuilder = new k.z.a();
            urlBuilder.d(null, "https://app.example/api/v1/");
            k.z baseUrl = urlBuilder.a();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.g;
            // The base URL must end in "/". Otherwise its last path segment is not empty: a base
            // ending in "/v1" has "v1" as its last segment and throws IllegalArgumentException.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            j_2 json = new j_2();
            // The JSON converter is added here but placed after the built-in converter added
            // below.
            converterFactories.add((h_2.a) Objects.requireNonNull(new m.i0.a.a(json), "factory == null"));
            f_2.a callFactory = Objects.requireNonNull((f_2.a) Objects.requireNonNull(client, "client == null"), "factory == null");
            f_2.a factory = callFactory == null ? new k.d0(new k.d0.a()) : callFactory;
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            i_2 executorAdapterFactory = new i_2(executor);
            // The executor-backed adapter factory is always added. When platform.a is true, g_2.a
            // is placed ahead of it.
            adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a[]{g_2.a, executorAdapterFactory}) : Collections.singletonList(executorAdapterFactory));
            // Capacity is the built-in converter, plus the JSON one, plus one more when platform.a
            // is true. That gives 3 here in that case, otherwise 2.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            allConverterFactories.add(new m.c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
            // Both factory lists are stored read-only, so the finished instance never changes
            // them.
            retrofit = new d0(factory, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), executor, false);
        }

        return retrofit;
    }
}
