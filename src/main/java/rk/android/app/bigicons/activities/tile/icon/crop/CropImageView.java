package rk.android.app.bigicons.activities.tile.icon.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import rk.android.app.bigicons.util.IconsUtils;

/**
 * Shows the picked image and crops it in the chosen mode.
 */
public class CropImageView extends AppCompatImageView {

    /**
     * Only a square mode exists; getCroppedBitmap always crops square whatever cropMode holds.
     */
    public enum CropMode {RATIO_1_1}

    CropMode cropMode = CropMode.RATIO_1_1;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCropMode(CropMode cropMode) {
        this.cropMode = cropMode;
    }

    /**
     * The largest centred square of the shown image, or null when no image is shown.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (drawable == null) return null;
        Bitmap bitmap = IconsUtils.drawableToBitmap(drawable);
        // The side is the shorter edge. A 300x100 image gives size 100 and offsets (100, 0), which
        // is the middle third.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // An odd leftover puts its extra pixel on the right or bottom: 301 wide gives left offset
        // 100 and 101 to the right.
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }
}
