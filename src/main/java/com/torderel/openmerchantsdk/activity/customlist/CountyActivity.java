/*
 * Final step of the area chain: lists the sub-areas of the chosen city from the "regionList"
 * extra, reusing CityAdapter and the shared search-list layout. Tapping a row writes the district
 * code and name into the DetailAreaModel carried from the earlier screens, which already holds the
 * province and city. The model is then returned as "extraAreaModel" with RESULT_OK. Because the
 * earlier screens forwarded their results, this result reaches the activity that started the chain
 * for a result.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.CityAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.model.DetailAreaModel;
import com.torderel.openmerchantsdk.ui.SideBarView;

import java.util.ArrayList;

public class CountyActivity extends BaseActivity {
    private TextView mToolbarTitle;
    private ListView mCountyLV;
    private SideBarView mLetterSideBarView;
    private CityAdapter mCountyAdapter;
    private TextView mOverlayLetterTv;
    private DetailAreaModel mDetailAreaModel;
    private ArrayList mCountyList;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_merchant_searchlist_layout);
        initToolbar();
        // getExtras must run before initView, which hands mCountyList to the adapter.
        getExtras();
        findViewById();
        initView();
        setListener();
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        dismissActionBarTitle();
    }

    private void getExtras() {
        Intent extras = getIntent();
        if (extras == null) {
            return;
        }

        mCountyList = (ArrayList) extras.getSerializableExtra("regionList");
        mDetailAreaModel = (DetailAreaModel) extras.getSerializableExtra("detail_area_model");
    }

    private void findViewById() {
        mCountyLV = (ListView) findViewById(R.id.listview);
        mLetterSideBarView = (SideBarView) findViewById(R.id.letter_bar);
        mOverlayLetterTv = (TextView) findViewById(R.id.overlay_letter_tv);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
    }

    private void initView() {
        mToolbarTitle.setText(R.string.title_county);

        // CityAdapter serves this level too, since its rows expose the same getAreaId and
        // getAreaName used for cities.
        mCountyAdapter = new CityAdapter(this);
        mCountyLV.setAdapter(mCountyAdapter);
        mCountyAdapter.setData(mCountyList);
        mCountyLV.setTextFilterEnabled(true);
        mLetterSideBarView.setListView(mCountyLV);
        mLetterSideBarView.setTextView(mOverlayLetterTv);
    }

    private void setListener() {
        mCountyLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // No model means nothing to return; the tap does nothing and the screen stays
                // open.
                if (mDetailAreaModel == null) {
                    return;
                }

                String districtCode = mCountyAdapter.getAreaId(position);
                String districtName = mCountyAdapter.getAreaName(position);

                mDetailAreaModel.setDistrictCode(districtCode);
                mDetailAreaModel.setDistrictName(districtName);


                // The caller reads the key "extraAreaModel"; the same model object was filled step
                // by step, so it now carries province, city and district together.
                setResult(RESULT_OK, new Intent()
                        .putExtra("extraAreaModel", mDetailAreaModel));
                finish();
            }
        });
    }
}
