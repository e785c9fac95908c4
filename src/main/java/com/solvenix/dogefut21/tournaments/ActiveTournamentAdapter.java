/*
 * RecyclerView adapter that turns a list of ActiveTournament into cells. Each cell shows an asset
 * image, the name, a status label, up to six allowed-card icons and the requirement text, and
 * clicks are forwarded to the listener. Cell height comes from the screen width when the cell is
 * created, and the holder caches its view lookups so binding only sets content.
 */
package com.solvenix.dogefut21.tournaments;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.gamemodel.CardType;
import com.solvenix.dogefut21.utils.ActivityUtils;

import java.util.List;

public class ActiveTournamentAdapter
        extends RecyclerView.Adapter<ActiveTournamentAdapter.MyViewHolder> {

    private List<ActiveTournament> mDataset;
    private MainActivity mainActivity;
    private ViewHolderClickListener onItemClickListener;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Six slot ids; the cards array is sized from this array, so adding an id adds a slot.
         */
        private final static int[] cardViews = {R.id.card1,
                R.id.card2,
                R.id.card3,
                R.id.card4,
                R.id.card5,
                R.id.card6, };
        public ImageView[] cards = new ImageView[cardViews.length];
        public ImageView tournamentImage;
        public TextView statusTextView;
        public TextView tournamentNameView;
        public TextView reqTextView;


        public MyViewHolder(ViewGroup v) {
            super(v);
            tournamentImage = v.findViewById(R.id.tournament_image);
            tournamentNameView = v.findViewById(R.id.tournament_name);
            statusTextView = v.findViewById(R.id.status_text);
            for (int i = 0; i < cardViews.length; i++) {
                cards[i] = v.findViewById(cardViews[i]);
            }
            reqTextView = v.findViewById(R.id.item_txt);
        }
    }

    public ActiveTournamentAdapter(List<ActiveTournament> myDataset, MainActivity mainActivity, ViewHolderClickListener onItemClickListener) {
        mDataset = myDataset;
        this.mainActivity = mainActivity;
        this.onItemClickListener = onItemClickListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ActiveTournamentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                                   int viewType) {
        // create a new view
        ViewGroup v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_tournament_new, parent, false);
        // Height is taken from the default display width, not from the parent. For example a width
        // of 1080 px gives 1080*3/7 = 462 px with integer division.
        DisplayMetrics metrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        v.getLayoutParams().height = width * 3 / 7;


        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final ActiveTournament activeTournament = mDataset.get(position);

        // A new ActivityUtils is created on each bind to load the tournament image from the
        // "tournaments" asset folder.
        ActivityUtils activityUtils = new ActivityUtils(mainActivity);
        holder.tournamentImage.setImageDrawable(activityUtils.getPngImageFromAsset("tournaments", activeTournament.cardImg));

        holder.tournamentNameView.setText(activeTournament.name);

        String statusText = null;
        // FINISHED and any other status not listed fall to the default and show the same label as
        // READY_TO_ADD.
        switch (activeTournament.status) {
            case READY_TO_ADD:
                statusText = mainActivity.getString(R.string.add_your_team);
                break;
            case WAIT_FOR_PLAYERS:
                statusText = mainActivity.getString(R.string.final_1_8);
                break;
            case WATCHED1:
                statusText = mainActivity.getString(R.string.quarterfinal);
                break;
            case WATCHED2:
                statusText = mainActivity.getString(R.string.semi_final);
                break;
            case WATCHED3:
                statusText = mainActivity.getString(R.string.final_final);
                break;
            default:
                statusText = mainActivity.getString(R.string.add_your_team);
        }
        holder.statusTextView.setText(statusText);

        // Every slot is either set or cleared, because a recycled holder still shows the previous
        // item's icons. With two allowed cards, slots 0 and 1 get images and slots 2 to 5 are
        // cleared.
        for (int i = 0; i < holder.cards.length; i++) {
            ImageView imageView = holder.cards[i];
            if (activeTournament.allowedCards != null && activeTournament.allowedCards.size() > i) {
                CardType cardType = activeTournament.allowedCards.get(i);
                CardType.setSBCardImage(imageView, cardType);
            } else {
                imageView.setImageResource(0);
            }
        }

        // The empty text clears requirement text left over from a previous item in a recycled
        // holder.
        if (activeTournament.requirement != null) {
            String reqText = activeTournament.requirement.getRequirementText(null, mainActivity);
            holder.reqTextView.setText(reqText);
        } else {
            holder.reqTextView.setText("");
        }


        // The click lambda captures this bind's tournament, so a tap reports the item currently
        // shown.
        if (this.onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClickListener(activeTournament);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface ViewHolderClickListener {
        public void onItemClickListener(ActiveTournament activeTournament);
    }
}
