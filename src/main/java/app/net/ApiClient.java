package app.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static Retrofit retrofit = null;

    /**
     * The client is built on the first call only. Later calls return the same instance, and their
     * context is ignored. Only the first context reaches ConnectivityInterceptor.
     * The base URL is "https://app.example/api/v1/" unless the setting app.api.baseUrl names
     * another server (runs and tests here point it at the server in stubs/server).
     */
    public static Retrofit getRetrofitInstance(Context context) {

        if (retrofit == null) {

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            // All three timeouts on the client builder are set to 120 seconds.
            // The connectivity interceptor is added after the logging one.
            OkHttpClient client = new OkHttpClient.Builder()
                    .readTimeout(120L, TimeUnit.SECONDS)
                    .connectTimeout(120L, TimeUnit.SECONDS)
                    .addInterceptor(logging)
                    .addInterceptor(new ConnectivityInterceptor(context))
                    .writeTimeout(120L, TimeUnit.SECONDS)
                    .build();

            // Build the service instance: base URL, JSON converter, HTTP client and, on Android,
            // callbacks delivered on the main thread. The base URL must end in "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("app.api.baseUrl", "https://app.example/api/v1/"))
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .client(client)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }

        return retrofit;
    }
}
