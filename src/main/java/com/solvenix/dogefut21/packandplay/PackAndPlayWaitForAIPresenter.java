/*
 * Presenter for the pack-and-play wait screen. It creates the wait fragment and, when asked, runs
 * firestorePackAndPlayDao.generateOpponentSquad on an AsyncTask worker thread, keeping the
 * returned builder in opponentSquadBuilder. The fragment's finish callback then calls
 * gotoShowOpponentSquad, which hands that builder to the score presenter. The order matters:
 * waitForOpponentAI must complete first, or the score presenter receives null.
 */
package com.solvenix.dogefut21.packandplay;

import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import com.solvenix.dogefut21.app.MainActivity;
import com.solvenix.dogefut21.app.StateService;
import com.solvenix.dogefut21.framework.StackablePresenter;
import com.solvenix.dogefut21.squadbuilder.SquadBuilder;

public class PackAndPlayWaitForAIPresenter implements StackablePresenter, PackAndPlayWaitForAIFragment.ActivityInterface {
    private StateService stateService;
    private MainActivity mainActivity;
    /**
     * Written on the background thread by generateOpponentSquad and read on the main thread in
     * gotoShowOpponentSquad; stays null until the task has run.
     */
    private SquadBuilder opponentSquadBuilder;
    private FirestorePackAndPlayDao firestorePackAndPlayDao;

    public PackAndPlayWaitForAIPresenter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.firestorePackAndPlayDao = mainActivity.firestorePackAndPlayDao;
    }

    @Override
    public boolean canReturnToThisPresenter() {
        // Answers false, so this wait screen is not offered as a target to come back to.
        return false;
    }

    @Override
    public Fragment createFragment() {
        return PackAndPlayWaitForAIFragment.newInstance(this);
    }


    @Override
    public void waitForOpponentAI(Runnable onFinishRunnable) {
        // doInBackground runs generateOpponentSquad off the main thread, then onPostExecute runs
        // onFinishRunnable on the main thread after it returns.
        new GenerateUISquadAsyncTask(() -> {
            generateOpponentSquad();
        }, onFinishRunnable).execute();
    }

    @Override
    public void gotoShowOpponentSquad() {
        // Passes the builder stored by the background task, so this call relies on
        // waitForOpponentAI having finished.
        mainActivity.replacePresenter(new PackAndPlayShowScorePresenter(mainActivity, opponentSquadBuilder));
    }

    private void generateOpponentSquad() {
        this.opponentSquadBuilder = firestorePackAndPlayDao.generateOpponentSquad();
    }


    /**
     * Generic two-step task: taskRunnable runs on a worker thread, and onFinishRunnable runs on
     * the main thread only if taskRunnable returns normally.
     */
    public static class GenerateUISquadAsyncTask extends AsyncTask<Void, Void, Void> {
        private Runnable onFinishRunnable;
        private Runnable taskRunnable;

        public GenerateUISquadAsyncTask(Runnable taskRunnable, Runnable onFinishRunnable) {
            this.onFinishRunnable = onFinishRunnable;
            this.taskRunnable = taskRunnable;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            taskRunnable.run();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            onFinishRunnable.run();
        }
    }
}
