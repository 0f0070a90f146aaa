package com.talvivex.inetrack.mobile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start (not part of the test run): launches the app from its launcher intent against
 * the tracking server stand-in, prints what the screen shows and saves it to target/start.png.
 * -Dstart.loggedIn=true starts it with the sample user's account stored.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property; if it is unset or anything but true, the app
        // starts logged out.
        if (Boolean.getBoolean("start.loggedIn")) {
            storeLoggedInAccount();
        }
        launch();
        // Fifty rounds of 20 ms, about a second, give background work time to post its results to
        // the main looper.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
        View root = controller.get().getWindow().getDecorView();
        System.out.println("The screen shows:");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, because FileOutputStream does not create
        // directories.
        try (FileOutputStream out = new FileOutputStream(new File("target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
