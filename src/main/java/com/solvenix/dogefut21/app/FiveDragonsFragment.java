/*
 * Abstract base fragment that logs each lifecycle callback and keeps the host activity, the
 * inflater and the root view built by the subclass. onCreateView calls createMainView and stores
 * the result in mainView. onViewCreated then calls initFragment only when savedInstanceState is
 * null, so subclass setup runs on a fresh creation and not on a restore. One AlertDialog can be
 * registered, and onStop cancels it. onDetach passes mainView to
 * ActivityUtils.unbindDrawablesOnStop. Helpers run a callback once on the first global layout pass
 * and report whether the fragment is added and not being removed.
 */
package com.solvenix.dogefut21.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvenix.dogefut21.R;
import com.solvenix.dogefut21.utils.ActivityUtils;

public abstract class FiveDragonsFragment extends Fragment {

    /**
     * Every lifecycle message from this class and its subclasses is logged under this one tag.
     */
    private static final String TAG = "MainTestFragment";
    /**
     * The root view returned by createMainView. It is null until onCreateView runs, and both
     * initOnGlobalLayout(callback) and onDetach read it.
     */
    protected ViewGroup mainView;
    protected LayoutInflater inflater;
    protected FragmentActivity activity;
    /**
     * Only one dialog is tracked. Registering another one replaces the reference without
     * cancelling the earlier dialog.
     */
    private AlertDialog dialog;

    @Override
    public void onAttach(Context context) {
        Log.i(TAG, "OnAttach");
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView, savedInstanceState=" + ((savedInstanceState == null) ? "null" : "not null"));
        // The activity is stored here and again in onViewCreated, so subclasses can use it from
        // initFragment onward.
        this.activity = getActivity();
        this.inflater = inflater;
        this.mainView = createMainView(inflater, container);
        return mainView;
    }

    /**
     * Subclasses build the root layout here. The returned group becomes mainView and is handed to
     * the framework as this fragment's view.
     */
    public abstract ViewGroup createMainView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i(TAG, "onViewCreated, savedInstanceState=" + ((savedInstanceState == null) ? "null" : "not null"));
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        // When a saved bundle is present, initFragment is skipped, so any setup done there is not
        // repeated after a recreation.
        if (savedInstanceState == null) {
            initFragment();
        }
    }

    protected abstract void initFragment();

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "OnCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Log.i(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        Log.i(TAG, "OnPause");

        super.onPause();
    }

    @Override
    public void onDetach() {
        Log.i(TAG, "OnDetach");
        // mainView is handed over before super.onDetach, while the reference is still set.
        ActivityUtils.unbindDrawablesOnStop(mainView);
        super.onDetach();
    }

    @Override
    public void onStart() {
        Log.i(TAG, "OnStart");

        super.onStart();
    }

    @Override
    public void onResume() {
        Log.i(TAG, "OnResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        Log.i(TAG, "OnStop");
        // The dialog is cancelled, but the reference stays set, so isDialogActive keeps returning
        // true until unRegisterDialog is called.
        if (dialog != null) {
            dialog.cancel();
        }
        super.onStop();
    }

    protected void registerDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    protected void unRegisterDialog() {
        this.dialog = null;
    }

    /**
     * Returns true whenever a dialog reference is registered, whether or not that dialog is still
     * showing.
     */
    public boolean isDialogActive() {
        return dialog != null;
    }

    protected void restoreState(GridView gridSM, Parcelable instanceState) {
        Log.i("smok", "restore start");

        // A null state is ignored, which leaves the grid's current state unchanged.
        if (instanceState != null) {
            Log.i("smok", "restore");
            gridSM.onRestoreInstanceState(instanceState);

        }
    }

    public interface OnGlobalLayoutCallback {

        public void onGlobalLayout();
    }

    /**
     * This overload uses mainView, so it only works after onCreateView has set it.
     */
    public void initOnGlobalLayout(final OnGlobalLayoutCallback onGlobalLayoutCallback) {
        initOnGlobalLayout(mainView, onGlobalLayoutCallback);
    }

    public void initOnGlobalLayout(final View mainView, final OnGlobalLayoutCallback onGlobalLayoutCallback) {
        mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before invoking the callback, so the callback runs
                // on the first layout pass only.
                ActivityUtils.removeGlobalLayoutListener(mainView, this);

                onGlobalLayoutCallback.onGlobalLayout();
            }
        });
    }

    /**
     * Returns true only while the fragment is attached to an activity and no removal is in
     * progress.
     */
    public boolean isInActiveState() {
        return isAdded() && !isRemoving();
    }

    public static void setStdDialogAnimation(AlertDialog dialog) {
        // Overwrites the window animation style in the attributes of the dialog's existing window.
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
    }
}
