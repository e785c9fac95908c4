/*
 * Draws a view into a bitmap with the ad view hidden, inserts the picture into the media store,
 * and opens a share chooser for the returned content URI. takeScreenShot is the entry point;
 * takeBitmap does the drawing and restores the ad's visibility afterwards. If the storage
 * permission is still needed, a call only asks for it and returns, and nothing is saved on that
 * call.
 */
package com.solvenix.dogefut21.utils.screenshot;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solvenix.dogefut21.R;

/**
 * Saves a picture of the given view to the device's images and offers to share it. The ad banner
 * is left out of the picture.
 */
public class ScreenshotHelper {
    /**
     * The request code handed to requestPermissions; the activity's permission result callback
     * receives this same value.
     */
    private static final int REQUEST_WRITE_STORAGE = 1;

    public static void takeScreenShot(Activity activity, View view, View adView) {
        // Before Android 10 saving to the images needs the storage permission; it is asked for
        // and the user takes the screenshot again once it is granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            return;
        }

        Bitmap bitmap = takeBitmap(view, adView);
        // insertImage returns the new image's URI as a string, or null when saving fails; the app
        // name becomes the image title.
        String url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                activity.getString(R.string.app_name), null);
        // The bitmap is not used after being saved, so its memory is freed at once, even when
        // saving failed.
        bitmap.recycle();
        if (url == null) {
            Toast.makeText(activity.getApplicationContext(), R.string.screenshot_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_screenshot)));
    }

    static Bitmap takeBitmap(View view, View adView) {
        // A missing ad view is recorded as GONE; whatever visibility is saved here is put back
        // after drawing.
        int adVisibility = adView != null ? adView.getVisibility() : View.GONE;
        if (adView != null) {
            // INVISIBLE skips drawing the ad but keeps its space, so the other views stay where
            // they are and a blank area is left in its place.
            adView.setVisibility(View.INVISIBLE);
        }
        // createBitmap throws on a zero width or height, as for a view not yet laid out, so such a
        // view gives a blank 1x1 picture.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        // Draws only this view and its children, starting at the view's own top-left corner.
        view.draw(new Canvas(bitmap));
        if (adView != null) {
            adView.setVisibility(adVisibility);
        }
        return bitmap;
    }
}
