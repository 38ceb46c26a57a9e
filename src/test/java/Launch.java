/*
 * Starts one app screen under Robolectric with native graphics, draws its whole window into a
 * bitmap, saves it as a PNG in the target directory and prints the file's absolute path.
 */
import android.app.Activity;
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
 * Starts the screen named by -Dscreen as the host does, and writes its window to
 * target/&lt;screen&gt;.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        // With no -Dscreen property the theme picker is drawn. The value is a simple class name,
        // appended to the app's package.
        String screen = System.getProperty("screen", "Theme_Activity");
        // Class.forName throws when no class has that name, and asSubclass throws a
        // ClassCastException when the class is not an Activity, so a wrong -Dscreen fails here
        // before anything starts.
        Class<? extends Activity> type = Class.forName("miretix.fingerprint.lockscreen.applock." + screen)
                .asSubclass(Activity.class);
        Activity activity = Robolectric.setupActivity(type);
        // Runs tasks already queued on the main looper, such as posted ad callbacks, so their
        // changes to the views are in place before the window is drawn.
        ShadowLooper.idleMainLooper();
        View window = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this only works once the decor view has
        // been given a real size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target", screen + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(png.getAbsolutePath());
    }
}
