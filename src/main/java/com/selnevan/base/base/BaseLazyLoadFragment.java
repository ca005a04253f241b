/*
 * Defers loading until the fragment is shown: each visible hint sets startLoad and calls
 * onLazyLoad, and destroying the view clears the flag again.
 */
package com.selnevan.base.base;

/**
 * 支持懒加载的fragment
 */
public abstract class BaseLazyLoadFragment extends BaseRxFragment {

    protected boolean startLoad;

    @Override
    public void onDestroyView() {
        startLoad = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            startLoad = true;
            onLazyLoad();
        }
    }

    /**
     * 开始懒加载
     */
    public abstract void onLazyLoad();
}
