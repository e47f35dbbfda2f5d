/*
 * Runs as a single JUnit test, so AppTest has the server and config ready before launch. It waits
 * 1.5 s of real time so background answers can reach the screen before the texts are gathered and
 * the window is drawn. Native graphics mode makes drawing produce real pixels. Nothing is
 * asserted; the run only fails if launching or writing the file throws, and writing requires the
 * target directory to exist.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Starts the app as its launcher does, against the backend stand-in: prints the texts on screen and
 * saves a screenshot to target/screenshot.png. -DclassName=… opens that screen, -Ddata=… names a data file.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Activity activity = launch(System.getProperty("className")).get();
        idleFor(1500);
        View screen = activity.getWindow().getDecorView();
        System.out.println("On screen: " + texts(screen, new ArrayList<String>()));
        // The bitmap takes the decor view's laid-out size, so the PNG matches the window.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
