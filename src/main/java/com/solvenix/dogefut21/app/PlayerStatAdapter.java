/*
 * Backs a RecyclerView with one one_player_stat row per PlayerOneStat. The adapter only inflates
 * rows and keeps their two TextViews in MyViewHolder. What goes into them is left entirely to the
 * ViewHolderClickListener passed in, which is called on every bind with the holder and the item at
 * that position.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;

import java.util.List;

/**
 * Rows of a card's stats; the listener fills each row.
 */
public class PlayerStatAdapter extends RecyclerView.Adapter<PlayerStatAdapter.MyViewHolder> {

    private final List<PlayerOneStat> items;
    private final LayoutInflater inflater;
    private final ViewHolderClickListener listener;

    public PlayerStatAdapter(List<PlayerOneStat> items, Context context, ViewHolderClickListener listener) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.one_player_stat, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        listener.bindViewHolder(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView count;

        /**
         * The views are looked up once per holder, so each bind reuses them instead of searching
         * the row again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
        }
    }

    /**
     * Called for every bind, including when a reused holder is bound again, so it has to set both
     * texts each time.
     */
    public interface ViewHolderClickListener {
        void bindViewHolder(MyViewHolder holder, PlayerOneStat stat);
    }
}
