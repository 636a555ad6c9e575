package rk.android.app.bigicons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import rk.android.app.bigicons.activities.HomeActivity;

/**
 * The start example: launches the app as a launcher does, on a phone with a few apps installed,
 * and writes a picture of the home screen to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Apps are installed before launch, so the list in the picture has rows.
        Device.installApp("com.example.calendar", "Calendar");
        Device.installApp("com.example.clock", "Clock");
        Device.installApp("com.example.mail", "Mail");
        Device.installApp("com.example.music", "Music");

        Intent launch = Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so the test waits for rows before drawing.
        Device.idleUntil(() -> list.getAdapter().getItemCount() > 0);

        View window = activity.getWindow().getDecorView();
        // The qualifiers give 360 x 640 dp at xhdpi (2 px per dp), a 720 x 1280 px screen. The
        // drawing holds real pixels only because of the native graphics mode.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // A relative path resolves against the working directory, so the absolute path is printed.
        File file = new File("target/home.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, and the quality value is ignored for it.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getPath());
    }
}
