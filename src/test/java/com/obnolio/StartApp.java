package com.obnolio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnolio.activity.WelcomeActivity;
import com.obnolio.stubs.cloud.CloudStandIn;
import com.obnolio.stubs.device.DeviceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (see README): runs the cloud and device stand-ins on loopback, launches the
 * launcher activity under Robolectric, follows the splash to the next screen, prints the texts on
 * each screen and writes a PNG of it to target/screens/. Not part of the test suite (its name
 * matches no test pattern); run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets start pick a free port, which it returns. Both properties are set before the
        // activity is built, so they are in place when the app starts.
        System.setProperty("obnolio.cloud", "http://127.0.0.1:" + CloudStandIn.start(0));
        System.setProperty("obnolio.device", "127.0.0.1:" + DeviceStandIn.start(0));
        try {
            Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            show(welcome);
            Intent next = null;
            // Polls up to 100 times, moving the main looper's clock 100 ms each round. The splash
            // thus gets at most 10 s of looper time to start its next screen.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(welcome).getNextStartedActivity();
            }
            if (next == null) {
                throw new IllegalStateException("the splash started no screen");
            }
            // The next screen is built from the started intent's component class and given that
            // intent, as the system would launch it.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(cls, next).setup().get();
            // One second of looper time lets work the new screen posted run before its texts and
            // picture are taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(screen);
        } finally {
            CloudStandIn.stop();
            DeviceStandIn.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printTexts(root);
        // Exact measure specs and the layout call give every view a size before drawing, whatever
        // size the activity's window had.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white fill keeps areas without a background from coming out transparent in the PNG.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen written to " + png.getPath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text falls back to the hint. String.valueOf turns a missing hint into
            // "null", which the next check drops along with empty strings.
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!shown.isEmpty() && !"null".equals(shown)) {
                // Newlines are flattened so each text stays on one output line.
                System.out.println("   " + shown.replace('\n', ' '));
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
