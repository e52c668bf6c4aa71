/*
 * Stores a user in preferences, starts MainActivity, waits until the history list has an adapter,
 * then draws the window into a bitmap and writes it as a PNG. signIn and idleUntil are shared with
 * MainActivityTest: signIn writes the same file and keys that Preferences reads, and idleUntil
 * polls a condition while it runs the main looper.
 */
package com.galtevel.freecashwallet;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.*;
import android.os.Looper;
import android.view.View;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** The start: stands in for the missing sign-in with stub user u1001, starts MainActivity, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    public static void signIn(String uniqueId, String token) {
        // Mode 0 is MODE_PRIVATE, as in Preferences; commit writes synchronously, so the values
        // are in place before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("uniqueId", uniqueId).putString("token", token).commit();
    }

    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Tries at most 200 times with 50 ms sleeps, about 10 seconds; the sleep gives the network
        // thread time to answer, and idling the looper runs the callbacks it posted.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The last check is returned so the caller can assert it; false means time ran out.
        return done.getAsBoolean();
    }

    @Test
    public void launch() throws Exception {
        signIn("u1001", "token1001");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListFragment history = (ListFragment) activity.getFragmentManager().findFragmentById(R.id.history);
        // Waits for the history reply so the picture shows the filled list.
        assertTrue(idleUntil(() -> history.getListAdapter() != null));
        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; NATIVE graphics mode makes draw produce real
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
