/*
 * Runs the second step of a multi-step form: it shows the name carried over from step one, loads
 * region and category options from the server into two wheel pickers, and takes a typed address.
 * The shared cache from AppContext.getShCache() holds the state rather than the views. Picker
 * selections and address keystrokes are written into that cache, and setData redraws all four
 * fields from it. The pickers can only open once getPca has filled the option lists. onNext and
 * onSave both run validateInfo and saveCached, then either open SH_INFO3 or close the page.
 */
package com.selnevan.library.ui.sh;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;

import java.util.List;
import java.util.Map;

public class ShInfo2 extends BaseInfoFragment {
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtArea) TextView txtArea;
    @BindView(R.id.rowArea) LinearLayout rowArea;
    @BindView(R.id.txtAddress) EditText txtAddress;
    @BindView(R.id.txtCategory) TextView txtCategory;
    @BindView(R.id.rowCategory) LinearLayout rowCategory;

    /**
     * Three-level picker whose lists run in parallel: mCityList.get(i) holds the cities of
     * province i, and mAreaList.get(i).get(j) holds the areas of city j in province i.
     */
    private OptionsPickerView<PickerInfo> cityPicker;
    private OptionsPickerView<PickerInfo> categoryPicker;
    private List<PickerInfo> mProList;
    private List<List<PickerInfo>> mCityList;
    private List<List<List<PickerInfo>>> mAreaList;
    private List<PickerInfo> mCategoryList;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_info2;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both pickers are built empty here, and getPca later fills them with setPicker once the
        // response arrives.
        cityPicker=new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        categoryPicker=new OptionsPickerBuilder(getCtx(), categorySelectListener)
                .setTitleText("经营类目选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Copies the step-one name into the step-two slot on every initView, replacing any
        // step-two name already cached.
        AppContext.getShCache().STEP2_NAME=AppContext.getShCache().STEP1_NAME;
        txtName.setText(AppContext.getShCache().STEP2_NAME);
        getPca();
    }

    @Override
    protected void showCurrentStep() {
        view2.setBackgroundColor(ContextCompat.getColor(getCtx(),R.color.colorBlue));
        ImageUtil.display(imgStep2,R.mipmap.sh_step2_checked);
        txtStep2.setTextColor(ContextCompat.getColor(getCtx(),R.color.colorBlue));
    }

    /** Loads the province/city/area and category options for the pickers. */
    private void getPca(){
        Map<String,Object> map=new ArrayMap<>();
        Map<String,Object> orgMap=HttpUtil.getOrgMap("pca",map);
        // Until onSuccess runs, all option lists stay null, so onClick shows a toast instead of an
        // empty picker.
        requestStill(RestClient.getRsdHxService().getCityArea(orgMap), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp data) {
                mProList=data.pca;
                mCityList=data.getCityList();
                mAreaList=data.getAreaList();
                cityPicker.setPicker(mProList,mCityList,mAreaList);

                mCategoryList=data.getCategoryList();
                categoryPicker.setPicker(mCategoryList);
            }
        });
    }

    /**
     * Rewrites every field from the cache and is called after each picker selection. Setting
     * txtAddress here fires onAddressChanged, which stores the same text back into the cache.
     */
    @Override
    protected void setData() {
        txtName.setText(AppContext.getShCache().STEP2_NAME);
        txtArea.setText(AppContext.getShCache().STEP2_PCA);
        txtAddress.setText(AppContext.getShCache().STEP2_ADDRESS);
        txtCategory.setText(AppContext.getShCache().STEP2_CATEGORY);
    }

    /**
     * Checks the fields in display order and stops at the first empty one, showing one toast. The
     * address and category messages reuse each view's hint text.
     */
    private boolean validateInfo(){
        if(TextUtils.isEmpty(txtName.getText())){
            AppContext.toast("请输入商户简称");
            return false;
        }
        if(TextUtils.isEmpty(txtArea.getText())){
            AppContext.toast("请选择省市区");
            return false;
        }
        if(TextUtils.isEmpty(txtAddress.getText())){
            AppContext.toast(txtAddress.getHint().toString());
            return false;
        }
        if(TextUtils.isEmpty(txtCategory.getText())){
            AppContext.toast(txtCategory.getHint().toString());
            return false;
        }
        return true;
    }

    @Override
    protected void onNext() {
        if(validateInfo()){
            saveCached();
            PageUtil.gotoWhiteMemPage(getCtx(),PageEnum.SH_INFO3,null);
        }
    }

    @Override
    protected void onSave() {
        if(validateInfo()){
            saveCached();
            finish();
        }
    }

    /**
     * Stores the full text on every change, because setData reloads txtAddress from the cache;
     * without this, picking a region would wipe a typed address.
     */
    @OnTextChanged(value = R.id.txtAddress,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onAddressChanged(CharSequence txt){
        AppContext.getShCache().STEP2_ADDRESS=txt.toString();
    }

    /**
     * Hides the keyboard before opening a picker. Any clicked view other than txtArea is treated
     * as the category field.
     */
    @OnClick({R.id.txtArea,R.id.txtCategory})
    public void onClick(View view) {
        CommonUtil.hideSoftInput(getCtx());
        if(view.getId()==R.id.txtArea){
            if(mProList==null){
                AppContext.toast("未获取到省市区信息");
                return;
            }
            cityPicker.show();
        }else {
            if(mCategoryList==null){
                AppContext.toast("未获取到经营类目信息");
                return;
            }
            categoryPicker.show();
        }
    }

    /**
     * Closes this page when a String event tagged SH_SUCCESS is posted on the bus.
     */
    @Subscribe(tags = {@Tag("SH_SUCCESS")})
    public void onFinish(String msg){
        finish();
    }

    /**
     * Turns the three wheel indexes into text and a code. For example, (2,0,5) reads mProList[2],
     * mCityList[2][0] and mAreaList[2][0][5], stores "province,city,area" joined by commas, and
     * keeps only the area's id as the code.
     */
    private OnOptionsSelectListener citySelectListener=new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            String pText = mProList.get(options1).name;
            String cText = mCityList.get(options1).get(option2).name;
            String dText = mAreaList.get(options1).get(option2).get(options3).name;
            AppContext.getShCache().STEP2_PCA= String.format("%s,%s,%s",pText,cText,dText).trim();
            AppContext.getShCache().STEP2_PCA_NO=mAreaList.get(options1).get(option2).get(options3).id;
            setData();
        }
    };

    /**
     * The category picker has a single level, so only options1 is used.
     */
    private OnOptionsSelectListener categorySelectListener=new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            AppContext.getShCache().STEP2_CATEGORY=mCategoryList.get(options1).name;
            AppContext.getShCache().STEP2_CATEGORY_NO=mCategoryList.get(options1).id;
            setData();
        }
    };
}
