/*
 * Ignores loadData calls, including the one from initView, until setUserVisibleHint(true) has set
 * startLoad.
 */
package com.selnevan.base.base;

public abstract class BaseLazyRecyclerFragment<T> extends BaseRxRecyclerFragment<T> {

    @Override
    protected void loadData(boolean silent) {
        if (!startLoad) {
            return;
        }
        super.loadData(silent);
    }
}
