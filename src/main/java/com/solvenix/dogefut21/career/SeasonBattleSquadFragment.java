/*
 * Shows the season-battle squad screen on top of the shared squad-with-bench screen and turns its
 * challenge button into a play button that opens a requirements dialog. The dialog checks the
 * squad against the challenge rules through SquadBuilderFragment.fillRequirements. When the rules
 * pass and the season is not finished, the dialog lets the user ask the activity interface to
 * start a match. Tapping a squad slot opens a card picker that is filtered by position and
 * excludes cards already in the squad, and the chosen card goes back through setMySquadCard.
 */
package com.solvenix.dogefut21.career;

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
import com.solvenix.dogefut21.mycards.FiveDragonsResultReceiver;
import com.solvenix.dogefut21.mycards.MyCardsPresenter;
import com.solvenix.dogefut21.sbc.SquadBuilderChallange;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;
import com.solvenix.dogefut21.squadbuilder.SquadBuilderFragment;
import com.solvenix.dogefut21.squadbuilder.SquadWithBenchFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SeasonBattleSquadFragment extends SquadWithBenchFragment {

    /**
     * Contract that the hosting presenter fulfils. gotoSeasonBattleMatch returns whether a match
     * request was actually sent, and the dialog uses that to lock its play button.
     */
    public interface SeasonBattleSquadFragmentInterface extends SquadWithBenchFragment.ActivityInterface {

        int getDivision();

        boolean getFinished();

        boolean getSwapOnlyMode();

        boolean gotoSeasonBattleMatch();

    }

    public static SeasonBattleSquadFragment newInstance(SeasonBattleSquadFragmentInterface groupStageSquadFragmentInterface) {
        SeasonBattleSquadFragment fragment = new SeasonBattleSquadFragment();
        fragment.setActivityInterface(groupStageSquadFragmentInterface);
        return fragment;
    }

    @Override
    protected void initFragment() {
        // Set before super.initFragment() so the value is in place when the base setup runs. The
        // presenter makes it true once any match of the current year has been played.
        swapOnlyMode = getActivityInterface().getSwapOnlyMode();

        TextView textView = (TextView) mainView.findViewById(R.id.sbc_button);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(v -> {
            // Opens the dialog only while currentDialog is null, so repeated taps do not stack a
            // second requirements dialog.
            if (currentDialog == null) {
                SquadBuilderChallange squadBuilderChallange = getActivityInterface().getChallenge();
                showSquadBattleRequirementsDialog(squadBuilderChallange);
            }
        });
        textView.setText(R.string.play);
        super.initFragment();
    }

    private void showSquadBattleRequirementsDialog(SquadBuilderChallange squadBuilderChallange) {
        View dialogView = inflater.inflate(R.layout.dialog_season_battles_start, null);
        AlertDialog myQuickAction = new AlertDialog.Builder(activity).create();
        myQuickAction.setView(dialogView);

        ImageView tournamentImage = (ImageView) dialogView.findViewById(R.id.tournament_image);
        tournamentImage.setImageResource(squadBuilderChallange.shieldResId);

        GridView gridView = (GridView) dialogView.findViewById(R.id.gridview);
        View progressView = dialogView.findViewById(R.id.progress_layout);
        // A null list means the division has no card-type list, so the grid is hidden. When
        // allowedCardsCrossed is true, the list holds forbidden types rather than allowed ones.
        if (squadBuilderChallange.allowedCards != null) {
            gridView.setAdapter(new CardTypeSquadAdapter(squadBuilderChallange.allowedCards, activity, gridView, squadBuilderChallange.allowedCardsCrossed));
        } else {
            gridView.setVisibility(View.GONE);
        }
        // Renders the requirements into dialogView and returns whether the current squad meets all
        // of them.
        boolean meetRequirements = SquadBuilderFragment.fillRequirements(squadBuilder, mainActivity, squadBuilderChallange.requirements, dialogView);

        dialogView.findViewById(R.id.cancel_button).setOnClickListener(v -> {
            myQuickAction.dismiss();
        });

        Button playButtonView = (Button) dialogView.findViewById(R.id.ok_button);

        // After a finished season, the not-met path is forced, so the play button becomes an OK
        // button that only dismisses.
        if(getActivityInterface().getFinished()) {
            Toast.makeText(activity.getApplicationContext(),
                    R.string.you_have_played_season_battles, Toast.LENGTH_SHORT).show();
            meetRequirements = false;
        }

        if (!meetRequirements) {
            playButtonView.setText(R.string.ok);
            playButtonView.setOnClickListener(v -> myQuickAction.dismiss());
        } else {
            playButtonView.setOnClickListener(new View.OnClickListener() {
                // Set only when gotoSeasonBattleMatch returns true. A false result, such as a
                // missing sign-in, leaves the button usable for another try, while a sent request
                // blocks duplicate requests.
                boolean clicked = false;

                @Override
                public void onClick(View view) {
                    if (clicked) return;
                    clicked = getActivityInterface().gotoSeasonBattleMatch();
                    if (clicked) {
                        // Replaces the button with the progress view while the opponent is being
                        // matched.
                        progressView.setVisibility(View.VISIBLE);
                        playButtonView.setVisibility(View.GONE);
                    }
                }
            });
        }

        FiveDragonsFragment.setStdDialogAnimation(myQuickAction);
        myQuickAction.show();
        registerDialog(myQuickAction);
    }

    @Override
    protected Map<Integer, Integer> getPlayersSwapMasks(List<Integer> playerIds) {
        // Masks come from the career statistics stored for the presenter's current division.
        CareerDao careerDao = new CareerDao(mainActivity);
        return createSquadMask(playerIds, careerDao.getStatsForDivision(getActivityInterface().getDivision()));
    }

    @Override
    protected void showCardClickedPopup(int idx) {
        // Saves the bench scroll position before leaving, so the bench can be shown at the same
        // offset on return.
        getActivityInterface().setBenchScrollX(subScrollView.getScrollX());
        MyCardsPresenter myCardsPresenter = new MyCardsPresenter(mainActivity, true);
        // Indexes 0 to 10 are the eleven starters and get a position filter; bench indexes from 11
        // up open the picker unfiltered. For example, a slot whose position has one alternate gets
        // a two-item filter with its own position first.
        if (idx < 11) {
            String positionStr = squadBuilder.getFormation().positionsNames.get(idx);
            List<String> alternatePositions = SquadBuilder.getAlternatePositions(positionStr);
            if (alternatePositions.isEmpty()) {
                myCardsPresenter.setPositionFilter(positionStr);
            } else {
                List<String> positions = new ArrayList<>(alternatePositions);
                positions.add(0, positionStr);
                myCardsPresenter.setPositionsFilter(positions);
            }
        }

        // Hides players already in the squad, so the same player cannot fill two slots.
        myCardsPresenter.setExcludedPlayerIds(squadBuilder.getPlayersIds());
        myCardsPresenter.setForResult(new FiveDragonsResultReceiver<InventoryCard>() {
            @Override
            public void onResultReceive(InventoryCard inventoryCard) {
                // A null card means the picker closed without a choice, and the slot stays
                // unchanged.
                if (inventoryCard != null) {
                    getActivityInterface().setMySquadCard(idx, inventoryCard.inventoryId);
                }
            }
        });

        mainActivity.gotoPresenter(myCardsPresenter);
    }

    @Override
    public SeasonBattleSquadFragmentInterface getActivityInterface() {
        return (SeasonBattleSquadFragmentInterface) super.getActivityInterface();
    }
}
