/*
 * Builds the top-level collection hub: completed/total counts for eight categories, the overall
 * card progress as a percentage, and tiles that navigate to each category. Counts and progress
 * come from CollectionGridFragmentInterface, which must be set through newInstance before
 * initFragment runs. CollectionType, declared here, selects which list a
 * CollectionGenericPresenter builds for the nations, leagues, card types, positions and overalls
 * tiles. Badges, cards and kits open their own screens through separate callbacks. The leaderboard
 * tile submits the current whole-percent score before opening the leaderboard.
 */
package com.solvenix.dogefut21.collection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;

public class CollectionGridFragment extends FiveDragonsFragment {

    protected CollectionGridFragmentInterface activityInterface;

    /**
     * Chooses which summary CollectionGenericPresenter builds and how it reads item ids.
     */
    public enum CollectionType {
        LEAGUES, NATIONS, CARDTYPES, POSITIONS, OVERALLS;
    }

    public interface CollectionGridFragmentInterface {
        void gotoClubCollection();

        void gotoCardCollection();

        void gotoCollection(CollectionType collectionType);

        CollectionProgress getCollectionProgress();

        void gotoKitsCollection();

        void gotoYoutube();

        void submitScore(int promil);

        void gotoLeaderboard();
    }

    public static CollectionGridFragment newInstance(CollectionGridFragmentInterface activityInterface) {
        CollectionGridFragment fragment = new CollectionGridFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater li, ViewGroup container) {
        return (ViewGroup) li.inflate(R.layout.fragment_collection_grid, container, false);
    }

    /**
     * Card progress, which initFragment formats with showPercent using 1000 as the scale.
     */
    public int getMainProgress() {
        return activityInterface.getCollectionProgress().getCardProgress();
    }

    @Override
    public void initFragment() {
        // Each label reads "done/total" for one category from the same CollectionProgress
        // snapshot.
        CollectionProgress collectionProgress = activityInterface.getCollectionProgress();
        TextView textView = mainView.findViewById(R.id.overalls_completed_text);
        textView.setText(collectionProgress.overalls + "/" + collectionProgress.overallsAll);
        textView = mainView.findViewById(R.id.positions_completed_text);
        textView.setText(collectionProgress.positions + "/" + collectionProgress.positionsAll);
        textView = mainView.findViewById(R.id.badges_completed_text);
        textView.setText(collectionProgress.badges + "/" + collectionProgress.badgesAll);
        textView = mainView.findViewById(R.id.nations_completed_text);
        textView.setText(collectionProgress.nations + "/" + collectionProgress.nationsAll);
        textView = mainView.findViewById(R.id.leagues_completed_text);
        textView.setText(collectionProgress.leagues + "/" + collectionProgress.leaguesAll);
        textView = mainView.findViewById(R.id.cards_completed_text);
        textView.setText(collectionProgress.cards + "/" + collectionProgress.cardsAll);
        textView = mainView.findViewById(R.id.card_types_completed_text);
        textView.setText(collectionProgress.cardTypes + "/" + collectionProgress.cardTypesAll);
        textView = mainView.findViewById(R.id.kit_completed_text);
        textView.setText(collectionProgress.kits + "/" + collectionProgress.kitsAll);

        int mainProgress = getMainProgress();
        TextView info = mainView.findViewById(R.id.percent);
        CollectionBookFragment.showPercent(info, mainProgress, 1000);
        // Converts per mille to whole percent, truncating. For example, 754 gives 75, which is the
        // value the leaderboard tile submits.
        attacheOnClicks(mainProgress / 10);
    }

    private void attacheOnClicks(final int progress) {
        // The badges tile goes to the club collection screen, while the leagues tile below opens
        // the generic LEAGUES list.
        mainView.findViewById(R.id.badges).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoClubCollection();
            }
        });
        mainView.findViewById(R.id.nations).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoCollection(CollectionType.NATIONS);
            }
        });
        mainView.findViewById(R.id.leagues).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoCollection(CollectionType.LEAGUES);
            }
        });
        mainView.findViewById(R.id.card_types).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoCollection(CollectionType.CARDTYPES);
            }
        });
        // Cards and kits have dedicated screens rather than a CollectionType.
        mainView.findViewById(R.id.cards).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoCardCollection();
            }
        });
        mainView.findViewById(R.id.positions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoCollection(CollectionType.POSITIONS);
            }
        });
        mainView.findViewById(R.id.overalls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoCollection(CollectionType.OVERALLS);
            }
        });
        mainView.findViewById(R.id.kits).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoKitsCollection();
            }
        });
        mainView.findViewById(R.id.leaderboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score is submitted before navigating, so the leaderboard is opened after the
                // submit call has been made.
                activityInterface.submitScore(progress);
                activityInterface.gotoLeaderboard();
            }
        });

    }

}
