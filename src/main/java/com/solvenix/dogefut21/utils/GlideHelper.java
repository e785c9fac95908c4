/*
 * Loads an image from a URL string or a Uri with Glide, clips it to a circular drawable and sets
 * it on one or two ImageViews. The four-argument overloads do the work, and the three-argument
 * ones pass null for the second view. Glide.with(activity) ties each request to the activity's
 * lifecycle, and the bitmap arrives asynchronously in the overridden setResource.
 */
package com.solvenix.dogefut21.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class GlideHelper {
    public static void glideAvatar(final Activity activity, String url, final ImageView imageView) {
        glideAvatar(activity, url, imageView, null);
    }

    /**
     * imageView is the Glide target, so a later load into the same view replaces this request;
     * imageView2 only mirrors the result and is not tracked by Glide.
     */
    public static void glideAvatar(final Activity activity, String url, final ImageView imageView, final ImageView imageView2)   {
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // RoundedBitmapDrawable with setCircular(true) draws the decoded bitmap
                        // clipped to a circle instead of as a rectangle.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                        if (imageView2 != null)
                            imageView2.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    public static void glideAvatar(final Activity activity, Uri uri, final ImageView imageView) {
        glideAvatar(activity, uri, imageView, null);
    }

    /**
     * Same as the URL variant except that the source is a Uri, such as a content or file Uri.
     */
    public static void glideAvatar(final Activity activity, Uri uri, final ImageView imageView, final ImageView imageView2) {
        Glide.with(activity)
                .asBitmap()
                .load(uri)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                        if (imageView2 != null)
                            imageView2.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }
}
