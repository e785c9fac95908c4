/*
 * A full-screen dialog that does not dim what is behind it and shows one card for inspection
 * through CircleCardLayoutManager. It is driven by an ActivityInterface that must be set before it
 * is shown. showDialog creates and shows it only while the host fragment is attached and its
 * FragmentManager can still commit. onCreateView builds the card view. Inventory cards also get a
 * stats list that the stats button toggles, and some cards get a pencil for guessing the name.
 * onDismiss reports the closing back to the interface.
 */
package com.solvenix.dogefut21.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.mycards.CircleCardLayoutManager;
import com.solvenix.dogefut21.packs.ChooseFormationFragment;
import com.solvenix.dogefut21.packs.ItemOffsetDecoration;

import java.util.List;

public class MyCircleDialogFragment extends DialogFragment {

    /**
     * Set through setActivityInterface only. While it is null, onCreateView returns the bare
     * layout and onDismiss sends no callback.
     */
    private CircleCardLayoutManager.ActivityInterface activityInterface;
    private RecyclerView recyclerView;
    private Button statButtonView;
    /**
     * Tracks whether the stats list is currently visible. Each press of the stats button flips it.
     */
    private boolean statsShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    public static String TAG = "FullScreenDialog";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the custom view.
        View view = inflater.inflate(R.layout.layout_circle_view, container, false);
        // Without an interface nothing can be filled in, so the inflated layout is returned as is
        // and no listeners are set.
        if (activityInterface == null) {
            return view;
        }

        MainActivity mainActivity = ((MainActivity) getActivity());
        // TalkBack mode is on only when the host is a MainActivity and its state service reports
        // that the code TALKBACK was used.
        boolean useTalkBack = mainActivity != null && mainActivity.getStateService().wasCodeUsed("TALKBACK");

        CircleCardLayoutManager storeLayoutManager = new CircleCardLayoutManager(getActivity(), this, (ViewGroup) view, activityInterface, useTalkBack);
        storeLayoutManager.inspectCard();

        statButtonView = (Button) view.findViewById(R.id.button_stats);

        // The stats button and list exist only for inventory cards. For other cards the button is
        // removed from the layout and recyclerView stays null.
        if (activityInterface.isInventoryCard()) {
            recyclerView = view.findViewById(R.id.list);

            recyclerView.setHasFixedSize(true);
            // use a linear layout manager
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            // Uses half the standard spacing that list fragments use.
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(ChooseFormationFragment.getStdSpacing(getActivity()) / 2);
            recyclerView.addItemDecoration(itemDecoration);

            statButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!statsShown) {
                        statsShown = true;
                        recyclerView.setVisibility(View.VISIBLE);
                        // The adapter is built the first time the stats are shown and reused after
                        // that. Hiding the list only changes its visibility.
                        if (recyclerView.getAdapter() == null) {
                            initStatAdapter();
                        }
                    } else {
                        statsShown = false;
                        // INVISIBLE keeps the list's space in the layout, so the card does not
                        // shift when the stats are hidden.
                        recyclerView.setVisibility(View.INVISIBLE);
                    }
                }
            });
        } else {
            statButtonView.setVisibility(View.GONE);
        }

        ((TextView) view.findViewById(R.id.upper_name)).setText(activityInterface.getItemName());

        View pencilView = view.findViewById(R.id.pencil);

        if (activityInterface.isNameToGuess()) {
            // When the pencil is clicked it hides itself. The helper then gets the current size of
            // name_container2, which is read at click time after layout. It also gets a callback
            // that reports a correct guess to the interface.
            pencilView.setOnClickListener(new OnOneOffClickListener() {
                @Override
                public void onOneClick(View v) {
                    pencilView.setVisibility(View.GONE);
                    LinearLayout texts = view.findViewById(R.id.name_container2);
                    LinearLayout textContainer = view.findViewById(R.id.name_container);

                    ViewGroup container = view.findViewById(R.id.card);
                    TextView nameView = container.findViewById(R.id.name);

                    activityInterface.getGuessNameHelper().prepareViews(texts.getHeight(),
                            texts.getWidth(), textContainer, texts, nameView,
                            () -> activityInterface.onNameGuessed());
                }
            });
        } else {
            pencilView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // full-screen dialog without dimming behind it
        Dialog dialog = getDialog();
        // getDialog can be null, so the window changes apply only when a dialog exists. The window
        // is then stretched to match the parent in both directions.
        if (dialog != null) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public void setActivityInterface(CircleCardLayoutManager.ActivityInterface activityInterface) {
        this.activityInterface = activityInterface;
    }

    public static void showDialog(CircleCardLayoutManager.ActivityInterface activityInterface, Fragment fragment) {
        // Showing a DialogFragment commits a fragment transaction. Committing after the state is
        // saved, or from a detached or removing fragment, would fail, so those cases return
        // without showing.
        if (!fragment.isAdded() || fragment.isRemoving()) {
            return;
        }
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        MyCircleDialogFragment dialog = new MyCircleDialogFragment();
        dialog.setActivityInterface(activityInterface);
        dialog.show(fragment.getFragmentManager(), MyCircleDialogFragment.TAG);
    }

    /**
     * Each row shows the stat name and its value. The value is stringStat unless that is empty, in
     * which case intStat is shown as text. For example, an empty string with 12 shows "12".
     */
    public void initStatAdapter() {
        List<PlayerOneStat> stats = activityInterface.getPlayerOneStats();

        Log.i("smok", stats.toString());

        PlayerStatAdapter statAdapter = new PlayerStatAdapter(stats, getActivity(), new PlayerStatAdapter.ViewHolderClickListener() {
            @Override
            public void bindViewHolder(PlayerStatAdapter.MyViewHolder holder, PlayerOneStat stat) {
                holder.name.setText(stat.name);
                if (stat.stringStat.isEmpty()) {
                    holder.count.setText(String.valueOf(stat.intStat));
                } else {
                    holder.count.setText(stat.stringStat);
                }
            }
        });

        // Relies on recyclerView, which exists only for inventory cards. It is reached only
        // through the stats button.
        recyclerView.setAdapter(statAdapter);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null interface means onCreateView set nothing up, so there is nothing to notify.
        if (activityInterface != null) {
            activityInterface.onDismiss();
        }
    }
}
