/*
 * Writes one info line to the log, tagged with the class's simple name.
 */
package com.lanlaro.messenger.socialnetworks2020;

import android.util.Log;

/** Runs when the user leaves the app with back, before MainActivity finishes it. */
public class ExitHandler {

    public static void beforeExit() {
        Log.i(ExitHandler.class.getSimpleName(), "Exiting the app.");
    }
}
