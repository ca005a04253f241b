/*
 * Lists banks for a level passed to navigateForResult, with a letter sidebar for jumping through
 * the list and a text field that filters it. initData requests the list from BankViewModel, and
 * each emission of bankModels builds a fresh BankAdapter. Typing runs the adapter's filter with
 * the trimmed text. Tapping a row returns that BankModel as RESULT_OK under RESULT_KEY_BANK_MODEL
 * and finishes the screen.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.BankAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.base.BaseTextWatcher;
import com.torderel.openmerchantsdk.databinding.ActivityChooseBankBinding;
import com.torderel.openmerchantsdk.model.BankModel;
import com.torderel.openmerchantsdk.viewmodel.BankViewModel;

import java.util.List;

public class BankChooseActivity extends BaseActivity {
    /**
     * Index letters given to the sidebar: '#' followed by A to Z, 27 entries in all.
     */
    private static final char[] LETTER_ARR = {'#', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

    private ActivityChooseBankBinding mBinding;
    private BankViewModel mViewModel;

    private BankAdapter mBankAdapter;

    public static final String RESULT_KEY_BANK_MODEL = "bank_model";
    private static final String KEY_LEVEL = "level";

    public static void navigateForResult(Activity activity, int requestCode, String level) {
        Intent intent = new Intent(activity, BankChooseActivity.class);
        intent.putExtra(KEY_LEVEL, level);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_choose_bank);
        mViewModel = ViewModelProviders.of(this).get(BankViewModel.class);
        initView();
        initData();
        initListener();
        initObserve();
    }


    private void initView() {
        mBinding.tb.toolbarTitle.setText(R.string.choose_bank);
        setSupportActionBar(mBinding.tb.toolbar);
        dismissActionBarTitle();

        // The letter text view starts invisible and is handed to the sidebar together with the
        // list it drives.
        mBinding.letterTv.setVisibility(View.INVISIBLE);
        mBinding.letterSbv.setListView(mBinding.bankLv);
        mBinding.letterSbv.setTextView(mBinding.letterTv);
        mBinding.letterSbv.setmLetter(LETTER_ARR);
    }


    private void initData() {
        String level = getIntent().getStringExtra(KEY_LEVEL);
        mViewModel.getBankInfoList(level);
    }

    private void initListener() {
        mBinding.inputEt.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String keyWord = mBinding.inputEt.getText().toString().trim();
                // The adapter is null until the first list arrives, so text typed before then is
                // not applied. An adapter built later starts without that filter.
                if (mBankAdapter != null) {
                    mBankAdapter.getFilter().filter(keyWord);
                }
            }
        });

        mBinding.bankLv.setOnItemClickListener((parent, view, position, id) -> {
            // Rows exist only after showBankList has set mBankAdapter, so the adapter is already
            // present when this lookup runs.
            BankModel model = mBankAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra(RESULT_KEY_BANK_MODEL, model);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }


    private void initObserve() {
        mViewModel.bankModels.observe(this, bankModels -> showBankList(bankModels));
    }

    private void showBankList(List<BankModel> bankModels) {
        // Each emission replaces the adapter, which drops any filter applied to the previous one.
        mBankAdapter = new BankAdapter(mContext, bankModels);
        mBinding.bankLv.setAdapter(mBankAdapter);
    }
}
