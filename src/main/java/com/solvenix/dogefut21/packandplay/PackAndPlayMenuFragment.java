/*
 * Shows the pack-and-play menu with a leaderboard button, a quick-game button and a form display.
 * Every action goes through PackAndPlayFragmentInterface, which is set only by newInstance.
 */
package com.solvenix.dogefut21.packandplay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;
import com.solvenix.dogefut21.app.OnOneOffClickListener;
import com.solvenix.dogefut21.draftmaster.DraftMasterMenuFragment;

public class PackAndPlayMenuFragment extends FiveDragonsFragment {

    private ViewGroup formContainer;
    private PackAndPlayFragmentInterface activityInterface;

    public PackAndPlayMenuFragment() {
    }

    public static PackAndPlayMenuFragment newInstance(PackAndPlayFragmentInterface activityInterface) {
        PackAndPlayMenuFragment fragment = new PackAndPlayMenuFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.fragment_pack_and_play_menu, container, false);
    }

    @Override
    protected void initFragment() {
        // Holds the form display, which is filled at the end of initFragment.
        formContainer = mainView.findViewById(R.id.form_container);
        mainView.findViewById(R.id.leaderboard).setOnClickListener(v ->
                activityInterface.showLeaderbord());
        ((Button) mainView.findViewById(R.id.button_quick_game)).setOnClickListener(new OnOneOffClickListener() {
            @Override
            public void onOneClick(View v) {
                activityInterface.gotoSearchOpponent();
            }
        });
        // The form value comes from the interface, and DraftMasterMenuFragment's static helper
        // draws it into formContainer.
        DraftMasterMenuFragment.showForm(activityInterface.getForm(), formContainer);
    }

    public interface PackAndPlayFragmentInterface {
        void goBack();
        void gotoSearchOpponent();
        int getForm();
        void showLeaderbord();
    }
}
