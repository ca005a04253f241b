package com.selnevan.library;

import android.net.Uri;
import android.os.Bundle;

import com.selnevan.base.core.Const;

/**
 * 盒子商户后台: the Box merchant pages of the H5, signed in with the account the H5 handed over
 * ("name", "password", "type"); the login is posted, so the credentials stay out of the url.
 */
public class BoxActivity extends RsdWebNavActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("title", "盒子商户");
        getIntent().putExtra("url", Const.H5_URL + "/box/index.html#/login");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        String body = "name=" + Uri.encode(getIntent().getStringExtra("name"))
                + "&password=" + Uri.encode(getIntent().getStringExtra("password"))
                + "&type=" + getIntent().getIntExtra("type", 0);
        mWebView.postUrl(mUrl, body.getBytes());
    }
}
