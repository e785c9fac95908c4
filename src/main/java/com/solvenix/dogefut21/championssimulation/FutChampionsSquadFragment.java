/*
 * Shows the squad screen for FUT Champions and controls entry to matches. initFragment adds a Play
 * button that opens a requirements dialog. The dialog checks the lock state, the challenge
 * requirements and a 30-game cap, then offers an online or a bot match through the activity
 * interface. Tapping a card opens the card picker, filtered by position and excluding current
 * squad players, and the picked card is written back through setMySquadCard. The activity
 * interface, cast to FutChampionsSquadFragmentInterface, supplies the counts, mode and navigation
 * this screen reads.
 */
package com.solvenix.dogefut21.championssimulation;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.CardTypeSquadAdapter;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.cards.InventoryCard;
import com.solvenix.dogefut21.career.CareerDao;
import com.solvenix.dogefut21.career.SeasonsDao;
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFragment;
import com.solvenix.dogefut21.squadbuilder.SquadWithBenchFragment;
import com.solvenix.dogefut21.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FutChampionsSquadFragment extends SquadWithBenchFragment {

    /**
     * Activity callbacks this screen needs on top of the bench-squad ones. Every
     * getActivityInterface() call here casts to this type, so the interface passed to newInstance
     * must implement it.
     */
    public interface FutChampionsSquadFragmentInterface extends SquadWithBenchFragment.ActivityInterface {

        int getPlayedMatches();

        int getFutChampionsWins();

        int getFutChampionsLoses();

        void setMySquadCard(int position, int inventoryId);

        /**
         * Returns whether the match screen was opened; the dialog buttons use that value to stop
         * reacting after a successful start.
         */
        boolean gotoFutChampionsMatch(boolean bot);

        boolean isBotMatch();

        boolean isChampionsLocked();
    }

    public static FutChampionsSquadFragment newInstance(FutChampionsSquadFragmentInterface activityInterface) {
        FutChampionsSquadFragment fragment = new FutChampionsSquadFragment();
        fragment.setActivityInterface(activityInterface);
        return fragment;
    }

    @Override
    protected void initFragment() {

        // True once the seasons store holds any FUT Champions match. It is assigned before the
        // base initFragment runs, so that call already sees it.
        swapOnlyMode = !new SeasonsDao(mainActivity).getFutChampionsMatches().isEmpty();

        TextView textViewButton = (TextView) mainView.findViewById(R.id.sbc_button);
        textViewButton.setVisibility(View.VISIBLE);
        textViewButton.setOnClickListener(v -> {

            // Taps are ignored while currentDialog is set, so repeated taps do not open a second
            // requirements dialog.
            if (currentDialog == null) {
                SquadBuilderChallange challenge = getActivityInterface().getChallenge();
                showKnockoutRequirementsDialog(challenge);
            }
        });
        textViewButton.setText(R.string.play);

        super.initFragment();
    }

    private void showKnockoutRequirementsDialog(SquadBuilderChallange challenge) {

        // A locked run only gets an info dialog, and no requirements are checked.
        if (getActivityInterface().isChampionsLocked()) {
            DialogUtils.showDialogInfo(mainActivity, mainActivity.getString(R.string.fut_champions), mainActivity.getString(R.string.win_to_play_fut_champions));
            return;
        }

        View dialogLayout = inflater.inflate(R.layout.dialog_fut_champions_start, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.setView(dialogLayout);

        ImageView tournamentImage = (ImageView) dialogLayout.findViewById(R.id.tournament_image);
        tournamentImage.setImageResource(R.drawable.fut_champions_menu);

        GridView gridView = (GridView) dialogLayout.findViewById(R.id.gridview);

        // A null allowedCards means there is no card-type restriction, so the grid is hidden
        // instead of shown empty.
        if (challenge.allowedCards != null) {
            CardTypeSquadAdapter adapter = new CardTypeSquadAdapter(challenge.allowedCards, activity, gridView, challenge.allowedCardsCrossed);
            gridView.setAdapter(adapter);
        } else {
            gridView.setVisibility(View.GONE);
        }

        // fillRequirements writes each requirement's state into the dialog layout and returns
        // whether the squad meets them.
        boolean canPlay = SquadBuilderFragment.fillRequirements(squadBuilder, mainActivity, challenge.requirements, dialogLayout);

        dialogLayout.findViewById(R.id.cancel_button).setOnClickListener(v -> dialog.dismiss());
        Button matchBotButton = (Button) dialogLayout.findViewById(R.id.match_bot);
        Button okButton = (Button) dialogLayout.findViewById(R.id.ok_button);

        // A run is capped at 30 games. For example, 18 wins plus 12 losses gives 30, so the toast
        // shows and the dialog still opens, but with only an OK button.
        if (getActivityInterface().getFutChampionsWins()+getActivityInterface().getFutChampionsLoses()>=30){
            Toast.makeText(activity.getApplicationContext(), R.string.you_have_played,
                    Toast.LENGTH_SHORT).show();
            canPlay = false;
        }

        if (!canPlay) {
            okButton.setText(R.string.ok);
            matchBotButton.setVisibility(View.GONE);
            okButton.setOnClickListener(v -> dialog.dismiss());
        } else {
            okButton.setOnClickListener(new View.OnClickListener() {
                // Each button keeps its own flag, set from the result of gotoFutChampionsMatch. A
                // false return leaves the button live for another try; a true one makes later taps
                // do nothing.
                boolean clicked = false;
                @Override
                public void onClick(View v) {
                    if (clicked){
                        return;
                    }
                    clicked = getActivityInterface().gotoFutChampionsMatch(false);
                }
            });
            matchBotButton.setVisibility(View.VISIBLE);
            matchBotButton.setOnClickListener(new View.OnClickListener() {
                boolean clicked = false;

                @Override
                public void onClick(View v) {
                    if (clicked){
                        return;
                    }
                    clicked = getActivityInterface().gotoFutChampionsMatch(true);
                }
            });

            // After the first match of a run, only the mode already chosen stays available: a bot
            // run hides the online button, and an online run hides the bot button.
            if (getActivityInterface().getPlayedMatches() != 0) {
                if (getActivityInterface().isBotMatch()) {
                    okButton.setVisibility(View.GONE);
                } else {
                    matchBotButton.setVisibility(View.GONE);
                }
            }
        }

        FiveDragonsFragment.setStdDialogAnimation(dialog);
        dialog.show();
        registerDialog(dialog);
    }

    @Override
    protected Map<Integer, Integer> getPlayersSwapMasks(List<Integer> positionIndexIds) {
        // Swap masks are built from the career stats of division 0 for the given positions.
        return createSquadMask(positionIndexIds, new CareerDao(mainActivity).getStatsForDivision(0));
    }

    @Override
    protected void showCardClickedPopup(int idx) {
        ActivityInterface gotoInterface = getActivityInterface();
        // Saves the bench scroll offset through the interface before leaving for the card picker.
        gotoInterface.setBenchScrollX(subScrollView.getScrollX());

        MyCardsPresenter presenter = new MyCardsPresenter(mainActivity, true);
        // Indices 0 to 10 are the formation's starting positions; bench indices get no position
        // filter.
        if (idx < 11) {
            String positionName = squadBuilder.getFormation().positionsNames.get(idx);
            List<String> alternatePositions = SquadBuilder.getAlternatePositions(positionName);
            // Copied so that adding the main position does not change the list returned by
            // getAlternatePositions. For example, a position with alternates A and B filters on
            // itself, A and B, in that order.
            List<String> positions = new ArrayList<>(alternatePositions);
            if (positions.isEmpty()) {
                presenter.setPositionFilter(positionName);
            } else {
                positions.add(0, positionName);
                presenter.setPositionsFilter(positions);
            }
        }

        // Players already in the squad are excluded, so the picker cannot return a duplicate.
        presenter.setExcludedPlayerIds(squadBuilder.getPlayersIds());
        presenter.setForResult(new FiveDragonsResultReceiver<InventoryCard>() {
            @Override
            public void onResultReceive(InventoryCard inventoryCard) {
                // A null card leaves the slot unchanged.
                if (inventoryCard != null) {
                    getActivityInterface().setMySquadCard(idx, inventoryCard.inventoryId);
                }
            }
        });

        mainActivity.gotoPresenter(presenter);
    }

    @Override
    public FutChampionsSquadFragmentInterface getActivityInterface() {
        return (FutChampionsSquadFragmentInterface) super.getActivityInterface();
    }
}
