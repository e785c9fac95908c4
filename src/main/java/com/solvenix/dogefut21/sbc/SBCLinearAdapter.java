/*
 * Shows a list of challenges in a RecyclerView. Each row is inflated from cell_sbc_list, and its
 * height is set to two-fifths of the screen width. The adapter only creates rows and holds their
 * views. Filling a row and reacting to a tap are both handed to the ViewHolderClickListener that
 * the caller supplies. The listener gets the holder and its challenge when a row is bound, and the
 * bound position when the row is tapped.
 */
package com.solvenix.dogefut21.sbc;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class SBCLinearAdapter extends RecyclerView.Adapter<SBCLinearAdapter.MyViewHolder> {
    private ViewHolderClickListener viewHolderClickListener;
    private ActivityUtils activityUtils;
    private List<SquadBuilderChallange> mDataset;
    /**
     * Used only to read the display metrics that size each row.
     */
    private Activity activity;

    public SBCLinearAdapter(List<SquadBuilderChallange> myDataset, Activity activity, ViewHolderClickListener viewHolderClickListener) {
        mDataset = myDataset;
        this.activity = activity;
        this.viewHolderClickListener = viewHolderClickListener;
        activityUtils = new ActivityUtils(activity);
    }

    @Override
    public SBCLinearAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // Because inflate is given the parent with attachToRoot false, the root gets layout params
        // generated by the parent, so getLayoutParams below returns a non-null object to resize.
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_sbc_list, parent, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The row height follows the screen width, not the layout file: a 1080 px wide screen
        // gives 1080 * 2 / 5 = 432 px rows.
        layoutParams.height = width * 2 / 5;

        SBCLinearAdapter.MyViewHolder vh = new SBCLinearAdapter.MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SBCLinearAdapter.MyViewHolder holder, final int position) {
        SquadBuilderChallange squadBuilderChallange = mDataset.get(position);
        // The listener fills every view of the row from the challenge.
        viewHolderClickListener.bindViewHolder(holder, squadBuilderChallange);
        if (viewHolderClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the one captured when this row was last bound.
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
     * Looks up the row's child views once per inflated row, so binding a recycled row does not
     * repeat findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView description;
        public TextView packNameView;
        public ConstraintLayout rewardSbc;
        public ImageView shield;
        public ImageView shieldClub;
        public TextView shieldText;
        public TextView completedTextSbc;
        public View completedContainerSbc;

        public MyViewHolder(ViewGroup v) {
            super(v);
            description = (TextView) v.findViewById(R.id.description);
            packNameView = (TextView) v.findViewById(R.id.name);
            rewardSbc = (ConstraintLayout) v.findViewById(R.id.rewardSbc);
            shield = (ImageView) v.findViewById(R.id.shield_back);
            shieldClub = (ImageView) v.findViewById(R.id.shield_club);
            shieldText = (TextView) v.findViewById(R.id.shield_text);
            completedTextSbc = (TextView) v.findViewById(R.id.completedTextSbc);
            // A plain View, so the binder can set only its background.
            completedContainerSbc = v.findViewById(R.id.bottomGreyContainer);
        }
    }

    /**
     * Implemented by the screen that owns the list. bindViewHolder fills one row, and
     * onItemClickListener receives the tapped row view and its bound position.
     */
    public interface ViewHolderClickListener {
        void bindViewHolder(SBCLinearAdapter.MyViewHolder holder, SquadBuilderChallange squadBuilderChallange);

        void onItemClickListener(View v, int position);
    }
}
