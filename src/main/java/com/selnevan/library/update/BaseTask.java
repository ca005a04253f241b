/*
 * Base for update tasks that hold a URL, optional parameters and a callback. The callback method
 * returns the subclass type through an unchecked cast, so calls can chain before execute.
 */
package com.selnevan.library.update;

import java.util.Map;

/**
 * 任务
 */

public abstract class BaseTask<T extends BaseTask> {
    protected String mUrl;
    protected Map<String, String> mParams;

    protected BaseCallback mCallback;

    BaseTask(String url) {
        mUrl = url;
    }

    BaseTask(String url, Map<String, String> params) {
        mUrl = url;
        mParams = params;
    }

    public T callback(BaseCallback callback) {
        mCallback = callback;
        return (T) this;
    }

    public abstract void execute();
}
