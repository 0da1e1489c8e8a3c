package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Checks connectivity before each call, and turns the offline state and every unsuccessful
 * response into NetworkException.
 */
public class ConnectivityInterceptor implements Interceptor {
    public Context context;
    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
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

        // every request is sent with a JSON content type
        Request request = chain.request().newBuilder().addHeader("Content-Type", "application/json").build();
        Response response = chain.proceed(request);

        // Every status outside 2xx becomes a server-error NetworkException, so each callback's
        // onFailure closes its dialog and shows the message; its body is closed first.
        if (!response.isSuccessful()) {
            response.close();
            throw new NetworkException(context, true);
        }

        return response;
    }

}
