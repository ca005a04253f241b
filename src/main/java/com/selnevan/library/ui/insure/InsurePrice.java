/*
 * Shows insurance discount ratios as a list of category and value rows, either for one plate
 * number or for a chosen province and city. When the "id" argument is empty, it loads the
 * province-city tree, fills the picker, preselects the first city and fetches that city's ratios,
 * and each later picker choice fetches again. When "id" is set, it fetches ratios for that plate,
 * shows the returned province and city and disables the selector. Results go to the adapter and
 * hide the empty layout, while failures and empty results change the empty layout's error type
 * instead.
 */
package com.selnevan.library.ui.insure;

import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.base.resp.ListResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.widget.EmptyLayout;
import com.selnevan.base.widget.decoration.DividerItemDecoration;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.InsurePriceEntity;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.InsurePriceResp;
import com.selnevan.library.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 优惠比例
 */
public class InsurePrice extends BaseRxFragment {
    @BindView(R2.id.txtTitle1)
    TextView txtTitle1;
    @BindView(R2.id.txtValue1)
    TextView txtValue1;
    @BindView(R2.id.txtSelect)
    TextView txtSelect;
    @BindView(R2.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Province names, with that province's city list at the same index in mCityList;
     * requestProvinceCity fills both together so they stay aligned for the picker.
     */
    private List<String> mProList = new ArrayList<>();
    private List<List<PickerInfo>> mCityList = new ArrayList<>();

    /**
     * Built once in initView; its options are set only after the province-city request succeeds,
     * so it stays empty until then.
     */
    private OptionsPickerView cityPicker;
    private PriceAdapter priceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.insure_price;
    }

    @Override
    protected void initView() {
        super.initView();
        emptyLayout.setErrorType(2);

        // Formula caption: the commercial premium (less any surrendered premium) times the
        // discount ratio times 0.94, with the two bracketed notes shown in light gray.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("以商业保险费");
        builder.append(ResUtil.getColor("[扣除退保保费]", R.color.colorGrayLight));
        builder.append("为基数*优惠比例*0.94");
        builder.append(ResUtil.getColor("[扣6%的税]", R.color.colorGrayLight));
        txtValue1.setText(builder);

        // citySelectListener is a field initializer, so it is already assigned by the time
        // initView runs and can be passed here.
        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        priceAdapter = new PriceAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx(),
                LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getCtx(), false, true));
        recyclerView.setAdapter(priceAdapter);

        // The "id" argument holds a plate number; whether it is present decides between the plate
        // lookup and the province-city flow.
        String plate = getStringArgument("id");
        if (TextUtils.isEmpty(plate)) {
            requestProvinceCity();
        } else {
            requestPlatePrice(plate);
        }

        String title = getStringArgument("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
    }

    @OnClick(R2.id.txtSelect)
    void onAreaClicked() {
        // Stops the picker from opening before the province list has loaded, or when it came back
        // empty.
        if (mProList == null || mProList.isEmpty()) {
            AppContext.toast("未获取到省市区信息");
            return;
        }

        cityPicker.show();
    }

    /**
     * options1 indexes both mProList and mCityList, and option2 picks the city within that
     * province; the third index is not used. A province with no cities shows only its name, sets
     * the error state and sends no price request.
     */
    private OnOptionsSelectListener citySelectListener = (options1, option2, options3, v) -> {
        String pro = mProList.get(options1);
        if (mCityList.get(options1) == null || mCityList.get(options1).isEmpty()) {
            txtSelect.setText(pro);
            emptyLayout.setErrorType(3);
            return;
        }
        String city = mCityList.get(options1).get(option2).name;

        // For example, province 广东 and city 广州 give 广东-广州; a blank city falls back to the province
        // name alone, but the request is still sent with the blank city.
        txtSelect.setText(String.format("%s-%s", pro, city));
        if (TextUtils.isEmpty(city.trim())) {
            txtSelect.setText(pro);
        }

        requestCityPrice(pro, city);
    };

    /**
     * 省份城市
     */
    private void requestProvinceCity() {
        Map<String, Object> extra = new ArrayMap<>();
        Map<String, Object> maps = HttpUtil.getInsureMap("insurance_price_province_city", extra);

        requestStill(RestClient.getInsureService().getProvinceCity(maps), new RestSubscriberListener<ListResp<PickerInfo>>() {
            @Override
            public void onError() {
                emptyLayout.setErrorType(3);
            }

            @Override
            public void onFail(int code) {
                emptyLayout.setErrorType(3);
            }

            @Override
            public void onSuccess(ListResp<PickerInfo> resp) {
                // Each PickerInfo adds one province name and its child list in the same step,
                // which keeps the indexes of the two lists paired.
                for (PickerInfo pickerInfo : resp.getData()) {
                    mProList.add(pickerInfo.name);
                    mCityList.add(pickerInfo.child);
                }
                cityPicker.setPicker(mProList, mCityList);

                // 默认选中第一个省份的第一个城市
                if (mProList.isEmpty() || mCityList.get(0) == null || mCityList.get(0).isEmpty()) {
                    emptyLayout.setErrorType(3);
                    return;
                }
                String pro = mProList.get(0);
                String city = mCityList.get(0).get(0).name;

                txtSelect.setText(String.format("%s-%s", pro, city));
                if (TextUtils.isEmpty(city.trim())) {
                    txtSelect.setText(pro);
                }

                requestCityPrice(pro, city);
            }
        });
    }

    /**
     * 单个车牌号优惠比例
     */
    private void requestPlatePrice(String plateNo) {
        Map<String, Object> extra = new ArrayMap<>();
        extra.put("plate_number", plateNo);
        Map<String, Object> maps = HttpUtil.getInsureMap("insurance_price_list_no", extra);

        requestStill(RestClient.getInsureService().getPlatePrice(maps), new RestSubscriberListener<DataResp<InsurePriceResp>>() {
            @Override
            public void onFail(int code) {
                emptyLayout.setErrorType(3);
            }

            @Override
            public void onSuccess(DataResp<InsurePriceResp> resp) {
                // The plate result fixes the region, so the selector is disabled and its drawables
                // removed whether or not any ratios came back.
                txtSelect.setEnabled(false);
                txtSelect.setCompoundDrawables(null, null, null, null);
                // An empty ratio list shows a dialog whose button closes the page instead of
                // showing the list.
                if (resp.getData().getData().isEmpty()) {
                    DialogUtil.show(getCtx(), "未查询到该车牌的优惠比例", (dialog, which) -> finish());
                    return;
                }

                emptyLayout.setVisibility(View.GONE);
                txtSelect.setText(String.format("%s-%s", resp.getData().province, resp.getData().city));
                priceAdapter.setNewData(resp.getData().getData());
            }
        });
    }

    /**
     * 城市优惠率
     */
    private void requestCityPrice(String pro, String city) {
        Map<String, Object> extra = new ArrayMap<>();
        extra.put("province", pro);
        extra.put("city", city);
        Map<String, Object> maps = HttpUtil.getInsureMap("insurance_price_list_city", extra);

        requestStill(RestClient.getInsureService().getCityPrice(maps), new RestSubscriberListener<ListResp<InsurePriceEntity>>() {
            @Override
            public void onError() {
                emptyLayout.setErrorType(3);
            }

            @Override
            public void onFail(int code) {
                emptyLayout.setErrorType(3);
            }

            @Override
            public void onSuccess(ListResp<InsurePriceEntity> resp) {
                // A null or empty list leaves the list hidden behind the error state rather than
                // showing an empty adapter.
                if (resp.getData() == null || resp.getData().isEmpty()) {
                    emptyLayout.setErrorType(3);
                    return;
                }

                emptyLayout.setVisibility(View.GONE);
                priceAdapter.setNewData(resp.getData());
            }
        });
    }

    /**
     * Turns each InsurePriceEntity into one row, with the category as the title and the value as
     * the text.
     */
    public class PriceAdapter extends BaseQuickAdapter<InsurePriceEntity, BaseViewHolder> {

        private PriceAdapter() {
            super(R.layout.insure_price_holder);
        }

        @Override
        protected void convert(BaseViewHolder helper, InsurePriceEntity entity) {
            helper.setText(R.id.txtTitle, entity.category);
            helper.setText(R.id.txtValue, entity.value);
        }
    }
}
