/*
 * Shows a list of Pack objects as store cells in a RecyclerView, one cell per pack, with an
 * optional parallel list of counts shown as a badge at the same position. onCreateViewHolder
 * inflates each cell and sets its height from the screen width, and MyViewHolder looks up the
 * cell's child views once. onBindViewHolder then fills those views from the pack at the bound
 * position: name, cover from assets, description, the ads/free/price label, the shield row and the
 * item and rare counts. Taps are passed to the ViewHolderClickListener together with the bound
 * position.
 */
package com.solvenix.dogefut21.packs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.cards.Pack;
import com.solvenix.dogefut21.cards.PackType;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class PacksAdapter extends RecyclerView.Adapter<PacksAdapter.MyViewHolder> {
    private List<Pack> mDataset;
    /**
     * Indexed in step with mDataset and may be null. A position past its end, or a null entry,
     * hides the badge for that cell.
     */
    private List<Integer> counts;
    private ViewHolderClickListener viewHolderClickListener;
    private Activity activity;
    private ActivityUtils activityUtils;

    /**
     * Passes null counts, so no cell shows a count badge.
     */
    public PacksAdapter(List<Pack> myDataset, Activity parentActivity, ViewHolderClickListener listener) {
        this(myDataset, null, parentActivity, listener);
    }

    public PacksAdapter(List<Pack> myDataset, List<Integer> counts, Activity parentActivity, ViewHolderClickListener listener) {
        mDataset = myDataset;
        this.activity = parentActivity;
        this.viewHolderClickListener = listener;
        // Created once per adapter and reused by every bind for asset drawables and string
        // lookups.
        activityUtils = new ActivityUtils(parentActivity);
        this.counts = counts;
    }

    @Override
    public PacksAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        ViewGroup rl = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_pack_store, parent, false);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        // The cell height is two fifths of the screen width in pixels. For example, 1080 px gives
        // 2160 / 5 = 432 px; integer division drops any remainder.
        rl.getLayoutParams().height = (width * 2) / 5;

        return new MyViewHolder(rl);
    }

    @Override
    public void onBindViewHolder(PacksAdapter.MyViewHolder holder, final int position) {
        // The else branch sets the badge to GONE, so a recycled cell does not keep a badge from
        // the pack it showed before.
        boolean visible = counts != null && counts.size() > position && counts.get(position) != null;
        if (visible) {
            holder.circleView.setVisibility(View.VISIBLE);
            holder.packCountView.setText(String.valueOf(counts.get(position)));
        } else {
            holder.circleView.setVisibility(View.GONE);
        }

        Pack aCase = mDataset.get(position);

        holder.packNameView.setText(aCase.name);
        Drawable packFromAsset = activityUtils.getPackFromAsset(aCase.fileName);
        holder.cover.setImageDrawable(packFromAsset);

        // Every "+" is removed from the pack code to build the resource name. For example, code
        // "ab+c" looks up "pack_desc_abc".
        String packDescriptionKey = "pack_desc_" + aCase.code.replace("+", "");
        String stringResourceByName = activityUtils.getStringResourceByNameOrEmpty(packDescriptionKey);
        // Only a null lookup result falls back to the pack name. Any other result is shown as
        // returned.
        holder.description.setText(stringResourceByName == null ? aCase.name : stringResourceByName);

        boolean free = aCase.getPrice() == 0;
        // The ads flag is checked before the price, so an ads pack shows "ADS" whatever its price.
        // Other packs show the free label at price 0 and the coin view with the formatted price
        // otherwise.
        if (aCase.isAdsPack()) {
            holder.freeView.setText("ADS");
            holder.freeView.setVisibility(View.VISIBLE);
            holder.coinsView.setVisibility(View.GONE);
        } else {
            if (free) {
                holder.freeView.setVisibility(View.VISIBLE);
                holder.coinsView.setVisibility(View.GONE);
            } else {
                holder.freeView.setVisibility(View.GONE);
                holder.coinsView.setVisibility(View.VISIBLE);
                holder.value.setText(ActivityUtils.formatPrice(aCase.getPrice()));
            }
        }

        holder.card2Shield.setImageResource(aCase.shield.getShieldType().getDrawableId());
        holder.card2Num.setText(aCase.shield.getShieldText());
        holder.card2Text.setText(aCase.shield.getShieldType().getStringId());

        // The shield type's colour value is parsed as a colour string. Color.parseColor throws
        // IllegalArgumentException on a string it does not recognise.
        holder.card2Text.setTextColor(Color.parseColor(aCase.shield.getShieldType().getColorResId()));
        holder.card2Num.setTextColor(Color.parseColor(aCase.shield.getShieldType().getColorResId()));


        int itemsCount = aCase.cardCount;
        int raresCount = aCase.rares;
        // For LLAMA and SCRATCH packs, cardCount and rares are ignored and the cell always shows 1
        // item and 1 rare.
        if (aCase.packType == PackType.LLAMA || aCase.packType == PackType.SCRATCH) {
            itemsCount = 1;
            raresCount = 1;
        }

        holder.card3Num.setText(String.valueOf(raresCount));

        holder.card1Num.setText(String.valueOf(itemsCount));
        // getQuantityString chooses the plural form from the same count shown in the number view,
        // so the label agrees with the number.
        holder.card1Text.setText(activity.getResources().getQuantityString(R.plurals.items_text, itemsCount));
        holder.card3Text.setText(activity.getResources().getQuantityString(R.plurals.rares_text, raresCount));

        // The listener is shared by the whole adapter, so either every cell gets a click handler
        // or none does.
        if (viewHolderClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this cell was last bound.
                    viewHolderClickListener.onItemClickListener(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Receives the tapped cell view and its adapter position.
     */
    public interface ViewHolderClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Keeps direct references to the cell's child views, found once in the constructor, so binding
     * does not search the view tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView description;
        public TextView packNameView;
        public ImageView cover;
        public View coinsView;
        public TextView freeView;
        public View circleView;
        public TextView packCountView;
        public TextView value;

        public ImageView card2Shield;
        public TextView card2Num;
        public TextView card2Text;

        public TextView card3Num;

        public TextView card1Num;
        public TextView card1Text;
        public TextView card3Text;

        public MyViewHolder(ViewGroup tl) {
            super(tl);
            description = tl.findViewById(R.id.description);
            packNameView = tl.findViewById(R.id.name);
            cover = tl.findViewById(R.id.cover);
            coinsView = tl.findViewById(R.id.coins);
            freeView = tl.findViewById(R.id.free);
            circleView = tl.findViewById(R.id.circle);
            packCountView = tl.findViewById(R.id.packCount);
            value = tl.findViewById(R.id.value);

            card2Shield = tl.findViewById(R.id.card2_shield);
            card2Num = tl.findViewById(R.id.card2_num);
            card2Text = tl.findViewById(R.id.card2_text);

            card3Num = tl.findViewById(R.id.card3_num);

            card1Num = tl.findViewById(R.id.card1_num);
            card1Text = tl.findViewById(R.id.card1_text);
            card3Text = tl.findViewById(R.id.card3_text);
        }


    }
}
