/*
 * Builds the settings screen from fragment_settings and wires each control to the
 * SettingsFragmentInterface handed to newInstance. That interface does all the work, and the
 * fragment keeps no settings of its own. The sound switch starts from isSoundOn and reports each
 * change through setSoundOn. The reset button asks for confirmation first, and every other button
 * calls one interface method.
 */
package com.solvenix.dogefut21.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.DialogUtils;

/**
 * Settings screen: sound, game reset (after a confirmation), links and the update check.
 */
public class SettingsFragment extends FiveDragonsFragment {

    private SettingsFragmentInterface activityInterface;

    /**
     * The interface is kept in a field, so it must be given here before initFragment runs and uses
     * it.
     */
    public static SettingsFragment newInstance(SettingsFragmentInterface activityInterface) {
        SettingsFragment fragment = new SettingsFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    protected void initFragment() {
        CompoundButton soundSwitch = mainView.findViewById(R.id.sound_switch);
        // The state is set before the listener is attached, so the initial value is not reported
        // back through setSoundOn.
        soundSwitch.setChecked(activityInterface.isSoundOn());
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activityInterface.setSoundOn(isChecked);
            }
        });

        mainView.findViewById(R.id.reset_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset wipes every save, so it runs only after the player confirms.
                DialogUtils.showDecisionDialog(activity, getString(R.string.reset_game),
                        getString(R.string.reset_game_question), getString(R.string.reset_game), true,
                        () -> activityInterface.resetGame(), null);
            }
        });
        // These buttons forward straight to the host with no confirmation.
        mainView.findViewById(R.id.check_for_update).setOnClickListener(v -> activityInterface.updateTheApp());
        mainView.findViewById(R.id.rate_this_app).setOnClickListener(v -> activityInterface.rateThisApp());
        mainView.findViewById(R.id.facebook).setOnClickListener(v -> activityInterface.gotoFb());
        mainView.findViewById(R.id.instagram).setOnClickListener(v -> activityInterface.gotoInstagram());
        mainView.findViewById(R.id.youtube).setOnClickListener(v -> activityInterface.gotoYouTube());
        mainView.findViewById(R.id.special_thanks).setOnClickListener(v -> activityInterface.gotoSpecialThanks());
    }

    /**
     * Implemented by the host. isSoundOn is read once when the screen is built, and every other
     * method answers a single control.
     */
    public interface SettingsFragmentInterface {
        void resetGame();

        void gotoInstagram();

        void gotoYouTube();

        void gotoFb();

        void rateThisApp();

        void updateTheApp();

        boolean isSoundOn();

        void setSoundOn(boolean soundOn);

        void gotoSpecialThanks();
    }
}
