package com.selnevan.base.webview;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selnevan.base.base.BaseRxFragment;

/**
 * A fragment that registers itself with its host as the one that gets back presses first.
 */
public abstract class BackHandledFragment extends BaseRxFragment {

    /**
     * @return true when the fragment consumed the back press
     */
    public abstract boolean onBackPressed();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }
}
