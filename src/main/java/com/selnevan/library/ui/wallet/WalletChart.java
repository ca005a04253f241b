/*
 * Shows a wallet earnings report as a pie chart of four category percentages and a bar chart of
 * amounts per entry. initView styles both charts, then initData requests the report. Its success
 * callback stores the week, half-year and year parts, fills the x-axis labels and draws both
 * charts. Three tab groups then redraw from the stored data: one picks the pie's period
 * (chartTime), one the bars' period (columnTime) and one the bars' category (columnType). The pie
 * takes its values back from the four percent labels that initChartValue writes.
 */
package com.selnevan.library.ui.wallet;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ListValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.DataResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.WalletReportEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WalletChart extends BaseRxFragment {
    @BindView(R2.id.chart)
    PieChart chart;
    @BindView(R2.id.columnChart)
    BarChart columnChart;
    @BindView(R2.id.txtWeek1)
    TextView txtWeek1;
    @BindView(R2.id.txtHalf1)
    TextView txtHalf1;
    @BindView(R2.id.txtYear1)
    TextView txtYear1;
    @BindView(R2.id.txtWeek2)
    TextView txtWeek2;
    @BindView(R2.id.txtHalf2)
    TextView txtHalf2;
    @BindView(R2.id.txtYear2)
    TextView txtYear2;
    @BindView(R2.id.txtPoint)
    TextView txtPoint;
    @BindView(R2.id.txtCredit)
    TextView txtCredit;
    @BindView(R2.id.txtCar)
    TextView txtCar;
    @BindView(R2.id.txtOther)
    TextView txtOther;
    @BindView(R2.id.txtPercent1)
    TextView txtPercent1;
    @BindView(R2.id.txtPercent2)
    TextView txtPercent2;
    @BindView(R2.id.txtPercent3)
    TextView txtPercent3;
    @BindView(R2.id.txtPercent4)
    TextView txtPercent4;
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.view2)
    View view2;
    @BindView(R2.id.view3)
    View view3;
    @BindView(R2.id.view4)
    View view4;
    @BindView(R2.id.row)
    LinearLayout row;

    /**
     * These are filled in the report's success callback, as are the percent and detail fields
     * below; until then they are all null.
     */
    WalletReportEntity.WeekBean half;
    WalletReportEntity.WeekBean week;
    WalletReportEntity.WeekBean year;
    //积分、信用卡、车贷
    WalletReportEntity.PercentBean halfPercent;
    WalletReportEntity.PercentBean weekPercent;
    WalletReportEntity.PercentBean yearPercent;

    WalletReportEntity.DetailBean halfDetail;
    WalletReportEntity.DetailBean weekDetail;
    WalletReportEntity.DetailBean yearDetail;

    /**
     * Period codes shared by chartTime and columnTime; any value other than WEEK or HALF is
     * treated as YEAR.
     */
    private final static int WEEK=1;
    private final static int HALF=2;
    private final static int YEAR=3;

    //周与半年、年
    private int chartTime=WEEK;

    //柱状图的时间范围与类型
    private int columnTime=WEEK;
    /**
     * Bar chart category, starting at 0, so the points list is shown first.
     */
    private int columnType;

    /**
     * The list currently drawn as bars, picked by updateColumnData from columnType and columnTime.
     */
    private List<WalletReportEntity.CarBean> beans;

    /**
     * Bar x-axis labels, taken from the titles of the selected bar period's car entries; they are
     * cleared and refilled whenever that period changes.
     */
    private final List<String> axisValues=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.wallet_chart;
    }

    @Override
    protected void initView() {
        super.initView();
        // The bar chart is display only: values above the bars, no touch, drag or zoom, no side
        // axes or legend. The hidden left axis starts at 0 so bars rise from the baseline.
        columnChart.setDrawValueAboveBar(true);
        columnChart.getDescription().setEnabled(false);
        columnChart.setDoubleTapToZoomEnabled(false);
        columnChart.setDrawGridBackground(false);
        columnChart.setDragEnabled(false);
        columnChart.setScaleEnabled(false);
        columnChart.setTouchEnabled(false);
        columnChart.getAxisLeft().setEnabled(false);
        columnChart.getAxisRight().setEnabled(false);
        columnChart.getAxisLeft().setAxisMinimum(0);
        columnChart.getLegend().setEnabled(false);

        // The pie is static too: no rotation, no tap highlight and no legend, with a white hole
        // that shows the two-line centre label.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setCenterText(generateCenterSpannableText());
        chart.setDrawCenterText(true);
        chart.setCenterTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        // Setting the translucent ring's radius to the hole radius keeps the ring hidden behind
        // the hole.
        chart.setTransparentCircleRadius(chart.getHoleRadius());
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.WHITE);
        chart.setEntryLabelTextSize(12f);
        // The report request starts only after both charts are configured, so its callback can
        // draw straight into them.
        initData();
    }

    private SpannableStringBuilder generateCenterSpannableText() {
        SpannableStringBuilder builder=new SpannableStringBuilder();
        // The centre text is the two-line label in colorGrayLight at size 45, built by
        // ResUtil.getColorSize.
        builder.append(ResUtil.getColorSize("收益\n情况",R.color.colorGrayLight,45));
        return builder;
    }

    private void initData(){
        // The user's phone from AppContext goes in as extra data for the "wallet_report"
        // parameters built by HttpUtil.getTeamMap. The call and the listener below are handed to
        // the base class's request.
        Map<String,Object> extra=new ArrayMap<>();
        extra.put("phone", AppContext.getPhone());
        Map<String, Object> params = HttpUtil.getTeamMap("wallet_report",extra);
        request(RestClient.getTeamService().getWalletReport(params),
                new RestSubscriberListener<DataResp<WalletReportEntity>>() {
                    @Override
                    public void onSuccess(DataResp<WalletReportEntity> value) {
                        WalletReportEntity entity = value.getData();
                        // Each period's percent and detail parts are cached, so later tab clicks
                        // redraw without another request.
                        week = entity.week;
                        weekPercent = week.percent;
                        weekDetail = week.detail;

                        half = entity.half_year;
                        halfPercent = half.percent;
                        halfDetail = half.detail;

                        year = entity.year;
                        yearPercent = year.percent;
                        yearDetail = year.detail;

                        // Labels come from the week list because columnTime starts at WEEK. They
                        // must be in place before updateColumnValue builds the axis formatter.
                        for (WalletReportEntity.CarBean detailX : weekDetail.car) {
                            axisValues.add(detailX.title);
                        }

                        // initChartValue writes the percent labels and then draws the pie from
                        // them; row becomes visible only after both charts have data.
                        initChartValue();
                        updateColumnValue();
                        row.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Redraws the bar chart. updateColumnData picks the list, then each entry becomes one bar
     * whose x is its index and whose height is its money converted to float, so x runs 0, 1, 2 and
     * so on.
     */
    private void updateColumnValue(){
        updateColumnData();

        List<BarEntry> yValues=new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            yValues.add(new BarEntry(i, Float.valueOf(beans.get(i).money)));
        }

        BarDataSet dataSet=new BarDataSet(yValues,"");
        dataSet.setLabel(null);
        dataSet.setDrawIcons(false);
        dataSet.setColor(0xD91890FF);
        List<IBarDataSet> dataSets=new ArrayList<>();
        dataSets.add(dataSet);
        BarData data=new BarData(dataSets);
        data.setValueTextSize(10);
        data.setBarWidth(0.6f);
        // Bar values print with two decimals under Locale.US, so the decimal separator is always a
        // dot; for example 3.5 is shown as "3.50".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.US, "%.2f", value);
            }
        });

        columnChart.animateY(600);
        columnChart.setData(data);

        // Granularity 1 gives one label per whole x value, matching the integer bar positions, and
        // the formatter built over axisValues supplies the label text.
        ListValueFormatter formatter=new ListValueFormatter(axisValues);
        XAxis xAxis=columnChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setTextSize(10);
        xAxis.setValueFormatter(formatter);
        columnChart.invalidate();
    }

    /**
     * Picks beans from two codes: columnType chooses the category (0 points, 1 card, 2 car,
     * anything else other) and columnTime the period (WEEK, HALF, anything else YEAR). For
     * example, type 1 with HALF gives halfDetail.card.
     */
    private void updateColumnData(){
        if (columnType==0){
            if (columnTime==WEEK){
                beans=weekDetail.points;
            }else  if (columnTime==HALF){
                beans=halfDetail.points;
            }else {
                beans=yearDetail.points;
            }
        } else if (columnType==1){
            if (columnTime==WEEK){
                beans=weekDetail.card;
            }else  if (columnTime==HALF){
                beans=halfDetail.card;
            }else {
                beans=yearDetail.card;
            }
        } else if (columnType==2){
            if (columnTime==WEEK){
                beans=weekDetail.car;
            }else  if (columnTime==HALF){
                beans=halfDetail.car;
            }else {
                beans=yearDetail.car;
            }
        } else {
            if (columnTime==WEEK){
                beans=weekDetail.other;
            }else  if (columnTime==HALF){
                beans=halfDetail.other;
            }else {
                beans=yearDetail.other;
            }
        }
    }

    /**
     * Writes the chosen period's four category percentages into the labels with a percent sign
     * appended, so a points value of 25.5 becomes "25.5%", then redraws the pie from those labels.
     */
    private void initChartValue(){
        if (chartTime==WEEK){
            txtPercent1.setText(String.format("%s%%",weekPercent.points));
            txtPercent2.setText(String.format("%s%%",weekPercent.card));
            txtPercent3.setText(String.format("%s%%",weekPercent.car));
            txtPercent4.setText(String.format("%s%%",weekPercent.other));
        } else if (chartTime==HALF){
            txtPercent1.setText(String.format("%s%%", halfPercent.points));
            txtPercent2.setText(String.format("%s%%", halfPercent.card));
            txtPercent3.setText(String.format("%s%%", halfPercent.car));
            txtPercent4.setText(String.format("%s%%", halfPercent.other));
        } else {
            txtPercent1.setText(String.format("%s%%", yearPercent.points));
            txtPercent2.setText(String.format("%s%%", yearPercent.card));
            txtPercent3.setText(String.format("%s%%", yearPercent.car));
            txtPercent4.setText(String.format("%s%%", yearPercent.other));
        }
        updateChartData();
    }

    /**
     * Builds the pie by parsing each percent label back into a number: the text before the first
     * '%' is read as a float, so "25.5%" gives 25.5.
     */
    private void updateChartData(){
        List<PieEntry> dataEntries=new ArrayList<>();
        List<Integer> colors=new ArrayList<>();
        String value1=txtPercent1.getText().toString();
        PieEntry entry1=new PieEntry(Float.valueOf(value1.split("%")[0]));
        // A slice with a value of zero or less is left out together with its color, which keeps
        // each color paired with its entry in order.
        if (entry1.getValue()>0){
            dataEntries.add(entry1);
            colors.add(0xFFFF9B45);
        }

        String value2=txtPercent2.getText().toString();
        PieEntry entry2=new PieEntry(Float.valueOf(value2.split("%")[0]));
        if (entry2.getValue()>0){
            dataEntries.add(entry2);
            colors.add(0xFF27D3FE);
        }

        String value3=txtPercent3.getText().toString();
        PieEntry entry3=new PieEntry(Float.valueOf(value3.split("%")[0]));
        if (entry3.getValue()>0){
            dataEntries.add(entry3);
            colors.add(0xFFFFE816);
        }

        String value4=txtPercent4.getText().toString();
        PieEntry entry4=new PieEntry(Float.valueOf(value4.split("%")[0]));
        if (entry4.getValue()>0){
            dataEntries.add(entry4);
            colors.add(0xFFA361EA);
        }

        // When all four slices are dropped, a single entry of 1 with its own color fills the whole
        // ring as a placeholder.
        if (dataEntries.isEmpty()){
            dataEntries.add(new PieEntry(1f));
            colors.add(0xFFD7D7D7);
        }

        PieDataSet dataSet=new PieDataSet(dataEntries,"pie");
        dataSet.setDrawIcons(false);
        dataSet.setIconsOffset(new MPPointF(0,40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData data=new PieData(dataSet);
        chart.setData(data);
        // Clearing highlights drops any selection left over from the previous data before the
        // animation runs.
        chart.highlightValues(null);
        chart.animateY(600, Easing.EaseInOutQuad);

        // Slice values are hidden once the data is set, since the percentages already appear in
        // the labels.
        for (IDataSet set : ((PieData) chart.getData()).getDataSets()) {
            set.setDrawValues(false);
        }
        chart.invalidate();
    }

    /**
     * Period tabs for the pie. All three are reset to colorBlue1Light and normal weight, then the
     * tapped one turns colorBlue1 and bold and sets chartTime; any id other than week or half
     * counts as year.
     */
    @OnClick({R2.id.txtWeek1, R2.id.txtHalf1, R2.id.txtYear1})
    public void onWeek1Clicked(View view) {
        txtWeek1.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1Light));
        txtHalf1.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1Light));
        txtYear1.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1Light));
        //周 半年 年
        TextPaint p1=txtWeek1.getPaint();
        TextPaint p2=txtHalf1.getPaint();
        TextPaint p3=txtYear1.getPaint();
        p1.setFakeBoldText(false);
        p2.setFakeBoldText(false);
        p3.setFakeBoldText(false);
        int id = view.getId();
        if (id == R.id.txtWeek1) {
            chartTime = WEEK;
            txtWeek1.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1));
            p1.setFakeBoldText(true);
        } else if (id == R.id.txtHalf1) {
            chartTime = HALF;
            txtHalf1.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1));
            p2.setFakeBoldText(true);
        } else {
            chartTime = YEAR;
            txtYear1.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1));
            p3.setFakeBoldText(true);
        }

        // Redraws only the pie; the bar chart keeps its own period.
        initChartValue();
    }

    /**
     * Period tabs for the bar chart, styled the same way. The tapped one sets columnTime and
     * refills the axis labels from that period's car titles.
     */
    @OnClick({R2.id.txtWeek2, R2.id.txtHalf2, R2.id.txtYear2})
    public void onWeek2Clicked(View view) {
        txtWeek2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1Light));
        txtHalf2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1Light));
        txtYear2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1Light));

        TextPaint p1=txtWeek2.getPaint();
        TextPaint p2=txtHalf2.getPaint();
        TextPaint p3=txtYear2.getPaint();
        p1.setFakeBoldText(false);
        p2.setFakeBoldText(false);
        p3.setFakeBoldText(false);
        int id = view.getId();
        // Cleared first so the new period's titles replace the old ones instead of being appended
        // to them.
        axisValues.clear();

        if (id == R.id.txtWeek2) {
            columnTime = WEEK;
            for (WalletReportEntity.CarBean detailX : weekDetail.car) {
                axisValues.add(detailX.title);
            }
            txtWeek2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1));
            p1.setFakeBoldText(true);
        } else if (id == R.id.txtHalf2) {
            columnTime = HALF;
            for (WalletReportEntity.CarBean detailX : halfDetail.car) {
                axisValues.add(detailX.title);
            }
            txtHalf2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1));
            p2.setFakeBoldText(true);
        } else {
            columnTime = YEAR;
            for (WalletReportEntity.CarBean detailX : yearDetail.car) {
                axisValues.add(detailX.title);
            }
            txtYear2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue1));
            p3.setFakeBoldText(true);
        }
        // Redraws the bars for the new period with the current columnType.
        updateColumnValue();
    }

    /**
     * Category tabs for the bar chart. Every label and its matching view (view1 to view4) is
     * reset, then the tapped pair is highlighted and columnType is set from 0 to 3 in the order
     * points, credit, car, other.
     */
    @OnClick({R2.id.txtPoint, R2.id.txtCredit, R2.id.txtCar, R2.id.txtOther})
    public void onTypeClicked(View view) {
        txtPoint.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));
        txtCredit.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));
        txtCar.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));
        txtOther.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorGrayLight));

        view1.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray4));
        view2.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray4));
        view3.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray4));
        view4.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.bgGray4));

        int id = view.getId();
        if (id == R.id.txtPoint) {
            columnType = 0;
            txtPoint.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view1.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        } else if (id == R.id.txtCredit) {
            columnType = 1;
            txtCredit.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view2.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        } else if (id == R.id.txtCar) {
            columnType = 2;
            txtCar.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view3.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        } else {
            columnType = 3;
            txtOther.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
            view4.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        }

        // The axis labels stay as they are, since only the category changed and not the period.
        updateColumnValue();
    }
}
