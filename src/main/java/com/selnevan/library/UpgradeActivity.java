package com.selnevan.library;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.selnevan.base.base.BaseRxActivity;

/**
 * Forced-upgrade notice: the server's message (any reply with code -999) in place of the app;
 * back leaves the app.
 */
public class UpgradeActivity extends BaseRxActivity {

    @BindView(R.id.txtMsg)
    TextView txtMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upgrade;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        txtMsg.setText(getIntent().getStringExtra("msg"));
    }
}
