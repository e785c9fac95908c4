/*
 * Keeps process-wide state in the Application object: a lazily built AppManager and an in-memory
 * showPics flag, which is false after each process start.
 */
package com.solvenix.dogefut21.app;

import android.app.Application;

/**
 * The application object: it builds the AppManager, with all game data, on the first request and
 * holds it for the life of the process. It also carries whether card pictures are shown.
 */
public class OpenPackApplication extends Application {
    private AppManager appManager;
    private boolean showPics;

    /**
     * The first call reads every asset and may take a while; the splash screen makes it off the
     * UI thread. Later calls return the same manager.
     */
    public synchronized AppManager getAppManager() {
        if (appManager == null) {
            AppManager newAppManager = new AppManager();
            newAppManager.initialize(this);
            // Assigned only after initialize returns, so if initialize throws the field stays null
            // and the next call tries again.
            appManager = newAppManager;
        }
        return appManager;
    }

    public boolean getShowPics() {
        return showPics;
    }

    public void setShowPics(boolean showPics) {
        this.showPics = showPics;
    }
}
