package rk.android.app.bigicons.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class IconsUtils {

    // Draws the drawable into a new bitmap of its intrinsic size
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The drawable needs a positive intrinsic width and height. createBitmap throws for the -1
        // a sizeless drawable reports.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the bitmap, so the drawing fills it exactly.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
