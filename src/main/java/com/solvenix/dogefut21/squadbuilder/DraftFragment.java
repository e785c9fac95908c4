/*
 * Runs one draft for a host reached through DraftFragmentInterface, which supplies DraftInfo, the
 * drawer of candidate managers and cards, and saving. Control moves through dialogs: initFragment
 * opens the formation chooser for a new draft or goes straight to startDraft, which builds the
 * SquadBuilder and FormationHelper and then chains the manager chooser into the captain pick.
 * Every later pick starts from a tap on an empty slot, and each placed card is handed to the host
 * at once.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.AppManager;
import com.solvenix.dogefut21.app.CardUtils;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.PlayerPickHelper;
import com.solvenix.dogefut21.app.SquadShieldType;
import com.solvenix.dogefut21.cards.CardService;
import com.solvenix.dogefut21.formation.FormationHelper;
import com.solvenix.dogefut21.gamemodel.Card;
import com.solvenix.dogefut21.gamemodel.SBFormation;

import java.util.ArrayList;
import java.util.List;

/**
 * The draft screen. A new draft first offers the drawn formations; then the manager and (where
 * the presenter allows) the captain are picked, and each tap on an empty slot offers the five
 * cards drawn for it. The draft ends with the finish button once all 23 slots are filled. A
 * read-only draft only shows the squad.
 */
public class DraftFragment extends FiveDragonsFragment {

    /**
     * Only newInstance sets this, so a fragment built any other way does nothing in initFragment.
     */
    private DraftFragmentInterface activityInterface;
    /**
     * Read from the host in initFragment; for a new draft chooseFormation fills its formation,
     * squad and drawer.
     */
    private DraftInfo draftInfo;
    /**
     * Null until startDraft runs, so before a formation is chosen onStop passes null to the host.
     */
    private SquadBuilder squadBuilder;
    private FormationHelper formationHelper;
    private TextView timerTextView;
    private TextView challengeTextView;
    private View finishButton;
    private AlertDialog currentDialog;
    /**
     * True while a five-card pick is on screen; onCardClicked ignores taps meanwhile, so two picks
     * cannot overlap.
     */
    private boolean picking = false;

    public static DraftFragment newInstance(DraftFragmentInterface activityInterface) {
        DraftFragment fragment = new DraftFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_draft, container, false);
    }

    @Override
    protected void initFragment() {
        if (activityInterface == null) {
            return;
        }
        draftInfo = activityInterface.getDraftInfo();
        timerTextView = mainView.findViewById(R.id.play_timer);
        challengeTextView = mainView.findViewById(R.id.challenge_text);
        finishButton = mainView.findViewById(R.id.play_finish);
        // Hidden until updateFinishButton finds all 23 slots filled.
        finishButton.setVisibility(View.GONE);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDraft();
            }
        });

        // startDraft reads the formation, squad and drawer from draftInfo; for a new draft
        // chooseFormation sets them first, and a resumed draft must arrive with them already set.
        if (draftInfo.newDraft) {
            chooseFormation();
        } else {
            startDraft();
        }
    }

    private void chooseFormation() {
        final List<SBFormation> formations = draftInfo.drawedFormations;
        String[] names = new String[formations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = formations.get(i).name;
        }
        // The dialog cannot be cancelled, so a new draft cannot go on without a formation.
        currentDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.choose_formation)
                .setCancelable(false)
                .setItems(names, (dialog, which) -> {
                    String formation = formations.get(which).name;
                    activityInterface.setCurrentDraftFormation(formation);
                    draftInfo.draftFormation = formation;
                    draftInfo.draftSquad = new ArrayList<>();
                    draftInfo.draftDrawer = activityInterface.getDraftDrawer(formation);
                    startDraft();
                })
                .create();
        currentDialog.show();
    }

    private void startDraft() {
        AppManager appManager = activityInterface.getAppManager();
        CardService cardService = appManager.getCardService();
        SBFormation formation = appManager.getFormationDao().get(draftInfo.draftFormation);
        List<Integer> draftSquad = draftInfo.draftSquad != null ? draftInfo.draftSquad : new ArrayList<Integer>();
        squadBuilder = SquadBuilderFactory.createSquadFromCards(formation, draftSquad, null, cardService,
                true, false, cardService.getCareerCard(), draftInfo.managerId);
        // Draft mode makes getScore add team chemistry; the bench penalty flag comes from
        // draftInfo.
        squadBuilder.setForDraft(true);
        squadBuilder.setWithBenchPenalty(draftInfo.withBenchPenalty);

        formationHelper = new FormationHelper(activity, mainView, draftInfo.draftFormation,
                activityInterface.getSquadShieldType(), true, squadBuilder, this::onCardClicked, null);
        initOnGlobalLayout(() -> formationHelper.startAnimation());

        // A read-only draft stops here: the squad is shown, no host callback is made and
        // onCardClicked refuses every tap.
        if (draftInfo.readOnlyDraft) {
            return;
        }
        activityInterface.onDraftStarted();
        // A manager is offered only when none is set yet and the drawer holds one in its first
        // slot; otherwise control goes straight to the captain step, which itself returns unless
        // the squad is still empty.
        if (squadBuilder.getManager() == null && draftInfo.draftDrawer.getManager(0) != null) {
            chooseManager();
        } else {
            chooseCaptain();
        }
        // This runs before any dialog is answered, so a resumed draft that is already complete
        // shows the button at once.
        updateFinishButton();
    }

    private void chooseManager() {
        final List<ManagersDao.SBManager> managers = new ArrayList<>();
        // Reads exactly the drawer slots 0 to 4, and each must hold a manager, since its name is
        // read below.
        for (int i = 0; i < 5; i++) {
            managers.add(draftInfo.draftDrawer.getManager(i));
        }
        String[] names = new String[managers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = managers.get(i).name;
        }
        currentDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.choose_manager)
                .setCancelable(false)
                .setItems(names, (dialog, which) -> {
                    ManagersDao.SBManager manager = managers.get(which);
                    // The manager goes into the squad, where it adds chemistry to cards sharing
                    // its nation or league, and its id is saved through the host.
                    squadBuilder.setManager(manager);
                    activityInterface.saveCurrentDraftManagerId(manager.id);
                    formationHelper.updateSquadViews();
                    chooseCaptain();
                })
                .create();
        currentDialog.show();
    }

    /**
     * Only at the start of a draft whose presenter shows captains.
     */
    private void chooseCaptain() {
        // Any card already in the squad, as in a resumed draft, skips the captain pick.
        if (!activityInterface.canShowCaptains() || !squadBuilder.getNotNullCards().isEmpty()) {
            return;
        }
        final DraftDrawer drawer = draftInfo.draftDrawer;
        pick(drawer.getCapitans(), new PlayerPickHelper.AfterPickCallback() {
            @Override
            public void onPick(int position) {
                // The pick position is used as 1-based: position - 1 selects the captain in the
                // list, and getCaptainIndex maps that entry to the slot it fills.
                putCard(drawer.getCaptainIndex(position - 1), drawer.getCapitans().get(position - 1));
            }
        });
    }

    private void pick(List<Card> cards, final PlayerPickHelper.AfterPickCallback callback) {
        picking = true;
        new PlayerPickHelper(activity, mainView).show5PlayersForDraft(cards, new PlayerPickHelper.AfterPickCallback() {
            @Override
            public void onPick(int position) {
                picking = false;
                callback.onPick(position);
            }
        });
    }

    private void putCard(int index, Card card) {
        CardService cardService = activityInterface.getAppManager().getCardService();
        // The whole squad is handed to the host after every placed card, and then the finish
        // button is checked again.
        squadBuilder.putCard(index, CardUtils.cardToSBCard(cardService, card, 0, true, null));
        formationHelper.updateCardViews(index);
        activityInterface.saveCurrentDraft(squadBuilder);
        updateFinishButton();
    }

    private void onCardClicked(final int index) {
        // Taps are ignored on a read-only draft, while a pick is open and on a filled slot, so a
        // placed card is never replaced here.
        if (draftInfo.readOnlyDraft || picking || squadBuilder.hasCardAtIndex(index)) {
            return;
        }
        pick(draftInfo.draftDrawer.getDrawAtIndex(index), new PlayerPickHelper.AfterPickCallback() {
            @Override
            public void onPick(int position) {
                // The list is fetched from the drawer again after the pick, so it must still hold
                // the same five cards that were shown for this slot.
                putCard(index, draftInfo.draftDrawer.getDrawAtIndex(index).get(position - 1));
            }
        });
    }

    private boolean isDraftComplete() {
        // Complete means that all 23 slots, bench included, hold a card.
        return squadBuilder.getNotNullCards().size() == SquadBuilder.SQUAD_SIZE;
    }

    private void updateFinishButton() {
        finishButton.setVisibility(isDraftComplete() ? View.VISIBLE : View.GONE);
    }

    private void finishDraft() {
        if (!isDraftComplete()) {
            Toast.makeText(activity.getApplicationContext(), R.string.need_23_players_to_finish_draft, Toast.LENGTH_SHORT).show();
            return;
        }
        activityInterface.closeDraft();
        // The score is rating minus bench penalty plus team chemistry, since startDraft set draft
        // mode; for example rating 84, chemistry 90 and no penalty submit 174.
        activityInterface.submitScore(squadBuilder.getScore());
        activityInterface.gotoDraftSummary(squadBuilder);
    }

    public SquadBuilder getSquadBuilder() {
        return squadBuilder;
    }

    public void setTimerText(String text) {
        timerTextView.setVisibility(View.VISIBLE);
        timerTextView.setText(text);
    }

    public void setChallengeText(String text) {
        challengeTextView.setVisibility(View.VISIBLE);
        challengeTextView.setText(text);
    }

    @Override
    public void onStop() {
        // The chooser dialogs cannot be cancelled, so one still open is dismissed here rather than
        // left over the stopped screen.
        super.onStop();
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        if (activityInterface != null) {
            // squadBuilder is still null here when no formation has been chosen yet.
            activityInterface.onStop(squadBuilder);
        }
    }

    /**
     * What a draft is built from, set by the presenter before the fragment opens.
     */
    public static class DraftInfo {
        public boolean newDraft;
        public boolean readOnlyDraft;
        public boolean withBenchPenalty;
        /**
         * Formations offered to a new draft.
         */
        public List<SBFormation> drawedFormations;
        public String draftFormation;
        /**
         * Card ids by slot (-1 the career card, 0 empty), as SquadBuilder.getDraftCards gives them.
         */
        public List<Integer> draftSquad;
        public int managerId;
        public DraftDrawer draftDrawer;
    }

    public interface DraftFragmentInterface {
        AppManager getAppManager();

        DraftInfo getDraftInfo();

        DraftDrawer getDraftDrawer(String formation);

        SquadShieldType getSquadShieldType();

        void onDraftStarted();

        void setCurrentDraftFormation(String formation);

        void saveCurrentDraftManagerId(int managerId);

        void saveCurrentDraft(SquadBuilder squadBuilder);

        void submitScore(int score);

        void closeDraft();

        void gotoDraftSummary(SquadBuilder squadBuilder);

        void onStop(SquadBuilder squadBuilder);

        /**
         * The default lets chooseCaptain offer captains; a host that returns false skips that
         * step.
         */
        default boolean canShowCaptains() {
            return true;
        }
    }
}
