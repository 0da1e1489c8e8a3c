/*
 * Each pass of the loop waits for the current activity to start another one, then builds that one
 * from the recorded intent. A timeout from waitFor ends the chain. The last window's visible texts
 * are then printed, and the window is drawn into a PNG. Drawing relies on the native graphics mode
 * and on the fixed 360x640dp xhdpi screen that the annotations set.
 */
package com.meltario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltario.activity.SplashScreenActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's start command. Launches SplashScreenActivity against the server from
 * stubs/server, follows the screens it opens until the app settles, then prints the screen shown
 * and saves target/screenshots/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The only way out is waitFor giving up with an AssertionError, which means the current
        // activity started nothing further.
        while (true) {
            // The lambda needs an effectively final reference, while activity is reassigned on
            // every pass.
            Activity from = activity;
            try {
                waitFor("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
            } catch (AssertionError settled) {
                break;
            }
            Intent intent = shadowOf(from).getNextStartedActivity();
            // The class is resolved by name and built with the same intent, so the intent's extras
            // reach the new activity.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        print(root);
        // The bitmap takes the decor view's laid-out size. A 360x640dp screen at density 2 gives
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png);
    }

    /**
     * A depth-first walk. isShown is false when the view or any ancestor is not visible, so a
     * hidden subtree is skipped whole, and empty texts are not printed.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
