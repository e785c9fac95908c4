/*
 * Callback that hands a single result of type T to its receiver.
 */
package com.solvenix.dogefut21.mycards;

public interface FiveDragonsResultReceiver<T> {
    void onResultReceive(T value);
}
