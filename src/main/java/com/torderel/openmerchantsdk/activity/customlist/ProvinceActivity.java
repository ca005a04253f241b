/*
 * First step of the address chain: loads the whole area tree through
 * AddressHelper.getWholeAreaList, shows provinces in a letter-indexed list, and starts a fresh
 * DetailAreaModel. Picking a province, or tapping the located province when that row is shown,
 * writes the province name and code into the model and starts CityActivity with the province's
 * city list. Callers start it through showForResult. Each later screen forwards the result and
 * finishes, so CountyActivity's final "extraAreaModel" result returns to the caller's
 * onActivityResult with that request code.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.ProvinceAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.helper.AddressHelper;
import com.torderel.openmerchantsdk.model.BiggerAreaModel;
import com.torderel.openmerchantsdk.model.DetailAreaModel;
import com.torderel.openmerchantsdk.ui.SideBarView;
import com.torderel.openmerchantsdk.util.CustomUtil;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Description:省份选择
 */
public class ProvinceActivity extends BaseActivity {

    private TextView mToolbarTitle;
    private SideBarView mLetterSideBarView;
    private ListView provinceListview;
    private TextView mOverlayLetterTv;

    private LinearLayout mLinearLayoutAutoLocate;
    private TextView mTextViewAProvince;

    /**
     * Created in initView; the listeners read rows and the province lookup from it.
     */
    private ProvinceAdapter provinceAdapter = null;

    private DetailAreaModel mGpsModel;
    /**
     * New for each screen; passed down the chain and filled further by CityActivity and
     * CountyActivity.
     */
    private DetailAreaModel mDetailAreaModel;

    /**
     * Starts the chain for a result, which comes back from CountyActivity under the given request
     * code.
     */
    public static void showForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ProvinceActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_merchant_searchlist_layout);
        initToolbar();
        findViewById();
        initView();
        setListener();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dismissActionBarTitle();
    }

    private void findViewById() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        provinceListview = (ListView) findViewById(R.id.listview);
        mTextViewAProvince = (TextView) findViewById(R.id.tv_locate);
        mLinearLayoutAutoLocate = (LinearLayout) findViewById(R.id.ll_auto_locate);
        mLetterSideBarView = (SideBarView) findViewById(R.id.letter_bar);
        mOverlayLetterTv = (TextView) findViewById(R.id.overlay_letter_tv);
    }

    private void initView() {
        mToolbarTitle.setText(R.string.title_province);
        // A fresh model here means each run of the chain starts with no earlier province, city or
        // district.
        mDetailAreaModel = new DetailAreaModel();
        provinceAdapter = new ProvinceAdapter(this);

        //TODO 当前定位信息为null
        mGpsModel = null;

        // The located-province row appears only with a GPS model whose province code passes
        // CustomUtil.checkString and is exactly two characters long.
        if (mGpsModel != null && CustomUtil.checkString(mGpsModel.getProvCode()) && mGpsModel.getProvCode().length() == 2) {
            mLinearLayoutAutoLocate.setVisibility(View.VISIBLE);
            mTextViewAProvince.setText(mGpsModel.getProvName());
        }

        try {
            // If reading the area data throws JSONException, the trace is printed and the list is
            // left without an adapter; a null list is handled the same way.
            ArrayList<BiggerAreaModel> provinceList = AddressHelper.getWholeAreaList(this);
            if (provinceList != null) {
                provinceListview.setAdapter(provinceAdapter);
                provinceAdapter.setData(provinceList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filter and side bar are wired even when loading failed.
        provinceListview.setTextFilterEnabled(true);
        mLetterSideBarView.setListView(provinceListview);
        mLetterSideBarView.setTextView(mOverlayLetterTv);
    }


    private void setListener() {
        mTextViewAProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoLocateOnClick();
            }
        });

        provinceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A province row's item is its list of cities, passed on as CityActivity's
                // "regionList".
                ArrayList<BiggerAreaModel> provinceInfo = provinceAdapter.getItem(position);
                mDetailAreaModel.setProvName(provinceAdapter.getAreaName(position));
                mDetailAreaModel.setProvCode(provinceAdapter.getAreaId(position));

                startActivity(new Intent(ProvinceActivity.this, CityActivity.class)
                        .putExtra("regionList", provinceInfo)
                        .putExtra("detail_area_model", mDetailAreaModel)
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));

                finish();
            }
        });
    }

    private void autoLocateOnClick() {
        if (mGpsModel == null) {
            return;
        }
        // Finds the province entry for the GPS code so that its regionList can feed CityActivity.
        BiggerAreaModel locateArea = provinceAdapter.getProvince(mGpsModel
                .getProvCode());
        mDetailAreaModel.setProvName(locateArea.name);
        mDetailAreaModel.setProvCode(locateArea.id);

        // Unlike a row tap, this passes "extra_auto_locate" as true, which lets CityActivity
        // consider showing its own located-city row.
        startActivity(new Intent(ProvinceActivity.this, CityActivity.class)
                .putExtra("regionList", locateArea.regionList)
                .putExtra("extra_auto_locate", true)
                .putExtra("detail_area_model", mDetailAreaModel)
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));

        finish();
    }
}
