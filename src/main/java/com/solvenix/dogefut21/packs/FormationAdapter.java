/*
 * Binds a list of formations to grid cells that show each formation's name and icon. It sizes
 * every new cell to a quarter of the screen width and forwards taps, with the cell's adapter
 * position, to an optional listener. It keeps the list it was given, and the item count is read
 * from that list each time.
 */
package com.solvenix.dogefut21.packs;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class FormationAdapter extends RecyclerView.Adapter<FormationAdapter.MyViewHolder> {
    private List<ChooseFormationFragment.Formation> mDataset;
    private Activity activity;
    private FormationAdapter.ViewHolderClickListener viewHolderClickListener;
    private ActivityUtils activityUtils;

    public FormationAdapter(List<ChooseFormationFragment.Formation> myDataset, Activity activity, FormationAdapter.ViewHolderClickListener viewHolderClickListener) {
        mDataset = myDataset;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
        activityUtils = new ActivityUtils(activity);
    }

    @Override
    public FormationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_choose_formation, parent, false);

        DisplayMetrics metrics = new DisplayMetrics();
        // Height is width / 4 in integer pixels; for example, a 1080 px wide screen gives 270 px
        // cells.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;

        // The layout params exist because inflating with a parent and attachToRoot false gives the
        // view params generated by that parent.
        v.getLayoutParams().height = width / 4;

        FormationAdapter.MyViewHolder vh = new FormationAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(FormationAdapter.MyViewHolder holder, int position) {
        ChooseFormationFragment.Formation data = mDataset.get(position);
        holder.formationName.setText(data.name);
        holder.icon.setImageResource(data.imageResId);

        // Without a listener, cells get no click handler at all; the listener is fixed for the
        // adapter's lifetime.
        if(viewHolderClickListener!=null) {
            // Set on every bind, so a recycled holder's handler is replaced with one that captures
            // the newly bound position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewHolderClickListener.onItemClickListener(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Looks up the name and icon views once per created cell, so binding does not search the view
     * tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView formationName;
        public ImageView icon;

        public MyViewHolder(ViewGroup v) {
            super(v);
            formationName = v.findViewById(R.id.formation_name);
            icon = v.findViewById(R.id.icon);
        }
    }

    public interface ViewHolderClickListener {
        void onItemClickListener(View v, int position);
    }
}
