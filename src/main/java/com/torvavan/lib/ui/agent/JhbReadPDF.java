/*
 * Shows a PDF fetched from a URL inside a fragment. initView sets the host's title from the title
 * argument, opens a progress dialog and starts request, which downloads the whole file on an
 * OkHttp background thread. The result is handed to the main thread through CallbackDispatcher,
 * where loadPdf renders the bytes with PDFView. The progress dialog is shared state: it is closed
 * by a network failure, a bodiless or non-success response, the end of loading, a page error or
 * the destruction of the view.
 */
package com.torvavan.lib.ui.agent;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.utils.JhbFileUtil;
import com.selnevan.base.BackActivity;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.widget.MyProgressDialog;
import com.selnevan.library.update.CallbackDispatcher;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JhbReadPDF extends BaseRxFragment implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R2.id.pdfView)
    PDFView mPDFView;

    private MyProgressDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.agent_read_pdf_jhb;
    }

    @Override
    protected void initView() {
        super.initView();

        // Relaxes the strict mode policy of the current thread so that disk or network work on it
        // is permitted; the download itself runs on OkHttp's own thread.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        String title = getStringArgument("title");
        // The host must be a BackActivity, otherwise this cast throws.
        BackActivity activity = (BackActivity) getActivity();
        activity.titleView.setText(title);

        String url = getStringArgument("pdf_url");
        progressDialog = new MyProgressDialog(getActivity());
        // Cancelling only closes the dialog, because onProgressCancel does nothing; the request
        // keeps running and loadPdf still runs if the bytes arrive.
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(JhbReadPDF::onProgressCancel);
        showProgressDialog();
        request(url);
    }

    public void request(String url) {
        // A fresh client with proxying disabled is used, so the download connects directly even
        // when a system proxy is set.
        OkHttpClient client = new OkHttpClient().newBuilder().proxy(Proxy.NO_PROXY).build();
        final Request request = new Request.Builder().url(url).build();
        Call call = client.newCall(request);
        // enqueue returns at once and both callbacks run off the main thread, which is why every
        // UI change below is posted through CallbackDispatcher.dispatchUI.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CallbackDispatcher.dispatchUI(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        BaseApp.toast("PDF 加载失败!");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A response without a body or with an error status is reported the same way as a
                // network failure.
                if (body == null || !response.isSuccessful()) {
                    CallbackDispatcher.dispatchUI(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            BaseApp.toast("PDF 加载失败!");
                        }
                    });
                    return;
                }

                final InputStream is = body.byteStream();
                final byte[] bytes;
                try {
                    // The whole body is read into memory before any rendering, since loadPdf needs
                    // a byte array; a read error goes through onFailure so it gets the same toast
                    // and dialog dismissal.
                    bytes = JhbFileUtil.toByteArray(is);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }

                CallbackDispatcher.dispatchUI(new Runnable() {
                    @Override
                    public void run() {
                        loadPdf(bytes);
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog so it does not outlive the fragment's view.
        dismissProgressDialog();
    }

    /**
     * Renders from the first page with swipe off, annotations on, a scroll handle and a spacing of
     * 10 between pages, and this fragment receives the load, page-change and page-error callbacks.
     */
    private void loadPdf(byte[] bytes) {
        mPDFView.fromBytes(bytes)
                .defaultPage(0)
                .onPageChange(this)
                .enableSwipe(false)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(getActivity()))
                .spacing(10)
                .onPageError(this)
                .load();
    }

    /**
     * Does nothing when the dialog has not been created yet or is already visible, so repeated
     * calls show it only once.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            return;
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void loadComplete(int nbPages) {
        dismissProgressDialog();
    }

    @Override
    public void onPageError(int page, Throwable t) {
        BaseApp.toast("PDF 加载失败!");
        dismissProgressDialog();
    }

    private static void onProgressCancel(DialogInterface dialog) {

    }
}
