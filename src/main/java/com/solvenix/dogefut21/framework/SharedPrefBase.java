/*
 * Base for a state service backed by one SharedPreferences file, named state_ plus its key.
 * Subclasses hold value objects built from the inner classes, load them all in readState from
 * getSharedPreferences, and change them through setValue, which writes the file at once.
 * setPrefName must be called before any read or write, since the file name is null until then.
 */
package com.solvenix.dogefut21.framework;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A state service kept in its own preferences file. FiveDragonsStateManager names the file when the
 * service is registered, then calls readState; the values below read and write single keys of it.
 */
public abstract class SharedPrefBase {
    private static final String PREF_PREFIX = "state_";

    private final Context context;
    private String prefName;

    public SharedPrefBase(Context context) {
        this.context = context;
    }

    /**
     * Package-private, so only the state manager names the file: key abc gives the file state_abc.
     */
    void setPrefName(String key) {
        this.prefName = PREF_PREFIX + key;
    }

    protected SharedPreferences getSharedPreferences() {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public abstract void readState();

    /**
     * Clears every key of this service and reads the defaults back.
     */
    public void reset() {
        // commit writes synchronously, so the readState right after it sees the cleared file and
        // loads the defaults.
        getSharedPreferences().edit().clear().commit();
        readState();
    }

    /**
     * An int kept in a field and written through to the preferences on every change.
     */
    protected class IntPreferenceValue {
        private final String name;
        private final int defaultValue;
        private int value;

        public IntPreferenceValue(String name, int defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            // Holds the default until readValue runs, so getValue before readState returns the
            // default.
            this.value = defaultValue;
        }

        public void readValue(SharedPreferences sharedPref) {
            // The caller passes the file, normally from the subclass's readState; writes reach the
            // outer service's file because this inner class is not static.
            value = sharedPref.getInt(name, defaultValue);
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
            // Sets the field first, then commits this one key synchronously, so setValue returns
            // only after the write.
            getSharedPreferences().edit().putInt(name, value).commit();
        }
    }

    /**
     * Same scheme as the int value, for a boolean key.
     */
    protected class BooleanPreferenceValue {
        private final String name;
        private final boolean defaultValue;
        private boolean value;

        public BooleanPreferenceValue(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public void readValue(SharedPreferences sharedPref) {
            value = sharedPref.getBoolean(name, defaultValue);
        }

        public boolean getValue() {
            return value;
        }

        public void setValue(boolean value) {
            this.value = value;
            getSharedPreferences().edit().putBoolean(name, value).commit();
        }
    }

    /**
     * A string value; null removes the key, so the default is read back.
     */
    protected class StringPreferenceValue {
        private final String name;
        private final String defaultValue;
        private String value;

        public StringPreferenceValue(String name, String defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        public void readValue(SharedPreferences sharedPref) {
            value = sharedPref.getString(name, defaultValue);
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            // A null is kept in the field as given; the default comes back only at the next
            // readValue.
            this.value = value;
            if (value == null) {
                getSharedPreferences().edit().remove(name).commit();
            } else {
                getSharedPreferences().edit().putString(name, value).commit();
            }
        }
    }
}
