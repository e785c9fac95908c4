/*
 * Shows one records tab, either the best pack with its score or the top-nine squad with its value,
 * chosen by the flag passed to newInstance. Both views show a formatted score, then either fill
 * the card grid from the pack info or show a message when the pack is null or its price is zero.
 * The shared leaderboard button is wired to the host action that matches the tab.
 */
package com.solvenix.dogefut21.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.draw.PackInfo;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class RecordsFragment extends FiveDragonsFragment {

    private RecordsFragmentInterface activityInterface;
    private TextView packGridInfo;
    private ViewGroup packPanel;
    /**
     * True selects the best-pack view and false the top-nine view. It is read once in
     * initFragment.
     */
    private boolean bestScore;

    public static RecordsFragment newInstance(RecordsFragmentInterface activityInterface, boolean bestScore) {
        RecordsFragment f = new RecordsFragment();
        f.activityInterface = activityInterface;
        f.bestScore = bestScore;
        return f;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_records, container, false);
    }

    @Override
    protected void initFragment() {
        packPanel = mainView.findViewById(R.id.pack_panel);
        packGridInfo = mainView.findViewById(R.id.card_grid_info);

        if (bestScore) {
            initViewsBestScore();
        } else {
            initViewsTop9();
        }

    }

    public void initViewsTop9() {
        // The displayed top-nine score is the price of the pack info the host returns.
        int playerScore = activityInterface.getTop9Players().price;

        CardGridFiller cardGridFiller = new CardGridFiller(activityInterface.getCardService(), packPanel, activity);

        PackInfo top9Packinfo = activityInterface.getTop9Players();

        // The button of the layout names the best pack leaderboard; this tab's opens the Top 9 one.
        ((TextView) mainView.findViewById(R.id.best_pack_leaderboard)).setText(R.string.top9_leaderboard);
        // Each tap submits the top-nine score before opening its leaderboard.
        mainView.findViewById(R.id.best_pack_leaderboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.submitScoreTop9();
                activityInterface.showTop9Leaderboard();
            }
        });

        TextView bestPackInfo = mainView.findViewById(R.id.pack_info_score);
        bestPackInfo.setText(ActivityUtils.formatCurrency(playerScore));

        // A zero price is treated like a missing pack and shows the not-enough-cards message
        // instead of a grid.
        if (top9Packinfo == null || top9Packinfo.price == 0) {
            packGridInfo.setText(activity.getString(R.string.not_enough_cards));
        } else {
            packGridInfo.setText("");
            cardGridFiller.fillCardsGrid(top9Packinfo.cards, null);
        }

    }

    public void initViewsBestScore() {

        // The score comes from its own host call, not from the best pack's price.
        int bestScore = activityInterface.getBestPackScore();

        CardGridFiller cardGridFiller = new CardGridFiller(activityInterface.getCardService(), packPanel, activity);

        PackInfo bestPackinfo = activityInterface.getBestPack();
        // No text is set here, so the button keeps the label from the layout.
        mainView.findViewById(R.id.best_pack_leaderboard).setOnClickListener(view -> activityInterface.showBestPackLeaderboard());

        TextView bestPackInfo = mainView.findViewById(R.id.pack_info_score);
        bestPackInfo.setText(ActivityUtils.formatCurrency(bestScore));

        // With no best pack, or one priced at zero, the grid stays empty and the no-packs message
        // is shown.
        if (bestPackinfo == null || bestPackinfo.price == 0) {
            packGridInfo.setText(activity.getString(R.string.no_packs));
        } else {
            packGridInfo.setText("");
            cardGridFiller.fillCardsGrid(bestPackinfo.cards, null);
        }
    }

    /**
     * Contract the host implements to supply pack data, the card service and leaderboard actions
     * for both tabs.
     */
    public interface RecordsFragmentInterface {
        void showBestPackLeaderboard();

        void showTop9Leaderboard();

        PackInfo getBestPack();

        int getBestPackScore();

        PackInfo getTop9Players();

        CardService getCardService();

        void submitScoreTop9();
    }
}
