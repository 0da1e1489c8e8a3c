/*
 * Retrofit callback for a reading screen. A successful response with a body starts a new reading
 * task on the activity and hands it the raw body, and network failures show an error dialog.
 */
package app.api.callback;

import app.net.NetworkException;
import app.util.DialogUtils;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.meltario.activity.BookReadingActivity;

public class BookReadingCallback implements Callback<ResponseBody> {

    public final BookReadingActivity activity;

    public BookReadingCallback(BookReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // A task starts only when response.isSuccessful() is true and the body is non-null, and each start
        // replaces activity.task.
        if(response.isSuccessful() && response.body() != null){
            // The qualified new builds an inner-class task bound to this activity. Any earlier
            // task object in the field is replaced, not stopped here.
            activity.task = activity.new BookReadingTask();
            activity.task.execute(response.body());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Other throwables are dropped without a message, and no task is started.
        if(t instanceof NetworkException){
            DialogUtils.showError(activity,t.getMessage());
        }
    }
}
