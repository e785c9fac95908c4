/*
 * Grid adapter that draws each BadgeShape as a stack of up to eight image layers inside an
 * inflated badge cell. It keeps a reference to the list it is given, not a copy. getItem and
 * getItemId return placeholder values, so click handlers must look shapes up by position in their
 * own list.
 */
package com.solvenix.dogefut21.badgeCreator;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.GridHelper;

import java.util.List;

public class BadgeShapeAdapter extends BaseAdapter {
    
    private final List<BadgeShape> badgeShapes;
    private final Activity activity;
    private final LayoutInflater inflater;
    private final GridView gridView;

    public BadgeShapeAdapter(List<BadgeShape> badgeShapes, Activity activity, LayoutInflater inflater, GridView gridView) {
        Log.i("smok", "size badgesow to: " + badgeShapes.size());
        this.badgeShapes = badgeShapes;
        this.activity = activity;
        this.inflater = inflater;
        this.gridView = gridView;
    }

    @Override
    public int getCount() {
        return badgeShapes.size();
    }

    @Override
    public Object getItem(int i) {
        // Always null; the fragment's click listener indexes its own list instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewGroup badgeLayout;
        // Reuses a recycled cell when the grid passes one, and inflates a cell only when it does
        // not.
        if (view == null) {
            badgeLayout = (ViewGroup) this.inflater.inflate(R.layout.choose_badge_badge, viewGroup, false);
        } else {
            badgeLayout = (ViewGroup) view;
        }
        
        // Eight fixed layer slots; a shape with more than eight images shows only its first eight.
        int []layers = {R.id.layer1, R.id.layer2, R.id.layer3, R.id.layer4, R.id.layer5, R.id.layer6, R.id.layer7, R.id.layer8};
        
        List<Integer> images = badgeShapes.get(i).images;
        for(int j = 0; j < layers.length; j++) {
            // Each layer is looked up inside the badge container of this cell.
            ImageView imageView2  = badgeLayout.findViewById(R.id.badge).findViewById(layers[j]);
            if (j < images.size()) {
                int badgeImage = images.get(j);
                imageView2.setImageResource(badgeImage);
            } else {
                // Clearing unused layers matters for recycled cells: a cell that last showed a
                // five-layer shape and now shows a three-layer one would otherwise keep layers 4
                // and 5.
                imageView2.setImageDrawable(null);
            }
        }
        
        // Applied on every bind, recycled cells included, so each cell gets the helper's card
        // ratio for this grid.
        GridHelper.setSBCardRatioForView(badgeLayout, gridView);
        return badgeLayout;
    }
}
