/*
 * Shows PlayedPlayer rows and leaves both binding and tap handling to a ViewHolderClickListener
 * supplied by the owner. Each row's click listener is attached once, when the holder is created,
 * and reads the holder's current adapter position at tap time, so recycled rows report the right
 * index. The adapter keeps the caller's list by reference and reads it again on every bind.
 */
package com.solvenix.dogefut21.simulationmatch;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;

import java.util.Date;
import java.util.List;

/**
 * Rows of recently met players; the owner binds each row and handles taps.
 */
public class PlayedPlayersAdapter extends RecyclerView.Adapter<PlayedPlayersAdapter.MyViewHolder> {

    /**
     * Held as given, so changes to the list show only after the usual notify calls.
     */
    private final List<PlayedPlayer> dataset;
    private final Context context;
    private final ViewHolderClickListener listener;

    public PlayedPlayersAdapter(List<PlayedPlayer> dataset, Context context, ViewHolderClickListener listener) {
        this.dataset = dataset;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_played_player, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION comes while the row is being removed or the data is being reloaded;
                // no tap is forwarded then.
                if (pos != RecyclerView.NO_POSITION) {
                    listener.onItemClickListener(v, pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Binding is wholly the listener's, so it must set every view of the holder, since rows
        // are reused.
        listener.bindViewHolder(holder, dataset.get(position));
    }

    @Override
    public int getItemCount() {
        return dataset.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView opponentName;
        public ImageView badge;
        public TextView playedDate;

        public MyViewHolder(View v) {
            super(v);
            opponentName = v.findViewById(R.id.login_name);
            badge = v.findViewById(R.id.login_badge);
            playedDate = v.findViewById(R.id.invite_date);
        }

        /**
         * Time since the date to the minute, such as "5 minutes ago"; a date over a week old is
         * shown in full.
         */
        public void setDate(Context context, Date date) {
            // Takes milliseconds since the epoch, the form PlayedPlayer.timestamp holds.
            playedDate.setText(DateUtils.getRelativeDateTimeString(context, date.getTime(),
                    DateUtils.MINUTE_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0));
        }
    }

    public interface ViewHolderClickListener {
        void onItemClickListener(View view, int pos);

        void bindViewHolder(MyViewHolder holder, PlayedPlayer item);
    }
}
