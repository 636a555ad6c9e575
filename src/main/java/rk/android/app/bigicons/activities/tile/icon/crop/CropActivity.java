/*
 * Lets the user crop an image to a square and returns the result to the caller. The image arrives
 * as the starting Intent's data Uri, which onCreate reads before initSetup loads it into the crop
 * view. The action button sends Utils.getIcon of the cropped bitmap back under EXTRA_ICON_PHOTO
 * with RESULT_OK. The back button only closes the screen, so the caller gets RESULT_CANCELED.
 */
package rk.android.app.bigicons.activities.tile.icon.crop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.constant.Constants;
import rk.android.app.bigicons.databinding.ActivityCropBinding;
import rk.android.app.bigicons.util.Utils;

public class CropActivity extends AppCompatActivity {

    ActivityCropBinding binding;
    Context context;
    Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        uri = getIntent().getData();
        context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initSetup();
        initToolbar();
        initListeners();
    }

    /**
     * Initialize Crop view to show in image view
     */
    private void initSetup() {
        binding.cropImageView.setImageURI(uri);
        // RATIO_1_1 keeps the crop frame square, so the returned image has equal width and height.
        binding.cropImageView.setCropMode(CropImageView.CropMode.RATIO_1_1);
    }

    /**
     * Initialize toolbar with back navigation
     */
    private void initToolbar() {
        binding.bottomBar.setNavigationIcon(R.drawable.menu_back);
        binding.bottomBar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Initialize listeners
     */
    private void initListeners() {
        binding.fab.setOnClickListener(v -> {
            Bitmap bmp = binding.cropImageView.getCroppedBitmap();
            // If there is no cropped bitmap, the tap does nothing and the screen stays open.
            if (bmp != null) {
                Intent intent = new Intent();
                intent.putExtra(Constants.EXTRA_ICON_PHOTO, Utils.getIcon(bmp));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
