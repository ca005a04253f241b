/*
 * Form for opening a camp. initView builds the region picker and fetches the province, city and
 * area lists, and choosing a region fills the address and derives the camp name. Picking an open
 * date clears the end date and sets the deadline two days earlier. The end date picker only offers
 * one to thirty days after the open date. Save checks that the address and both dates are filled,
 * posts "open_captain" with every field, then opens the waiting state page and closes.
 */
package com.selnevan.library.ui.elite;

import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DateUtil;
import com.selnevan.library.util.PickUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 开营
 */
public class EliteStationOpen extends BaseRxFragment {
    @BindView(R2.id.txtAddress)
    TextView txtAddress;
    @BindView(R2.id.txtName)
    TextView txtName;
    @BindView(R2.id.txtOpenDate)
    TextView txtOpenDate;
    @BindView(R2.id.txtEndDate)
    TextView txtEndDate;
    @BindView(R2.id.txtDeadline)
    TextView txtDeadline;

    /**
     * Built once in initView, it holds no data until the region response calls setPicker.
     */
    private OptionsPickerView cityPicker;
    /**
     * Provinces; this stays null until the region request succeeds, and onAreaClicked checks that.
     */
    private List<PickerInfo> mProList;
    /**
     * Cities per province, indexed by province position.
     */
    private List<List<PickerInfo>> mCityList;
    /**
     * Areas per city per province, indexed by province position and then city position, matching
     * the picker's three columns.
     */
    private List<List<List<PickerInfo>>> mAreaList;

    @Override
    protected int getLayoutId() {
        return R.layout.elite_station_open;
    }

    @Override
    protected void initView() {
        super.initView();

        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener).setTitleText("地区选择").
                setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();

        // The picker must exist before this runs, because the response handler passes the lists
        // into it.
        initData();
    }

    @OnClick(R2.id.txtAddress)
    void onAreaClicked() {
        // Blocks the picker while the region request is pending or after it failed.
        if (mProList == null) {
            AppContext.toast("未获取到省市区信息");
            return;
        }
        cityPicker.show();
    }

    private OnOptionsSelectListener citySelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            // The three indexes walk the nested lists in the same order they were given to
            // setPicker.
            String pro = mProList.get(options1).name;
            String city = mCityList.get(options1).get(option2).name;
            String area = mAreaList.get(options1).get(option2).get(options3).name;
            txtAddress.setText(String.format("%s %s %s", pro, city, area));

            // municipalities use the province name in place of the city name
            List<String> mulCityNames = new ArrayList<>();
            mulCityNames.add("北京市");
            mulCityNames.add("天津市");
            mulCityNames.add("上海市");
            mulCityNames.add("重庆市");

            // For example, province 北京市 with area A gives 北京市A精兵营, while another province with
            // city C and area A gives CA精兵营.
            String cityName = mulCityNames.contains(pro) ? pro : city;
            txtName.setText(String.format("%s%s精兵营", cityName, area));
        }
    };

    @OnClick(R2.id.txtOpenDate)
    void onTxtOpenDate() {
        // The open date can be picked from three to thirty days after today.
        Calendar startC = Calendar.getInstance();
        startC.add(Calendar.DATE, 3);
        Calendar endC = Calendar.getInstance();
        endC.add(Calendar.DATE, 30);
        PickUtil.showDatePicker(getActivity(), txtOpenDate, startC, endC);
    }

    @SuppressWarnings("unused")
    @OnTextChanged(R2.id.txtOpenDate)
    void onOpenDateChanged() {
        // Clearing the end date makes the user pick it again against the new open date.
        txtEndDate.setText("");
        String content = txtOpenDate.getText().toString();
        Date date = DateUtil.stringToDateTime(content);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The deadline falls two days before opening, so an open date on day 10 gives day 8.
        c.add(Calendar.DATE, -2);
        txtDeadline.setText(DateUtil.dateTime2String(c.getTime(), "yyyy-MM-dd"));
    }

    @OnClick(R2.id.txtEndDate)
    void onTxtEndDate() {
        // CheckUtil.isEmpty returns a message when the open date is empty. That message is shown
        // instead of the picker, because the end range is built from the open date.
        String startDate = CheckUtil.isEmpty(txtOpenDate);
        if (!TextUtils.isEmpty(startDate)) {
            AppContext.toast(startDate);
            return;
        }

        Date date = DateUtil.stringToDateTime(txtOpenDate.getText().toString());

        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // The earliest end date is the day after opening.
        c.add(Calendar.DATE, 1);

        Calendar maxC = Calendar.getInstance();
        maxC.setTime(date);
        // The latest end date is thirty days after opening.
        maxC.add(Calendar.DATE, 30);

        PickUtil.showDatePicker(getActivity(), txtEndDate, c, maxC);
    }

    @OnClick(R2.id.btnSave)
    void onBtnSave() {
        // These tags carry the prompt CheckUtil shows for each date field that is left empty.
        txtOpenDate.setTag(R.id.tag_check, "请选择开营时间");
        txtEndDate.setTag(R.id.tag_check, "请选择闭营时间");
        // A non-empty message means a required field is blank, so it is shown and nothing is sent.
        String msg = CheckUtil.isEmpty(txtAddress, txtOpenDate, txtEndDate);
        if (!TextUtils.isEmpty(msg)) {
            AppContext.toast(msg);
            return;
        }
        requestData();
    }

    private void initData() {
        Map<String, Object> map = new ArrayMap<>();
        // The region request carries only the "business_pca" action, with no other parameters.
        map = HttpUtil.getRequestMap("business_pca", map);
        request(RestClient.getUserService().getCityArea(map), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp cityResp) {
                mProList = cityResp.pca;
                mCityList = cityResp.getCityList();
                mAreaList = cityResp.getAreaList();
                // Fills the picker's three linked columns. Until this runs, onAreaClicked refuses
                // to show the picker.
                cityPicker.setPicker(mProList, mCityList, mAreaList);
            }
        });
    }

    private void requestData() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", AppContext.getPhone());
        map.put("pca", txtAddress.getText().toString());
        // The camp name sent is whatever the region listener last wrote into txtName.
        map.put("repertory_name", txtName.getText().toString());
        map.put("open_ymd", txtOpenDate.getText().toString());
        map.put("end_ymd", txtEndDate.getText().toString());
        // The deadline sent is the text computed in onOpenDateChanged.
        map.put("call_ymd", txtDeadline.getText().toString());
        map = HttpUtil.getEliteMap("open_captain", map);
        request(RestClient.getEliteService().post(map), new RestSubscriberListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp base) {
                // On success, opens the state page with "station_waiting" and closes this form.
                PageUtil.gotoEliteState(getCtx(), "station_waiting");
                finish();
            }
        });
    }

}
