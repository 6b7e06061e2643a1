/*
 * Starts the main screen and lets posted work finish. It then draws the whole window into a bitmap
 * and writes that bitmap out as a PNG file.
 */
package com.brimelia.ductcala;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command, not part of the test run: starts MainActivity and saves what it shows
 * as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted main-thread work so that the drawing includes it.
        ShadowLooper.idleMainLooper();
        View decor = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the whole window fits.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, so the file lands in the target
        // folder of wherever the run starts.
        File png = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png);
    }
}
