package app.api.callback;

import app.net.NetworkException;

import com.meltario.activity.BookReadingActivity;

public class BookReadingCallback implements m.f_2<k.k0> {

    public final BookReadingActivity activity;

    public BookReadingCallback(BookReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(m.d_2<k.k0> call, m.c0<k.k0> response) {
        // A task starts only when response.a() is true and the body is non-null, and each start
        // replaces activity.task.
        if(response.a() && response.b != null){
            activity.task = activity.new BookReadingTask();
            activity.task.execute(response.b);
        }
    }

    @Override
    public void b(m.d_2<k.k0> call, Throwable t) {
        // Only a NetworkException is shown to the user. Other failures pass silently.
        if(t instanceof NetworkException){
            e.g.a.c.e.q.e_2.h0(activity,t.getMessage());
        }
    }
}
