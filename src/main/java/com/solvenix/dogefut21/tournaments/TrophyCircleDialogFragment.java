/*
 * Full-screen dialog showing one trophy's name, image and win count. showDialog creates it, sets
 * the trophy and shows it only while the host fragment is attached and its fragment manager can
 * still commit. onCreateView fills the layout from the trophy, onStart sizes the window, and
 * onDismiss drops the trophy reference.
 */
package com.solvenix.dogefut21.tournaments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.adapter.Trophy;
import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.utils.ActivityUtils;

public class TrophyCircleDialogFragment extends DialogFragment {
    public static String TAG = "FullScreenDialog";

    private Trophy trophy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style is set in onCreate because it has to be in place before the dialog
        // is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    /**
     * The system calls this to get the DialogFragment's layout, regardless
     * of whether it's being displayed as a dialog or an embedded fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_trophy_circle_view, container, false);
        // The trophy lives only in a field set by setTrophy. Without it, the inflated layout is
        // returned unfilled.
        if (trophy != null) {
            MainActivity activity = (MainActivity) getActivity();
            TextView upperName = view.findViewById(R.id.upper_name);
            upperName.setText(trophy.trophyName);
            ActivityUtils activityUtils = new ActivityUtils(activity);
            ImageView circle = view.findViewById(R.id.trophy);

            // The image is loaded from the "tournaments" asset folder by file name, such as "t5".
            circle.setImageDrawable(activityUtils.getPngImageFromAsset("tournaments", trophy.trophyFile));

            TextView count = view.findViewById(R.id.count);
            count.setText(String.valueOf(trophy.cnt));

        }
        return view;
    }

    public void setTrophy(Trophy trophy) {
        this.trophy = trophy;
    }

    @Override
    public void onStart() {
        super.onStart();

        // safety check
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is embedded rather than shown as a dialog, so
        // the window is touched only in dialog mode.
        if (dialog != null) {
            // This removes the dimmed backdrop and stretches the window to the full screen. It
            // happens in onStart because the dialog's window exists by then.
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Shows a full-screen dialog with the given trophy.
     */
    public static void showDialog(Trophy trophy, Fragment fragment) {
        if (!fragment.isAdded() || fragment.isRemoving()) {
            //dont want to show dialog if already removed.
            return;
        }
        FragmentManager fm = fragment.getFragmentManager();
        // A fragment transaction after the state has been saved would throw, so the tap is dropped
        // silently instead.
        if (fm == null || fm.isStateSaved()) {
            //dont want to do a transaction if have lost the activity
            return;
        }
        TrophyCircleDialogFragment inputDialogFragment = new TrophyCircleDialogFragment();
        inputDialogFragment.setTrophy(trophy);
        inputDialogFragment.show(fragment.getFragmentManager(), TAG);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if(trophy != null) {
            // Clearing the field means a dismissed dialog no longer references the trophy object.
            trophy = null;
        }
    }
}
