/*
 * Starts a trade either from a typed six-character trade code or from a list of recently played
 * players; both paths end in invitePlayerToGame. initFragment runs the base setup, then wires the
 * play button. initAdapter builds the list from the host's played players and restores any saved
 * scroll state. onStop stores that state back on the host, so a later fragment with the same host
 * reopens at the same place. Rows are filled here with name, badge, date and alternating row
 * colours.
 */
package com.solvenix.dogefut21.trading;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.LinearRecyclerViewFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayer;
import com.solvenix.dogefut21.simulationmatch.PlayedPlayersAdapter;
import com.solvenix.dogefut21.utils.ActivityUtils;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.Date;
import java.util.List;

public class InvitePlayerTradeFragment extends LinearRecyclerViewFragment {

    public interface ActivityInterface {
        void invitePlayerToGame(String uid);
        List<PlayedPlayer> getPlayedPlayers();
        Drawable getBadgeDrawable(int badgeId);
        Parcelable getRecyclerState();
        void setRecyclerState(Parcelable parcelable);
    }

    /**
     * Set only through newInstance.
     */
    ActivityInterface activityInterface;

    public static InvitePlayerTradeFragment newInstance(ActivityInterface activityInterface) {
        InvitePlayerTradeFragment fragment = new InvitePlayerTradeFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        ViewGroup mainView = (ViewGroup) inflater.inflate(R.layout.fragment_invite_trade_ios, container, false);
        return mainView;
    }


    @Override
    public void initFragment() {
        super.initFragment();
        EditText editText = mainView.findViewById(R.id.edit_text_field);
        // Hides the recently label on this screen.
        mainView.findViewById(R.id.recently_text).setVisibility(View.INVISIBLE);
        mainView.findViewById(R.id.play_button).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                // The input is trimmed and upper-cased before the length check: " ab12cd " becomes
                // "AB12CD", which has length 6 and is sent on. "abc" shows a toast and calls reset
                // instead.
                String tradeCode = editText.getText().toString().trim().toUpperCase();
                if (tradeCode.length() != 6) {
                    Toast.makeText(activity, R.string.trade_code_should, Toast.LENGTH_SHORT).show();
                    reset();
                }  else {
                    // The keyboard is hidden before the host leaves this screen.
                    ActivityUtils.hideSoftInput(activity);
                    activityInterface.invitePlayerToGame(tradeCode);
                }
            }
        });



    }

    /**
     * Overrides the base hook with an empty body, so no item decoration is added through it.
     */
    @Override
    protected void addItemDecorator() {

    }

    @Override
    public void initAdapter() {
        final List<PlayedPlayer> dataset = activityInterface.getPlayedPlayers();
        Log.i("smok", "Played players: "+dataset.size());

        adapter = new PlayedPlayersAdapter(dataset, activity, new PlayedPlayersAdapter.ViewHolderClickListener() {
            @Override
            public void onItemClickListener(View view, int pos) {
                // Uses the captured dataset list, so pos indexes the same list the adapter shows.
                // Confirming invites by the player's uid, and cancelling does nothing.
                final PlayedPlayer item = dataset.get(pos);
                DialogUtils.showDecisionDialog(activity,activity.getString(R.string.invite), activity.getString(R.string.would_you_like_to_invite, item.name), activity.getString(R.string.invite), false, ()-> activityInterface.invitePlayerToGame(item.uid), ()->{});
            }

            @Override
            public void bindViewHolder(PlayedPlayersAdapter.MyViewHolder holder, PlayedPlayer item) {
                InvitePlayerTradeFragment.this.bindViewHolder(holder, item);
            }
        });
        recyclerView.setAdapter(adapter);
        // Saved state is restored only after the new adapter is attached, so the stored scroll
        // position applies to the new list.
        Parcelable recyclerState = activityInterface.getRecyclerState();
        if(recyclerState != null) {
            layoutManager.onRestoreInstanceState(recyclerState);
        }
    }


    private void bindViewHolder(PlayedPlayersAdapter.MyViewHolder holder, PlayedPlayer item) {
        holder.opponentName.setText(item.name);

        holder.badge.setImageDrawable(activityInterface.getBadgeDrawable(item.badgeId));

        holder.setDate(activity, new Date(item.timestamp));

        // Stripes rows by adapter position: positions 0, 2 and 4 get the even colour, and 1 and 3
        // get the odd colour.
        if (holder.getAdapterPosition() % 2 == 0) {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.ucl_even_row));
        } else {
            holder.itemView.setBackgroundColor(activity.getResources().getColor(R.color.ucl_odd_row));
        }

    }

    @Override
    public void onStop() {
        // The recyclerView field may be null, for example if the view was never created; only then
        // is no state saved.
        if(recyclerView != null) {
            activityInterface.setRecyclerState(layoutManager.onSaveInstanceState());
        }
        super.onStop();
    }
}
