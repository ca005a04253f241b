/*
 * Stacks an image, a spinner and a text in a centred column, and setErrorType switches which of
 * them show and what the text says. The current state is kept in mErrorState, and three other
 * parts read it: the tap handler, which calls the listener only in the error and no-data states,
 * and the two message setters, which update the text at once only when their state is the one
 * showing. The layout starts in the loading state.
 */
package com.selnevan.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State layout over a list or page: 1 load error (tap to retry), 2 loading, 3 no data, 4 hidden.
 */
public class EmptyLayout extends LinearLayout {

    public static final int NETWORK_ERROR = 1;
    public static final int NETWORK_LOADING = 2;
    public static final int NODATA = 3;
    public static final int HIDE_LAYOUT = 4;

    private final ImageView imgState;
    private final ProgressBar progress;
    private final TextView txtState;
    /**
     * Only setErrorType writes this, so the message setters and the tap handler always see the
     * state the views are showing.
     */
    private int mErrorState = NETWORK_LOADING;
    /**
     * Never null, because setErrorMessage maps null to the empty string, which means "use the
     * built-in text".
     */
    private String mErrorMessage = "";
    private String mNoDataMessage = "";
    private OnClickListener mListener;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imgState = new ImageView(context);
        progress = new ProgressBar(context);
        txtState = new TextView(context);
        txtState.setGravity(Gravity.CENTER);
        addView(imgState);
        addView(progress);
        addView(txtState);
        // The click handler for the whole layout is registered once, here;
        // setOnLayoutClickListener only swaps mListener, so it can be called at any time and needs
        // no re-registration.
        setOnClickListener(v -> {
            // Only the error and no-data states retry on a tap.
            if ((mErrorState == NETWORK_ERROR || mErrorState == NODATA) && mListener != null) {
                mListener.onClick(v);
            }
        });
        // Applying the loading state here makes the child views' visibility match the initial
        // mErrorState.
        setErrorType(NETWORK_LOADING);
    }

    public void setErrorType(int type) {
        mErrorState = type;
        // Only HIDE_LAYOUT hides the layout; an unknown number keeps it visible, hides the spinner
        // and image, and clears the text through the default case.
        setVisibility(type == HIDE_LAYOUT ? GONE : VISIBLE);
        progress.setVisibility(type == NETWORK_LOADING ? VISIBLE : GONE);
        imgState.setVisibility(type == NETWORK_ERROR || type == NODATA ? VISIBLE : GONE);
        switch (type) {
            case NETWORK_ERROR:
                txtState.setText(mErrorMessage.isEmpty() ? "加载失败，点击重试" : mErrorMessage);
                break;
            case NETWORK_LOADING:
                txtState.setText("加载中...");
                break;
            case NODATA:
                // The no-data text is chosen in order: the no-data message, then the error
                // message, then the built-in text. For example, with mNoDataMessage "" and
                // mErrorMessage "x", the layout shows "x".
                txtState.setText(!mNoDataMessage.isEmpty() ? mNoDataMessage
                        : (mErrorMessage.isEmpty() ? "暂无数据" : mErrorMessage));
                break;
            default:
                txtState.setText("");
                break;
        }
    }

    public int getErrorState() {
        return mErrorState;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String msg) {
        mErrorMessage = msg == null ? "" : msg;
        // In the loading or hidden state the new message is only stored, and the next setErrorType
        // uses it.
        if (mErrorState == NETWORK_ERROR || mErrorState == NODATA) {
            txtState.setText(mErrorMessage);
        }
    }

    public void setNoDataMessage(String msg) {
        mNoDataMessage = msg == null ? "" : msg;
        // Calling setErrorType again reapplies the no-data text order instead of writing the new
        // text directly.
        if (mErrorState == NODATA) {
            setErrorType(NODATA);
        }
    }

    public void setNoDataIcon(int imgRes) {
        imgState.setImageResource(imgRes);
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        mListener = listener;
    }
}
