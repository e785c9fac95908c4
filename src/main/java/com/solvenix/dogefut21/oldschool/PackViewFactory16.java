/*
 * Builds the two views that CollectionFragment16 adds to its explode panel: a RelativeLayout card
 * container sized and centred from ViewBounds, and a bold white tap label. Context and resources
 * come from the held fragment, so it must be attached when these methods are called.
 */
package com.solvenix.dogefut21.oldschool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.view.ViewBounds;

public class PackViewFactory16 {

    /**
     * Source of Context and Resources; getContext returns null when the fragment is not attached.
     */
    private Fragment fragment;

    public PackViewFactory16(Fragment fragment) {
        this.fragment = fragment;
    }

    private Resources getResources() {
        return fragment.getResources();
    }

    private Context getContext() {
        return fragment.getContext();
    }

    /**
     * Width and height come from the bounds, and x and y become left and top margins.
     * CENTER_IN_PARENT also centres the container, which is why the caller passes zero x and y.
     */
    public RelativeLayout newRelativeLayoutForCardContainer(ViewBounds cardViewBounds) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams cardContainerLayoutParams =
                new RelativeLayout.LayoutParams(cardViewBounds.width, cardViewBounds.height);

        cardContainerLayoutParams.setMargins(
                cardViewBounds.x, cardViewBounds.y, 0, 0);

        cardContainerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        relativeLayout.setLayoutParams(cardContainerLayoutParams);
        return relativeLayout;
    }

    /**
     * y is the top margin in pixels from the parent's top. txtSize is raw pixels because of
     * COMPLEX_UNIT_PX, so the text follows the pack size rather than the user's font scale.
     */
    public TextView createTapHereView(int y, int txtSize) {
        TextView tapHereView = new TextView(getContext());
        RelativeLayout.LayoutParams tapHereLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tapHereLayoutParams.setMargins(0, y, 0, 0);
        tapHereLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        tapHereView.setLayoutParams(tapHereLayoutParams);
        // Keeps the current typeface family and only adds the bold style.
        tapHereView.setTypeface(tapHereView.getTypeface(), Typeface.BOLD);

        tapHereView.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtSize);
        tapHereView.setTextColor(Color.WHITE);
        tapHereView.setText(R.string.tap_here);
        return tapHereView;
    }
}
