/*
 * Callback that receives an entry's id and displayed title when its sign-up button is tapped.
 */
package com.selnevan.library.ui.elite.adapter;

public interface ListListener {
    void onSignClicked(String id, String title);
}
