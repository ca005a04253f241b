/*
 * One description page of the settlement-type step: it shows a title, text and picture passed in
 * through its arguments, and hands its confirm action to an OnSelectSuccess listener. newInstance
 * packs the three values into a Bundle, onCreateView reads them back, and the binding is given
 * this fragment so the layout can call ok.
 */
package com.torderel.openmerchantsdk.activity.company;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.base.OpenMerchantBaseFragment;
import com.torderel.openmerchantsdk.databinding.FragmentHaodaMerchantDeatilBinding;
import com.torderel.openmerchantsdk.listener.OnSelectSuccess;

public class CompanyTabFragment extends OpenMerchantBaseFragment {
    /**
     * Argument keys; each must match between newInstance and onCreateView.
     */
    private static final String EXTRA_TITLE = "tilte";
    private static final String EXTRA_CONTENT = "content";
    private static final String EXTRA_IMG = "img";
    public static final String EXTRA_TYPE = "type";

    private FragmentHaodaMerchantDeatilBinding mBinding;
    private OnSelectSuccess listener;

    /**
     * 创建实例fragment
     *
     * @param title   标题
     * @param content 内容
     * @param resId   图片
     * @return fragment实例
     */
    public static CompanyTabFragment newInstance(String title, String content, int resId) {
        CompanyTabFragment fragment = new CompanyTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_TITLE, title);
        bundle.putString(EXTRA_CONTENT, content);
        bundle.putInt(EXTRA_IMG, resId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the returned root is attached by whoever hosts
        // the fragment.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_haoda_merchant_deatil, null, false);
        mBinding.tvTitle.setText(getArguments().getString(EXTRA_TITLE));
        mBinding.tvContent.setText(getArguments().getString(EXTRA_CONTENT));
        mBinding.ivPic.setImageResource(getArguments().getInt(EXTRA_IMG));
        // Lets the layout's bound click handler reach ok.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    /**
     * 去填写信息
     *
     * @param view view
     */
    public void ok(View view) {
        // With no listener set the tap does nothing.
        if (listener != null) {
            listener.onSelect();
        }
    }

    public void setListener(OnSelectSuccess listener) {
        this.listener = listener;
    }
}
