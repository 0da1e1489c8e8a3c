/*
 * Builds and posts one notification per showNotification call. It ensures the channel, builds the
 * tap intent, sets the large icon from load(bigIcon), and adds a big-picture style only when
 * load(image) returns a bitmap. load blocks on Glide's future, so the whole call waits for both
 * downloads before posting.
 */
package app.expandable;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.meltario.R;
import com.meltario.activity.SplashScreenActivity;

/**
 * Posts a push message as a notification whose tap opens the splash screen. The image and the
 * big icon are URLs, fetched on the calling thread (the messaging host calls from a worker
 * thread); one that cannot be fetched is left out.
 */
public class NotificationHelper {
    /**
     * Creating a channel with an existing id on each call is allowed; the system keeps the
     * existing channel and the user's settings for it.
     */
    private static final String CHANNEL_ID = "push";
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public void showNotification(String title, String message, String time, String image, String bigIcon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.push_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // NEW_TASK is needed to start an activity from a non-activity context. Adding CLEAR_TASK
        // drops the app's current task, so a tap always restarts at the splash screen.
        Intent intent = new Intent(context, SplashScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(time)
                .setLargeIcon(load(bigIcon))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        Bitmap picture = load(image);
        if (picture != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(message));
        }
        // The id is the current time in milliseconds cast to int, so each post gets a fresh id and
        // earlier notifications stay; two posts in the same millisecond would replace each other.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }

    private Bitmap load(String url) {
        // A null or empty URL skips the fetch and yields no image.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
