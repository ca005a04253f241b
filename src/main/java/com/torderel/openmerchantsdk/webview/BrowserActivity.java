/*
 * Shows a web page or a block of plain text inside the SDK, with an optional toolbar. The static
 * show overloads pack a URL, with parameters from a TreeMap appended by CustomUtil, into Intent
 * extras along with a title, menu data and flags. onCreate reads these in getExtras, configures
 * the WebView, then loads the text, the URL or a default page, in that order of preference. Back
 * presses walk the page history or, when back is disabled, hand control to the page's script.
 * Activity results go once to each registered listener, and downloads are handed to another app.
 */
package com.torderel.openmerchantsdk.webview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.databinding.OpenMerchantActivityInnerBrowserBinding;
import com.torderel.openmerchantsdk.handler.supporthandler.OnActivityResultListener;
import com.torderel.openmerchantsdk.util.CustomUtil;
import com.torderel.openmerchantsdk.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

public class BrowserActivity extends BaseActivity implements View.OnTouchListener, DownloadListener {

	private OpenMerchantActivityInnerBrowserBinding mActivityInnerBrowserBinding;
	/**
	 * 从页面传递的网页URL
	 */
	public static final String URL = "URL";

	/**
	 * 从页面传递的网页内容
	 */
	public static final String CONTENT = "CONTENT";
	public static final String TITLE = "TITLE";
	private static final String DEFAULT_URL = "http://www.baidu.com";
	public static final String MENU_TITLE = "MENU_TITLE";
	private static final String MENU_LINK_URL = "MENU_LINK_URL";

	/**
	 * 从页面传递的网页自动刷新标题
	 */
	public static final String AUTO_UPDATE_TITLE = "AUTO_UPDATE_TITLE";

	/**
	 * Extra holding the URL before request parameters are appended; the URL extra holds the full
	 * one.
	 */
	public static final String MEXTURL = "MEXTURL";
	private static final String SHOW_ACTION_BAR = "show_action_bar";
	private static final String IS_BACK_ENABLE = "is_back_enable";
	/**
	 * Static, so it holds the value from the most recently created instance and is shared by all
	 * instances.
	 */
	private static String mExtUrl;

	/**
	 * 标题
	 */
	protected String mTitle;
	/**
	 * URL
	 */
	protected String mUrl;
	/**
	 * 菜单标题
	 */
	protected String mMenuTitle;
	/**
	 * 菜单连接
	 */
	protected String mMenuLinkUrl;

	protected String mContent;
	private boolean mAutoUpdateTitle = true;

	private HashMap<String, String> mHashMap;
	private String mExtra;
	private AlertDialog mDialog;
	private MenuItem mItem;

	private boolean mShowActionBar;
	/**
	 * Stays true unless launched through a show overload that takes isBackEnable.
	 */
	private boolean mIsBackEnable = true;

	public static void show(Context context, String url, boolean isShowActionBar, boolean isBackEnable) {
		show(context, url, null, isShowActionBar, isBackEnable);
	}

	public static void show(Context context, String url, TreeMap<String, String> requestMap, boolean isShowActionBar, boolean isBackEnable) {
		String paramStr = CustomUtil.getParamString(requestMap);
		String workUrl = CustomUtil.getCallbackUrl(url, paramStr);
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra(URL, workUrl);
		intent.putExtra(SHOW_ACTION_BAR, isShowActionBar);
		intent.putExtra(IS_BACK_ENABLE, isBackEnable);
		context.startActivity(intent);
	}

	/**
	 * The extUrl argument is stored as the TITLE extra, so it becomes the toolbar title. The
	 * action bar and back flags fall back to their defaults of true.
	 */
	public static void show(Context context, String workUrl, String extUrl, TreeMap<String, String> requestMap) {
		String params = CustomUtil.getParamString(requestMap);
		String url = CustomUtil.getCallbackUrl(workUrl, params);
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra(MEXTURL, workUrl);
		intent.putExtra(URL, url);
		intent.putExtra(TITLE, extUrl);
		context.startActivity(intent);
	}

	public static void show(Context context, String workUrl, String extUrl, String menuTitle, String menuLinkUrl, TreeMap<String, String> requestMap) {
		String params = CustomUtil.getParamString(requestMap);
		String url = CustomUtil.getCallbackUrl(workUrl, params);
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra(MEXTURL, workUrl);
		intent.putExtra(URL, url);
		intent.putExtra(TITLE, extUrl);
		intent.putExtra(MENU_TITLE, menuTitle);
		intent.putExtra(MENU_LINK_URL, menuLinkUrl);
		context.startActivity(intent);
	}

	public static void show(Context context, String workUrl, String extUrl, boolean autoUpdateTitle,
			TreeMap<String, String> requestMap) {
		String params = CustomUtil.getParamString(requestMap);
		String url = CustomUtil.getCallbackUrl(workUrl, params);
		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra(MEXTURL, workUrl);
		intent.putExtra(URL, url);
		intent.putExtra(TITLE, extUrl);
		intent.putExtra(AUTO_UPDATE_TITLE, autoUpdateTitle);
		context.startActivity(intent);
	}

	/**
	 * Opens plain text rather than a URL, with AUTO_UPDATE_TITLE forced to false.
	 */
	public static void show(Context context, String title, String content) {

		Intent intent = new Intent(context, BrowserActivity.class);
		intent.putExtra(TITLE, title);
		intent.putExtra(CONTENT, content);
		intent.putExtra(AUTO_UPDATE_TITLE, false);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		mActivityInnerBrowserBinding = DataBindingUtil
				.setContentView(this, R.layout.open_merchant_activity_inner_browser);
		mActivityInnerBrowserBinding.setAct(this);
		// Extras must be read before setWebView and initView, because toolbar visibility and what
		// gets loaded both depend on them.
		getExtras();
		setWebView();
		initView();
	}

	private void initView() {
		setToolbar();

		if (CustomUtil.checkString(mTitle)) {
			mActivityInnerBrowserBinding.toolbar.setTitle(mTitle);
		}
		webLoadUrl();
	}

	private void setToolbar() {
		// Skips all toolbar handling when the binding has no toolbar view.
		if(mActivityInnerBrowserBinding.toolbar == null){
			return;
		}
		// Hiding takes two steps: hide the window's action bar and also hide the toolbar view
		// itself.
		if (!mShowActionBar) {
			hideActionBar();
			mActivityInnerBrowserBinding.toolbar.setVisibility(View.GONE);
		} else {
			setSupportActionBar(mActivityInnerBrowserBinding.toolbar);
		}
	}

	private void webLoadUrl() {
		// Text wins over a URL when both were passed; with neither, DEFAULT_URL is loaded.
		if (CustomUtil.checkString(mContent)) {
			loadData(mTitle, mContent);
		} else if (CustomUtil.checkString(mUrl)) {
			mActivityInnerBrowserBinding.webView.loadUrl(mUrl);
		} else {
			mActivityInnerBrowserBinding.webView.loadUrl(DEFAULT_URL);
		}
	}

	/**
	 * Bound from the layout; it steps back in page history and closes the activity only when no
	 * history remains.
	 */
	public void webViewBack(View view) {
		if (mActivityInnerBrowserBinding.webView != null && mActivityInnerBrowserBinding.webView.canGoBack()) {
			mActivityInnerBrowserBinding.webView.goBack();
		} else
			finish();
	}

	public void webViewClose(View view) {
		finish();
	}

	/**
	 * 获取传递的参数
	 */
	private void getExtras() {
		Intent intent = getIntent();
		mTitle = intent.getStringExtra(TITLE);
		mUrl = intent.getStringExtra(URL);
		mExtUrl = intent.getStringExtra(MEXTURL);
		mContent = intent.getStringExtra(CONTENT);
		mMenuTitle = intent.getStringExtra(MENU_TITLE);
		mMenuLinkUrl = intent.getStringExtra(MENU_LINK_URL);
		// All three booleans default to true when the launcher did not set them.
		mAutoUpdateTitle = intent.getBooleanExtra(AUTO_UPDATE_TITLE, true);
		mShowActionBar = intent.getBooleanExtra(SHOW_ACTION_BAR, true);
		mIsBackEnable = intent.getBooleanExtra(IS_BACK_ENABLE, true);
		Logger.v("url", mUrl == null ? "" : mUrl);
		Logger.v("content", mContent == null ? "" : mContent);
	}

	private void setWebView() {
		setWebSettings();
		mActivityInnerBrowserBinding.webView.setOnTouchListener(this);
		mActivityInnerBrowserBinding.webView.setDownloadListener(this);
	}

	private void setWebSettings() {
		WebSettings webSettings = mActivityInnerBrowserBinding.webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setBuiltInZoomControls(true);
		// Hides the on-screen zoom buttons while keeping pinch zoom, on API 11 and later where the
		// call exists.
		if (Build.VERSION.SDK_INT >= 11) {
			webSettings.setDisplayZoomControls(false);
		}
		// Each load goes to the network instead of using the HTTP cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setDomStorageEnabled(true);
		webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
		// Passwords and form data entered in pages are not stored by the WebView.
		webSettings.setSavePassword(false);
		webSettings.setSaveFormData(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards resume to the WebView along with the activity; any exception is only logged.
		if (Build.VERSION.SDK_INT >= 11) {
			if (mActivityInnerBrowserBinding.webView != null) {
				try {
					mActivityInnerBrowserBinding.webView.onResume();
				} catch (Exception e) {
					Logger.e(e.getMessage());
				}
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Forwards pause the same way; exceptions are logged and do not stop the activity from
		// pausing.
		if (Build.VERSION.SDK_INT >= 11) {
			if (mActivityInnerBrowserBinding.webView != null) {
				try {
					mActivityInnerBrowserBinding.webView.onPause();
				} catch (Exception e) {
					Logger.e(e.getMessage());
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// With back disabled the page decides: its JavaScript onBack function is called and the
		// activity stays open.
		if (!mIsBackEnable) {
			mActivityInnerBrowserBinding.webView.loadUrl("javascript:onBack()");
			return;
		}
		if(!TextUtils.isEmpty(mActivityInnerBrowserBinding.webView.getUrl())){
			// Pages under the bundled error asset path close the activity directly instead of
			// going back to the failed page.
			if(mActivityInnerBrowserBinding.webView.getUrl().startsWith("file:///android_asset/error")){
				finish();
				return;
			}
		}
		if (mActivityInnerBrowserBinding.webView.canGoBack()) {
			mActivityInnerBrowserBinding.webView.goBack();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void finish() {
		// The WebView is torn down right after finish is called. Its children and the root
		// container's children are removed, then the WebView is destroyed, so it must not be used
		// once finish has run.
		super.finish();

		if (mActivityInnerBrowserBinding.webView != null) {
			mActivityInnerBrowserBinding.webView.removeAllViews();
		}
		if (mActivityInnerBrowserBinding.rlRootContainer != null) {
			mActivityInnerBrowserBinding.rlRootContainer.removeAllViews();
		}

		if (mActivityInnerBrowserBinding.webView != null) {
			mActivityInnerBrowserBinding.webView.destroy();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Iterator<OnActivityResultListener> iterator = mOnActivityListeners.iterator();
		while (iterator.hasNext()) {
			OnActivityResultListener listener = iterator.next();
			// Each listener is removed before it is called, so it fires for one result only and
			// must register again for the next. Removing through the iterator keeps the loop
			// valid.
			iterator.remove();
			listener.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Each touch gives the WebView focus, which lets fields in the page take keyboard input.
		// Returning false leaves the event for the WebView to handle.
		mActivityInnerBrowserBinding.webView.requestFocus();
		return false;
	}

	private void loadData(String title, String content) {
		if (CustomUtil.checkString(title)) {
			setTitle(title);
		}
		WebSettings webSettings = mActivityInnerBrowserBinding.webView.getSettings();
		// These settings apply only in text mode: UTF-8 decoding, no zoom, and text enlarged to
		// 130% on API 14 and later.
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setSupportZoom(false);// 取消缩放支持
		if (Build.VERSION.SDK_INT >= 14) {
			webSettings.setTextZoom(130);
		}
		try {
			// URLEncoder turns spaces into plus signs, which loadData would show literally, so
			// they are rewritten as %20. For example, "a b" becomes "a+b" and then "a%20b". The
			// text is sent as plain text, not HTML.
			mActivityInnerBrowserBinding.webView.loadData(URLEncoder.encode(mContent, "UTF-8").replaceAll("\\+", "%20"),
					"text/plain; charset=UTF-8", null);
		} catch (UnsupportedEncodingException e) {
			Log.e("webview", "", e);
		}
	}

	private final List<OnActivityResultListener> mOnActivityListeners = new LinkedList<OnActivityResultListener>();

	public void addOnActivityResultListener(OnActivityResultListener listener) {
		synchronized (mOnActivityListeners) {
			// Duplicates are ignored, so a listener registered twice is still called only once per
			// result.
			if (!mOnActivityListeners.contains(listener)) {
				mOnActivityListeners.add(listener);
			}
		}
	}

	public void removeResultListener(OnActivityResultListener listener) {
		if (mOnActivityListeners.contains(listener))
			mOnActivityListeners.remove(listener);
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
								long contentLength) {
		Logger.v("url=" + url);
		Logger.v("userAgent=" + userAgent);
		Logger.v("contentDisposition=" + contentDisposition);
		Logger.v("mimetype=" + mimetype);
		Logger.v("contentLength=" + contentLength);
		try {
			// The download is not performed here; the URL is offered to any app that can view it.
			// A failure, such as no matching app, shows a toast.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			displayToast(R.string.cannot_download_file);
		}
	}

	@Override
	public void setTitle(CharSequence title) {
		// Overridden so that titles go to the binding's title view rather than the window title;
		// loadData relies on this in text mode.
		mActivityInnerBrowserBinding.title.setText(title);
	}
}
