/*
 * Builds the "others" menu page. initFragment sets the reward-video caption and attaches a click
 * handler to each item. Some handlers open a screen through mainActivity.gotoPresenter; the rest
 * call helpers for social links, rating, code redemption, help, the video dialog and achievements.
 * mainActivity is set in createMainView, which must therefore run before initFragment.
 */
package com.solvenix.dogefut21.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.CodeManager;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.GameStatsPresenter;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.SettingsPresenter;
import com.solvenix.dogefut21.app.SocialMediaHelper;
import com.solvenix.dogefut21.cards.RecordsTabsPresenter;

public class OthersMenuFragment extends FiveDragonsFragment {

    private MainActivity mainActivity;

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        mainActivity = (MainActivity) getActivity();
        return (ViewGroup) inflater.inflate(R.layout.others_menu_layout,
                container, false);
    }

    @Override
    protected void initFragment() {
        TextView rewardMenuTextView = mainView.findViewById(R.id.reward_menu_text);
        // The value 20 fills the format argument of the reward_video_watch string.
        rewardMenuTextView.setText(mainActivity.getString(R.string.reward_video_watch, 20));

        mainView.findViewById(R.id.menu_records).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new RecordsTabsPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_instagram).setOnClickListener(v -> {
            SocialMediaHelper.gotoInstagram(mainActivity);
        });

        mainView.findViewById(R.id.menu_rate_this_app).setOnClickListener(v -> {
            SocialMediaHelper.rateThisApp(mainActivity);
        });

        mainView.findViewById(R.id.menu_codes).setOnClickListener(v -> {
            // A new CodeManager is created on each tap, so no CodeManager instance carries over
            // between dialogs.
            CodeManager codeManager = new CodeManager(mainActivity);
            codeManager.showRedeemDialog();
        });

        mainView.findViewById(R.id.menu_help).setOnClickListener(v -> {
            mainActivity.gotoHelp();
        });

        mainView.findViewById(R.id.menu_stats).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new GameStatsPresenter(mainActivity));
        });

        mainView.findViewById(R.id.menu_rewarded_video).setOnClickListener(v -> {
            mainActivity.showWatchVideoDialog();
        });

        mainView.findViewById(R.id.menu_achivements).setOnClickListener(v -> {
            mainActivity.showAchievements();
        });

        mainView.findViewById(R.id.menu_about).setOnClickListener(v -> {
            mainActivity.gotoPresenter(new SettingsPresenter(mainActivity));
        });
    }
}
