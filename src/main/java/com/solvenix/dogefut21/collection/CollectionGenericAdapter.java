/*
 * Binds a list of ItemProgress entries to grid cells, each showing a per-mille progress ring, a
 * logo and an optional text label. The logo and label are looked up by item id through
 * AdapterInterface, and taps are reported back through the same interface by position. The adapter
 * keeps the caller's list reference, so the list it reads is the one the owning fragment also
 * reads when handling a click.
 */
package com.solvenix.dogefut21.collection;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class CollectionGenericAdapter extends RecyclerView.Adapter<CollectionGenericAdapter.MyViewHolder> {
    private List<CollectionGenericFragment.ItemProgress> mDataset;
    private AdapterInterface viewHolderClickListener;
    private Activity activity;
    private ActivityUtils activityUtils;

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;
        public ImageView logo;
        public ImageView backgroundImage;
        public TextView optionalName;

        public MyViewHolder(ViewGroup v) {
            super(v);
            progressBar = v.findViewById(R.id.progressRing);
            logo = v.findViewById(R.id.logo);
            backgroundImage = v.findViewById(R.id.backgroundImage);
            optionalName = v.findViewById(R.id.optionalName);
        }
    }


    public CollectionGenericAdapter(List<CollectionGenericFragment.ItemProgress> myDataset, Activity a, AdapterInterface viewHolderClickListener) {
        this.mDataset = myDataset;
        this.activity = a;
        this.viewHolderClickListener = viewHolderClickListener;
        this.activityUtils = new ActivityUtils(a);
    }

    @Override
    public CollectionGenericAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {

        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_collection, parent, false);

        // Sets each cell's height to a quarter of the RecyclerView's width, matching the
        // four-column grid. For example, a 1080 px wide list gives 270 px tall cells.
        v.getLayoutParams().height = parent.getWidth() / 4;
        CollectionGenericAdapter.MyViewHolder vh = new CollectionGenericAdapter.MyViewHolder(v);

        return vh;

    }

    @Override
    public void onBindViewHolder(CollectionGenericAdapter.MyViewHolder holder, int position) {
        CollectionGenericFragment.ItemProgress item = (CollectionGenericFragment.ItemProgress) mDataset.get(position);

        // getPromil maps have/all to 0..1000 when have does not exceed all. For example, 3 of 8
        // gives 3000 / 8 = 375, and 8 of 8 gives 1000.
        int promil = CollectionGenericFragment.getPromil(item.have, item.all);
        holder.progressBar.setProgress(promil);
        // The drawable may be null, for example for a club shown by its code, which leaves the
        // logo empty.
        holder.logo.setImageDrawable(viewHolderClickListener.getDrawable(item.id));
        holder.optionalName.setText(viewHolderClickListener.getOptionalName(item.id));
        // Unfinished items and finished ones get different label colours, using the same have/all
        // test as the gold background.
        if (item.have < item.all) {
            holder.optionalName.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.sliding_tab_background, null));
        } else {
            holder.optionalName.setTextColor(ResourcesCompat.getColor(activity.getResources(), R.color.ColorAccent, null));
        }
        holder.backgroundImage.setImageResource(getBackgroundImage(item));
        // The position is copied to a final local so the anonymous listener can capture it. The
        // reported index is the one bound here, and the fragment uses it to index the same
        // dataset.
        final int p = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolderClickListener.onItemClickListener(view, p);
            }
        });
    }

    // Completed items get the gold background, the rest none.
    private int getBackgroundImage(CollectionGenericFragment.ItemProgress item) {
        return item.have == item.all ? R.drawable.collections_cell_background_gold : 0;
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Callbacks the owning fragment implements. Both lookups take ItemProgress.id, whose meaning
     * depends on the collection being shown.
     */
    public interface AdapterInterface {
        void onItemClickListener(View view, int position);
        Drawable getDrawable(int id);
        String getOptionalName(int id);
    }


}
