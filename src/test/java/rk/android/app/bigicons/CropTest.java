package rk.android.app.bigicons;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import rk.android.app.bigicons.activities.tile.TileActivity;
import rk.android.app.bigicons.activities.tile.icon.BackAdapter;
import rk.android.app.bigicons.activities.tile.icon.crop.CropActivity;
import rk.android.app.bigicons.database.Tile;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropTest {

    @Test
    public void photoBackground() {
        Uri uri = Uri.parse("content://com.example.gallery/pictures/7");
        // Red, green and blue thirds of 100x100 each. The centred square is the green middle.
        Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        for (int x = 100; x < 300; x++) {
            for (int y = 0; y < 100; y++) picture.setPixel(x, y, x < 200 ? Color.GREEN : Color.BLUE);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(Device.app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));

        TileActivity editor = TileEditorTest.openEditor();
        Tile tile = TileEditorTest.tile(editor);
        tile.color = Color.YELLOW;
        RecyclerView backList = editor.findViewById(R.id.back_list);
        BackAdapter backs = (BackAdapter) backList.getAdapter();
        // The last background entry opens the photo picker.
        backList.findViewHolderForAdapterPosition(backs.getItemCount() - 1).itemView.performClick();

        ShadowActivity shadowEditor = shadowOf(editor);
        Intent pick = shadowEditor.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        shadowEditor.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        Intent crop = shadowEditor.getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(uri, crop.getData());

        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.fab).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        byte[] photo = shadowOf(cropper).getResultIntent().getByteArrayExtra("icon.photo");
        Bitmap square = BitmapFactory.decodeByteArray(photo, 0, photo.length);
        // The square comes back 400 by 400. Pixels 2 in from the corners are still green, so no
        // red or blue edge gets in.
        assertEquals(400, square.getWidth());
        assertEquals(400, square.getHeight());
        assertEquals(Color.GREEN, square.getPixel(200, 200));
        assertEquals(Color.GREEN, square.getPixel(2, 2));
        assertEquals(Color.GREEN, square.getPixel(397, 397));

        shadowEditor.receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        int n = backs.getItemCount();
        // The photo goes in third from last, ahead of the entries with colours -9 and -99.
        assertArrayEquals(photo, backs.getItem(n - 3).background);
        assertEquals(-9, backs.getItem(n - 2).color);
        assertEquals(-99, backs.getItem(n - 1).color);
        assertArrayEquals(photo, tile.background);
        // Choosing the photo sets the tile colour to 12345, replacing the yellow set above.
        assertEquals(12345, tile.color);
    }

    @Test
    public void noPictureKeepsCropOpen() {
        Uri uri = Uri.parse("content://com.example.gallery/pictures/8");
        // These bytes do not decode as an image, so the fab neither finishes the activity nor sets
        // a result.
        shadowOf(Device.app().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream("not a picture".getBytes()));
        Intent crop = new Intent(Device.app(), CropActivity.class).setData(uri);
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop).setup().get();
        cropper.findViewById(R.id.fab).performClick();
        assertFalse(cropper.isFinishing());
        assertNull(shadowOf(cropper).getResultIntent());
    }
}
