/*
 * Backs the draft summary screen: it turns the current SquadBuilder into a DraftSummaryModel and
 * serves it, the nation and league DAOs and card rendering to DraftSummaryFragment, which it
 * creates. Closing the summary moves to the prize progress presenter, and saving opens a dialog
 * that names the draft and writes it through SavedDraftDao. This presenter cannot be returned to
 * once left.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.CardDao;
import com.solvenix.dogefut21.gamemodel.LeagueDao;
import com.solvenix.dogefut21.gamemodel.NationDao;
import com.solvenix.dogefut21.gamemodel.SBCard;
import com.solvenix.dogefut21.utils.IntCounter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DraftSummaryPresenter implements StackablePresenter, DraftSummaryFragment.DraftSummaryFragmentInterface {

    private MainActivity mainActivity;
    private SquadBuilder squadBuilder;
    private CardDao cardDao;

    public DraftSummaryPresenter(MainActivity mainActivity, SquadBuilder squadBuilder) {
        this.mainActivity = mainActivity;
        this.squadBuilder = squadBuilder;
        this.cardDao = mainActivity.getAppManager().getCardDao();
    }

    @Override
    public DraftSummaryFragment.DraftSummaryModel getDraftSummaryModel() {
        // Builds the model from the 23 squad slots: averages overall ratings per line, keeps the
        // highest-rated card of each line, and counts nations and leagues to find the three most
        // common.
        int midSum = 0;
        int midCount = 0;

        int defSum = 0;
        int defCount = 0;

        int forSum = 0;
        int forCount = 0;

        IntCounter counter = new IntCounter<>();

        int bestForward = -1;
        int bestMidfielder = -1;
        int bestDefender = -1;

        int bestForwardId = -1;
        int bestMidfielderId = -1;
        int bestDefenderId = -1;

        // Wingers count as forwards, not midfielders; a card adds to more than one line only if
        // its position passes more than one check.
        for (int i = 0; i < 23; i++) {
            SBCard sbCard = squadBuilder.getCardAt(i);
            String position = squadBuilder.getCardAt(i).getPosition();
            if (SquadBuilder.isDefender(position)) {
                defCount++;
                defSum += sbCard.getOverall();

                // Strict > keeps the first card on ties; the -1 start lets any card with overall 0
                // or more win.
                if (sbCard.getOverall() > bestDefender) {
                    bestDefender = sbCard.getOverall();
                    bestDefenderId = sbCard.getCardId();
                }
            }

            if (SquadBuilder.isMidfielder(position) && !SquadBuilder.isWinger(position)) {
                midCount++;
                midSum += sbCard.getOverall();

                if (sbCard.getOverall() > bestMidfielder) {
                    bestMidfielder = sbCard.getOverall();
                    bestMidfielderId = sbCard.getCardId();
                }
            }

            if (SquadBuilder.isForward(position) || SquadBuilder.isWinger(position)) {
                forCount++;
                forSum += sbCard.getOverall();

                if (sbCard.getOverall() > bestForward) {
                    bestForward = sbCard.getOverall();
                    bestForwardId = sbCard.getCardId();
                }
            }

            // leagues are counted under negated ids so they share one counter with nations
            if (sbCard.getNationId() != 0) {
                counter.add(sbCard.getNationId());
            }
            // A nation or league id of 0 adds nothing to the counter.
            if (sbCard.getLeagueId() != 0) {
                counter.add(-sbCard.getLeagueId());
            }
        }

        List<Map.Entry<Integer, Integer>> entryList = new ArrayList<>(counter.getEntrySet());
        // Sorts by count, highest first; Collections.sort is stable, so equal counts keep the
        // entry set's order.
        Collections.sort(entryList, new Comparator<Map.Entry<Integer, Integer>>() {
            @Override
            public int compare(Map.Entry<Integer, Integer> o1, Map.Entry<Integer, Integer> o2) {
                return -o1.getValue().compareTo(o2.getValue());
            }
        });

        // Requires at least three distinct nations or leagues in the counter, since entries 0 to 2
        // are read unconditionally.
        int count1 = entryList.get(0).getValue();
        int nationId1 = entryList.get(0).getKey();

        int count2 = entryList.get(1).getValue();
        int nationId2 = entryList.get(1).getKey();

        int count3 = entryList.get(2).getValue();
        int nationId3 = entryList.get(2).getKey();

        Log.i("smok", "highest: " + count1 + " ,  " + nationId1 + " , " + count2 + " , " + nationId2 + " , " + nationId3 + " , " + count3);

        DraftSummaryFragment.DraftSummaryModel draftSummaryModel = new DraftSummaryFragment.DraftSummaryModel();

        draftSummaryModel.squadBuilder = squadBuilder;
        draftSummaryModel.chemistry = squadBuilder.getTeamChemistry();
        draftSummaryModel.rating = squadBuilder.getTeamRating();

        // Average per line, rounded half up; e.g. 329 over 4 cards is 82.25, giving 82. A line
        // with no cards gives 0.0/0 = NaN, which Math.round turns into 0.
        draftSummaryModel.midfielderRating = (int) Math.round(((double) midSum) / midCount);
        draftSummaryModel.defenderRating = (int) Math.round(((double) defSum) / defCount);
        draftSummaryModel.strikerRating = (int) Math.round(((double) forSum) / forCount);

        // Positive keys are nations and negative keys leagues, so each slot gets exactly one
        // nonzero id; e.g. a top key of -13 gives nationCenterId 0 and leagueCenterId 13. Counts
        // are copied whatever the kind.
        draftSummaryModel.nationCenterId = (nationId1 > 0) ? nationId1 : 0;
        draftSummaryModel.nationLeftId = (nationId2 > 0) ? nationId2 : 0;
        draftSummaryModel.nationRightId = (nationId3 > 0) ? nationId3 : 0;

        draftSummaryModel.leagueCenterId = (nationId1 < 0) ? -nationId1 : 0;
        draftSummaryModel.leagueLeftId = (nationId2 < 0) ? -nationId2 : 0;
        draftSummaryModel.leagueRightId = (nationId3 < 0) ? -nationId3 : 0;

        draftSummaryModel.nationCenterCount = count1;
        draftSummaryModel.nationLeftCount = count2;
        draftSummaryModel.nationRightCount = count3;

        // The best cards are reloaded by id so the model carries full Card objects for the
        // fragment to render.
        Card bestForwardCard = cardDao.findById(bestForwardId);
        Card bestMidfielderCard = cardDao.findById(bestMidfielderId);
        Card bestDefenderCard = cardDao.findById(bestDefenderId);

        draftSummaryModel.cardLeft = bestForwardCard;
        draftSummaryModel.cardCenter = bestMidfielderCard;
        draftSummaryModel.cardRight = bestDefenderCard;

        return draftSummaryModel;
    }

    @Override
    public void onCloseSummary() {
        // Leaves for the prize progress screen; canReturnToThisPresenter keeps this summary from
        // being returned to.
        mainActivity.gotoPresenter(new DraftPrizeProgressPresenter(mainActivity));
    }

    @Override
    public void onSaveDraft() {
        showDialogSquadName(squadBuilder);
    }

    @Override
    public void initSBCardView(Card card, ViewGroup viewGroup) {
        CardUtils.initSBCardViews(mainActivity, CardUtils.cardToSBCard(mainActivity.getAppManager().getCardService(), card, 0, true, null), viewGroup, false);
    }

    @Override
    public NationDao getNationDao() {
        return mainActivity.getAppManager().getNationDao();
    }

    @Override
    public LeagueDao getLeagueDao() {
        return mainActivity.getAppManager().getLeagueDao();
    }

    /**
     * Asks for a name and saves the draft on OK. The dialog is not cancelable, so only its two
     * buttons close it, and cancel saves nothing.
     */
    private void showDialogSquadName(final SquadBuilder squadBuilder) {
        final View dialog = LayoutInflater.from(mainActivity).inflate(R.layout.dialog_squad_name, null);
        final AlertDialog scoreDialog = new AlertDialog.Builder(mainActivity).create();
        scoreDialog.setCancelable(false);
        scoreDialog.setView(dialog);

        final EditText editText = (EditText) dialog.findViewById(R.id.edit_text_field);
        // The default name is the current date and time, abbreviated and without the year.
        editText.setText(DateUtils.formatDateTime(mainActivity, new Date().getTime(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_ALL | DateUtils.FORMAT_SHOW_TIME));

        View okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the name as typed with the squad's score, draft cards, formation name and
                // manager id; a new DAO is built for each save.
                new SavedDraftDao(mainActivity, mainActivity.getAppManager().getCardDao())
                        .saveDraft(editText.getText().toString(), squadBuilder.getScore(),
                                squadBuilder.getDraftCards(), squadBuilder.getFormation().name, squadBuilder.getManagerId());
                Toast.makeText(mainActivity.getApplicationContext(), R.string.draft_has_been_saved, Toast.LENGTH_SHORT).show();
                scoreDialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scoreDialog.dismiss();
            }
        });
        FiveDragonsFragment.setStdDialogAnimation(scoreDialog);
        scoreDialog.show();
    }

    @Override
    public Fragment createFragment() {
        return DraftSummaryFragment.newInstance(this);
    }

    @Override
    public boolean canReturnToThisPresenter() {
        return false;
    }
}
