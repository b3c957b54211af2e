/*
 * Two manual runs that host the app in Robolectric on a fixed 360x640 dp xhdpi screen with native
 * graphics, so drawing yields real pixels: home walks and draws the launcher's view tree, and
 * flutter sends one method call to the Flutter screen and prints the answer.
 */
package pdfconverter.cutter.extracter.split.split_pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start commands (not part of the test run): Robolectric is the app's host here.
 * home starts the launcher, prints the views its screen shows and writes target/home.png; flutter
 * starts the Flutter screen and sends it createEncryptedZip (or -Dmethod) with -Dpassword and -Dlog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void home() throws Exception {
        View root = Robolectric.setupActivity(pdfconverter.cutter.extracter.split.split_pdf.Activities.MainActivity.class).getWindow().getDecorView();
        print(root, "");
        // The picture takes the decor view's laid-out size; at xhdpi, 2 px per dp, a 360x640 dp
        // screen is 720x1280 px.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // The path is relative to the working directory, and FileOutputStream throws if target/
        // does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png");
    }

    static void print(View view, String indent) {
        // Views that are INVISIBLE or GONE are left out together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id carry View.NO_ID, which is -1, so they print no #name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }

    @Test
    public void flutter() throws Exception {
        // This is the MainActivity of the test's own package, not the Activities one that home
        // opens.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        String answer = FlutterAndBindingTest.call(activity, System.getProperty("method", "createEncryptedZip"),
                System.getProperty("password", ""), System.getProperty("log", ""));
        System.out.println(answer);
        // An answer of success followed by a path leaves the path after the 8-character prefix.
        if (answer.startsWith("success ")) {
            // Robolectric removes the app's cache when it stops, so a copy stays in target/.
            Files.copy(Paths.get(answer.substring(8)), Paths.get("target/debug_log.zip"), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("copied to target/debug_log.zip");
        }
    }
}
