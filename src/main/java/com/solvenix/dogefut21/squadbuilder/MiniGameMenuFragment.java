/*
 * A mini-game menu screen with five entry buttons, each forwarding its click to one method of
 * MiniGameFragmentInterface. newInstance stores that listener on a new fragment. initFragment then
 * wires the buttons on mainView. The listener, not this fragment, decides where each button leads.
 */
package com.solvenix.dogefut21.squadbuilder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.app.FiveDragonsFragment;

public class MiniGameMenuFragment extends FiveDragonsFragment {

    private MiniGameFragmentInterface activityInterface;

    /**
     * Empty constructor as Android requires for fragments; it leaves activityInterface unset, so
     * newInstance is the path that supplies it.
     */
    public MiniGameMenuFragment() {
    }

    public static MiniGameMenuFragment newInstance(MiniGameFragmentInterface activityInterface) {
        MiniGameMenuFragment fragment = new MiniGameMenuFragment();
        fragment.activityInterface = activityInterface;
        return fragment;
    }

    @Override
    public ViewGroup createMainView(LayoutInflater inflater, ViewGroup container) {
        return (ViewGroup) inflater.inflate(R.layout.menu_minigames, container, false);
    }

    @Override
    public void initFragment() {
        // Every listener calls activityInterface on click, so it must be set by then.
        mainView.findViewById(R.id.enter_upgrader).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoUpgrader();
            }
        });
        mainView.findViewById(R.id.enter_2048).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.goto2048();
            }
        });
        mainView.findViewById(R.id.enter_duel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoFutQuizDuel();
            }
        });
        mainView.findViewById(R.id.pack_and_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoPackAndPlay();
            }
        });
        mainView.findViewById(R.id.memory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInterface.gotoMemory();
            }
        });
    }

    /**
     * Implemented by the owner of the menu; one method per game button.
     */
    public interface MiniGameFragmentInterface {
        void gotoUpgrader();
        void gotoFutQuizDuel();
        void goto2048();
        void gotoPackAndPlay();
        void gotoMemory();
    }
}
