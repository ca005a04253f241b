/*
 * Callback through which a station view reports a request to leave a repertory, named by its
 * repertory name.
 */
package com.selnevan.library.ui.elite.callback;

public interface StationListener {
    void onStationExit(String repertory_name);
}
