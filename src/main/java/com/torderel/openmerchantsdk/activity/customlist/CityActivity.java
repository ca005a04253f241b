/*
 * Shows the cities of one province, received as the "regionList" extra, in a letter-indexed list,
 * and records the picked city in the DetailAreaModel passed along the chain. Picking a row, or
 * tapping the located city when that row is shown, writes the city name and code into that model.
 * It then starts CountyActivity with the city's own region list and the same model.
 * FLAG_ACTIVITY_FORWARD_RESULT plus finish() lets CountyActivity's result travel back to whoever
 * started the chain for a result, while this screen leaves the back stack.
 */
package com.torderel.openmerchantsdk.activity.customlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torderel.openmerchantsdk.R;
import com.torderel.openmerchantsdk.adapter.CityAdapter;
import com.torderel.openmerchantsdk.base.BaseActivity;
import com.torderel.openmerchantsdk.model.BiggerAreaModel;
import com.torderel.openmerchantsdk.model.DetailAreaModel;
import com.torderel.openmerchantsdk.ui.SideBarView;
import com.torderel.openmerchantsdk.util.CustomUtil;

import java.util.ArrayList;

public class CityActivity extends BaseActivity {
    /**
     * Raw list from the intent, handed to CityAdapter as-is; each row's item is itself the list of
     * that city's sub-areas.
     */
    private ArrayList mCityList;
    private DetailAreaModel mDetailAreaModel;
    private DetailAreaModel mGpsModel;
    private TextView mToolbarTitle;
    private TextView mTextViewACity;
    private LinearLayout mLinearLayoutAutoLocate;
    private ListView mCityLV;
    private SideBarView mLetterSideBarView;
    private CityAdapter mCityAdapter;
    private TextView mOverlayLetterTv;
    /**
     * Set from the "extra_auto_locate" extra; false when the extra is absent.
     */
    private boolean isAutoLocated;

    @Override
    protected void onResume() {
        super.onResume();
    }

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
        // Extras are read before initView, which needs mCityList and isAutoLocated, and views are
        // looked up before initView or setListener touch them.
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

        isAutoLocated = extras.getBooleanExtra("extra_auto_locate", false);
        mCityList = (ArrayList) extras.getSerializableExtra("regionList");
        mDetailAreaModel = (DetailAreaModel) extras.getSerializableExtra("detail_area_model");
    }

    /**
     * No-argument overload; the calls inside resolve to Activity.findViewById(int).
     */
    private void findViewById() {
        mTextViewACity = (TextView) findViewById(R.id.tv_locate);
        mLinearLayoutAutoLocate = (LinearLayout) findViewById(R.id.ll_auto_locate);
        mCityLV = (ListView) findViewById(R.id.listview);
        mLetterSideBarView = (SideBarView) findViewById(R.id.letter_bar);
        mOverlayLetterTv = (TextView) findViewById(R.id.overlay_letter_tv);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
    }

    private void initView() {
        mToolbarTitle.setText(R.string.title_city);
        mCityAdapter = new CityAdapter(this);
        // The located-city row appears only when auto-location was requested and the GPS city code
        // passes CustomUtil.checkString and is exactly four characters long; a three-character
        // code leaves the row hidden.
        if (isAutoLocated && mGpsModel != null && CustomUtil.checkString(mGpsModel.getCityCode()) && mGpsModel.getCityCode().length() == 4) {
            mLinearLayoutAutoLocate.setVisibility(View.VISIBLE);
            mTextViewACity.setText(mGpsModel.getCityName());
        }

        mCityLV.setAdapter(mCityAdapter);
        mCityAdapter.setData(mCityList);
        // Lets the list filter through the adapter on typed text; the side bar then gets both this
        // list and the overlay TextView it works with.
        mCityLV.setTextFilterEnabled(true);
        mLetterSideBarView.setListView(mCityLV);
        mLetterSideBarView.setTextView(mOverlayLetterTv);
    }

    private void setListener() {
        mTextViewACity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mGpsModel != null) {
                    // Looks the GPS city code up in the adapter's data to get the full area entry,
                    // whose regionList becomes the next screen's list.
                    BiggerAreaModel locateArea = mCityAdapter.getCity(mGpsModel.getCityCode());
                    mDetailAreaModel.setCityName(locateArea.name);
                    mDetailAreaModel.setCityCode(locateArea.id);

                    startActivity(new Intent(CityActivity.this, CountyActivity.class)
                            .putExtra("regionList", locateArea.regionList)
                            .putExtra("detail_area_model", mDetailAreaModel)
                            .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    finish();
                }
            }
        });

        mCityLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Without the model handed in from ProvinceActivity there is nothing to fill, so
                // the tap is ignored and the screen stays open.
                if (mDetailAreaModel == null) {
                    return;
                }
                // The row's item is that city's list of sub-areas, forwarded unchanged as
                // CountyActivity's "regionList".
                ArrayList cityInfo = (ArrayList) mCityAdapter.getItem(position);
                mDetailAreaModel.setCityName(mCityAdapter.getAreaName(position));
                mDetailAreaModel.setCityCode(mCityAdapter.getAreaId(position));


                // Forwarding the result and finishing means CountyActivity's setResult reaches the
                // original caller, and Back from CountyActivity does not return here.
                startActivity(new Intent(CityActivity.this, CountyActivity.class)
                        .putExtra("regionList", cityInfo)
                        .putExtra("detail_area_model", mDetailAreaModel)
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));

                finish();
            }
        });
    }
}
