/*
 * Starts the app once under Robolectric with native graphics. The stub server runs at the host and
 * port parsed from MApplication.serverURL. The launcher activity class comes from the package
 * manager's launch intent. Main-looper tasks are drained before the decor view is walked for texts
 * and drawn into a bitmap. The finally block stops the server even when a step throws.
 */
package com.lannevan.dfcd.sjd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannevan.dfcd.sjd.api.MApplication;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.StubServer;

/**
 * The run command (see README): starts the backend stand-in at the app's server address, then opens
 * the app as Android does (the application class, then the manifest's launcher activity), prints
 * the texts on the screen and writes a PNG of it to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri address = Uri.parse(MApplication.serverURL);
        // Uri.getPort gives -1 when serverURL has no explicit port.
        StubServer server = StubServer.start(address.getHost(), address.getPort());
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, postCreate, resume and visible, so the views are
            // attached and laid out before they are read.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the tasks already queued on the main looper so that posted UI updates land
            // before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + app.getClass().getSimpleName() + " -> " + launcher.getSimpleName()
                    + " (server " + server.url() + ")");
            View decor = activity.getWindow().getDecorView();
            printTexts(decor);
            // createBitmap needs a positive width and height, which holds only once setup has laid
            // out the decor view.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File file = new File("target/screenshots/start.png");
            // The relative path resolves against the test run's working directory; mkdirs creates
            // the folder when it is missing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so an empty input field still prints its
            // prompt.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  [" + view.getClass().getSimpleName() + "] " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
