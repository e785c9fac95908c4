/*
 * Creates image, container, linear-layout and score-text views for the given activity. Each one is
 * sized and placed from a ViewBounds, with width and height as the size and x and y as the left
 * and top margins. They all get RelativeLayout.LayoutParams, so they lay out as intended only
 * inside a RelativeLayout parent.
 */
package com.solvenix.dogefut21.cards;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.view.ViewBounds;

public class PackViewFactory {

    private Activity activity;

    public PackViewFactory(Activity activity) {
        this.activity = activity;
    }

    private Context getContext() {
        return activity;
    }

    public ImageView newImageView(ViewBounds viewBounds) {
        ImageView imageView = new ImageView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewBounds.width, viewBounds.height);
        // The right and bottom margins are 0, so only x and y position the view.
        layoutParams.setMargins(viewBounds.x, viewBounds.y, 0,0);
        imageView.setLayoutParams(layoutParams);

        return imageView;
    }

    /**
     * packId is a drawable resource id that is set on a view already sized by the other overload.
     */
    public ImageView newImageView(int packId, ViewBounds viewBounds) {
        ImageView imageView = newImageView(viewBounds);
        imageView.setImageResource(packId);

        return imageView;
    }

    public RelativeLayout newRelativeLayoutForCardContainer(ViewBounds viewBounds) {
        RelativeLayout relativeLayoutContainer = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewBounds.width, viewBounds.height);
        layoutParams.setMargins(viewBounds.x, viewBounds.y, 0,0);
        // The container also carries CENTER_IN_PARENT, applied together with the x and y margins.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayoutContainer.setLayoutParams(layoutParams);

        return relativeLayoutContainer;
    }

    /**
     * orientation is passed straight to LinearLayout.setOrientation.
     */
    public LinearLayout newLinearLayout(ViewBounds viewBounds, int orientation) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewBounds.width, viewBounds.height);
        layoutParams.setMargins(viewBounds.x, viewBounds.y, 0,0);
        linearLayout.setOrientation(orientation);
        linearLayout.setLayoutParams(layoutParams);

        return linearLayout;
    }

    public TextView newTextViewForScore(ViewBounds viewBounds) {
        TextView textView = new TextView(getContext());
        textView.setTypeface(ResourcesCompat.getFont(activity, R.font.din_medium));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewBounds.width, viewBounds.height);
        layoutParams.setMargins(viewBounds.x, viewBounds.y, 0,0);
        textView.setGravity(Gravity.CENTER);
        // The text size is half the view height in raw pixels; for example, a height of 80 gives
        // 40px text.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(viewBounds.height*0.5));
        textView.setLayoutParams(layoutParams);

        return textView;
    }
}
