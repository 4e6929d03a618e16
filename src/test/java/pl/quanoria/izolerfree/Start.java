/*
 * main runs only the start method through JUnitCore and exits with 0 on success and 1 on failure.
 * The test sets up MainActivity and idles the main looper so pending layout runs. It then draws
 * the decor view, sized by the qualifiers, into a bitmap and writes it as a PNG.
 */
package pl.quanoria.izolerfree;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host, Robolectric: starts MainActivity on a phone-sized screen and saves
 * what its screen shows as target/start/main-menu.png. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets posted layout work finish, so the decor view has its width and height before
        // the bitmap is sized from them; a zero size would make createBitmap throw.
        shadowOf(Looper.getMainLooper()).idle();
        View ekran = menu.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
        ekran.draw(new Canvas(bitmap));
        File plik = new File("target/start/main-menu.png");
        // mkdirs also succeeds when the folder already exists, and an existing file is
        // overwritten.
        plik.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(plik)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main menu's screen saved to " + plik.getAbsolutePath());
    }

    public static void main(String[] args) {
        // Set before the run starts, so the runner reads it when it loads.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        boolean ok = new JUnitCore().run(Request.method(Start.class, "start")).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }
}
