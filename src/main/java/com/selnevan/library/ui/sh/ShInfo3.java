/*
 * Runs step three of a multi-step form: it collects a bank card photo, the card number, the bank
 * name, the province/city/district and the branch, and keeps each value in the shared cache from
 * AppContext.getShCache(). A photo goes through compression, OCR in recognizeBankCard, upload in
 * uploadImage and a confirmation dialog, and then getBankName looks the bank up by card prefix. A
 * successful bank lookup clears any chosen area and branch, so those must be picked after the card
 * is confirmed. setData refills the views from the cache, and onNext and onSave both validate
 * before saving.
 */
package com.selnevan.library.ui.sh;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.R2;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.http.resp.ImageResp;
import com.selnevan.library.http.resp.OcrBankCard;
import com.selnevan.library.ui.PageEnum;
import com.selnevan.library.ui.PageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class ShInfo3 extends BaseInfoFragment {
    @BindView(R2.id.imgView)
    ImageView imgView;
    @BindView(R2.id.inputName)
    TextView inputName;
    @BindView(R2.id.inputBankCard)
    TextView inputBankCard;
    @BindView(R2.id.inputBank)
    TextView inputBank;
    @BindView(R2.id.rowBank)
    LinearLayout rowBank;
    @BindView(R2.id.inputArea)
    TextView inputArea;
    @BindView(R2.id.rowArea)
    LinearLayout rowArea;
    @BindView(R2.id.inputBranch)
    TextView inputBranch;
    @BindView(R2.id.rowBranch)
    LinearLayout rowBranch;
    @BindView(R2.id.txt)
    TextView txt;
    @BindView(R2.id.txtBelow)
    TextView txtBelow;

    /**
     * Request codes that onActivityResult uses to tell which started page is returning.
     */
    private static final int REQUEST_BRANCH = 100;
    private static final int REQUEST_CAMERA = 101; // 拍照

    /**
     * These three lists run in parallel by picker position: mCityList.get(p) holds the cities of
     * province p, and mAreaList.get(p).get(c) holds the districts of city c. They stay null until
     * getPca succeeds.
     */
    private List<PickerInfo> mProList; // 省信息
    private List<List<PickerInfo>> mCityList; // 城市信息
    private List<List<List<PickerInfo>>> mAreaList; // 地区信息
    private OptionsPickerView<PickerInfo> cityPicker; // 省市区选择器
    /**
     * Set just before the camera starts and read when its result arrives; the picked-image branch
     * also reassigns it.
     */
    private File takePhotoFile;

    @Override
    protected int getLayoutId() {
        return R.layout.sh_info3;
    }

    @Override
    protected void initView() {
        super.initView();
        // The picker is built once without data; getPca attaches the three lists when the server
        // answers.
        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK).setContentTextSize(20)
                .build();
        // Started during view setup so the area data is usually loaded before the area row is
        // tapped.
        getPca();
    }

    @Override
    protected void showCurrentStep() {
        // Paints steps two and three in blue to mark progress up to the current step.
        view2.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        ImageUtil.display(imgStep2, R.mipmap.sh_step2_checked);
        txtStep2.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        view3.setBackgroundColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
        ImageUtil.display(imgStep3, R.mipmap.sh_step3_checked);
        txtStep3.setTextColor(ContextCompat.getColor(getCtx(), R.color.colorBlue));
    }

    /**
     * Indexes the three parallel lists with the picker positions; for example, positions (1,0,2)
     * give province 1, its first city and that city's third district. The cache keeps the three
     * names joined by commas and the id of the district alone.
     */
    private OnOptionsSelectListener citySelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            String province = mProList.get(options1).name;
            String city = mCityList.get(options1).get(option2).name;
            String area = mAreaList.get(options1).get(option2).get(options3).name;
            // 省市区
            AppContext.getShCache().STEP3_BANK_PCA =
                    String.format("%s,%s,%s", province, city, area).trim();
            // 省市区编号
            AppContext.getShCache().STEP3_BANK_PCA_NO = String.valueOf(mAreaList.get(options1).get(option2).get(options3).id);
            // 显示地区
            inputArea.setText(AppContext.getShCache().STEP3_BANK_PCA);
        }
    };

    /**
     * Requests the "pca" data. If the call never succeeds, the lists stay null and tapping the
     * area row only shows a toast.
     */
    private void getPca() {
        Map<String, Object> map = new ArrayMap<>();
        map = HttpUtil.getOrgMap("pca", map);
        requestStill(RestClient.getRsdHxService().getCityArea(map), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp resp) {
                mProList = resp.pca;
                mCityList = resp.getCityList();
                mAreaList = resp.getAreaList();
                cityPicker.setPicker(mProList, mCityList, mAreaList);
            }
        });
    }

    @OnClick({R2.id.imgView, R2.id.rowArea, R2.id.rowBranch})
    public void onViewClicked(View view) {
        // One handler serves three views; any view other than the image and area rows is treated
        // as the branch row.
        if (view.getId() == R.id.imgView) {
            selectImage();
        } else if (view.getId() == R.id.rowArea) {
            CommonUtil.hideSoftInput(getCtx());
            // Guards against opening the picker before getPca has filled it, which would index
            // null lists.
            if (mProList == null) {
                AppContext.toast("未获取到省市区信息");
                return;
            }
            cityPicker.show();
        } else {
            // A branch search needs the bank name, which only getBankName sets after a card number
            // is confirmed. The name goes to the branch page under "bank", and its answer comes
            // back through REQUEST_BRANCH.
            String bankName = AppContext.getShCache().STEP3_BANK_NAME;
            if (TextUtils.isEmpty(bankName)) {
                AppContext.toast("请先输入银行卡号");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("bank", bankName);
            PageUtil.gotoPageForResult(this, PageEnum.SH_BRANCH, bundle, REQUEST_BRANCH);
        }
    }

    private void selectImage() {
        // Storage permission is asked for before each photo; the target file is created only when
        // it is granted.
        new RxPermissions(getCtx())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        takePhotoFile = ImageUtil.createImageFile();
                        PageUtil.openCamera(this, takePhotoFile, REQUEST_CAMERA);
                    } else {
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled here, but super receives every result whatever its
        // code.
        if (resultCode == Activity.RESULT_OK) {
            // 选择照片返回
            if (requestCode == 233) {
                takePhotoFile = new File(data.getStringExtra("default_select"));
                // On Android 10 the picked file is copied into a freshly created image file, and
                // that copy is what gets compressed.
                if (CheckUtil.isAndroid10()) {
                    File temp = takePhotoFile;
                    takePhotoFile = ImageUtil.createImageFile();
                    ImageUtil.copyFileToSanbox10(getCtx(), temp, takePhotoFile);
                }
                // The compressed file, not the original, is sent for recognition; a null result
                // stops the chain with a toast.
                ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> {
                    if (file != null) recognizeBankCard(file.getPath());
                    else AppContext.toast("照片上传失败, 请重试");
                });
            } else if (requestCode == REQUEST_BRANCH) { // 银行支行
                // The branch page returns "id" and "name", which are cached and shown in place of
                // any earlier branch.
                String id = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                AppContext.getShCache().STEP3_BRANCH_ID = id;
                AppContext.getShCache().STEP3_BRANCH_NAME = name;
                inputBranch.setText(AppContext.getShCache().STEP3_BRANCH_NAME);
            } else if (requestCode == REQUEST_CAMERA) {
                // Null here means the camera was started without a file being created for it.
                if (takePhotoFile != null) {
                    ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> {
                        if (file != null) recognizeBankCard(file.getPath());
                        else AppContext.toast("照片上传失败, 请重试");
                    });
                } else {
                    AppContext.toast("照片拍摄失败, 请重试");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * These hold the last uploaded photo. They reach the cache only in getBankName's success, so
     * an upload whose number is never confirmed is not saved.
     */
    private String imageUrl = "";
    private String imagePath = "";
    /**
     * Uploads the photo tagged with phone, org id and image_num "3". On success it remembers both
     * the local path and the returned URL, then asks the user to confirm the OCR number.
     */
    private void uploadImage(String path, String card_number) {
        Map<String, Object> content = new ArrayMap<>();
        content.put("phone", AppContext.getPhone());
        content.put("org_id", AppContext.getShCache().ORG_ID);
        content.put("image_num", "3");
        MultipartBody.Part file = HttpUtil.getFilePart("image", path);
        Map<String, Object> map = HttpUtil.getOrgMap("upload_image", content);
        requestStill(RestClient.getRsdHxService().uploadShImage(HttpUtil.convert(map), file), new RestSubscriberListener<ImageResp>() {
            @Override
            public void onSuccess(ImageResp resp) {
                imagePath = path;
                imageUrl = resp.image;
                showBankEditDialog(card_number);
            }
        });
    }

    /**
     * Sends the photo for OCR and uses only the first card found. An empty result shows a toast,
     * and a null response does nothing, so an unrecognised photo is never uploaded.
     */
    private void recognizeBankCard(String path) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("api_key", "YOUR_API_KEY");
        map.put("api_secret", "YOUR_API_SECRET");
        MultipartBody.Part file = HttpUtil.getFilePart("image_file", path);
        requestWithProgress(RestClient.getOtherService().recognizeBankCard(HttpUtil.convert(map), file), new RestSubscriberListener<OcrBankCard>() {
            @Override
            public void onSuccess(OcrBankCard resp) {
                if (resp != null) {
                    if (resp.bank_cards == null || resp.bank_cards.size() == 0) {
                        AppContext.toast("无法识别，请重新拍摄");
                    } else {
                        OcrBankCard.BankInfo bankCard = resp.bank_cards.get(0);
                        uploadImage(path, bankCard.number);
                    }
                }
            }
        });
    }

    /**
     * The dialog is prefilled with the OCR number, places the cursor at its end and cannot be
     * cancelled. Confirming an empty number or one shorter than 6 characters closes it and leaves
     * the cache untouched.
     */
    private void showBankEditDialog(String cardNumber) {
        View v = ResUtil.inflate(R.layout.agent_dialog);
        final EditText inputCardNumber = v.findViewById(R.id.inputCard);
        inputCardNumber.setText(cardNumber);
        CheckUtil.setCursorEnd(inputCardNumber);
        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setTitle("识别到银行卡号:").setView(v)
                .setPositiveButton("确定", (dialog, which) -> {
                    String inputNumber = inputCardNumber.getText().toString();
                    if (TextUtils.isEmpty(inputNumber) || inputNumber.length() < 6)
                        return;
                    AppContext.getShCache().STEP3_BANK_CARD = inputNumber;
                    inputBankCard.setText(AppContext.getShCache().STEP3_BANK_CARD);
                    getBankName(inputNumber);
                }).setCancelable(false);
        builder.create().show();
    }

    // 获取银行卡对应的银行名称
    private void getBankName(String cardNumber) {
        // Only the card prefix is sent: "6222021234567890" becomes "622202", and a number of six
        // characters or fewer is sent whole.
        String card = cardNumber;
        if (!TextUtils.isEmpty(card) && card.length() > 6)
            card = cardNumber.substring(0, 6);

        Map<String, Object> map = new ArrayMap<>();
        map.put("search_bank_type", "1");
        map.put("bank_card_id", card);
        map.put("card_type", 0);
        Map<String, Object> req = HttpUtil.getRequestMap("business_bank", map);
        requestStill(RestClient.getRsdHxService().getBankInfo(req), new RestSubscriberListener<BankResp>() {
            @Override
            public void onSuccess(BankResp resp) {
                // Only now are the bank name, image path and image URL written to the cache
                // together. The area and branch are then cleared because the branch was chosen for
                // the previous bank.
                AppContext.getShCache().STEP3_BANK_NAME = resp.bank_type;
                AppContext.getShCache().STEP3_BANK_IMAGE = imagePath;
                AppContext.getShCache().STEP3_BANK_IMAGE_URL = imageUrl;
                inputBank.setText(AppContext.getShCache().STEP3_BANK_NAME);
                ImageUtil.displayNoCache(imgView, imagePath);
                txt.setVisibility(View.GONE);
                txtBelow.setVisibility(View.VISIBLE);
                // 清除地区和支行信息
                inputArea.setText("");
                inputBranch.setText("");
                AppContext.getShCache().STEP3_BANK_PCA = "";
                AppContext.getShCache().STEP3_BANK_PCA_NO = "";
                AppContext.getShCache().STEP3_BRANCH_ID = "";
                AppContext.getShCache().STEP3_BRANCH_NAME = "";
            }
        });
    }

    @Override
    protected void setData() {
        // With no uploaded image URL in the cache, the upload prompt is shown instead of a photo.
        if (TextUtils.isEmpty(AppContext.getShCache().STEP3_BANK_IMAGE_URL)) {
            txt.setVisibility(View.VISIBLE);
            txtBelow.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(AppContext.getShCache().STEP3_BANK_IMAGE)) {
                ImageUtil.displayNoCache(imgView, AppContext.getShCache().STEP3_BANK_IMAGE);
            } else {
                ImageUtil.displayNoCache(imgView, AppContext.getShCache().STEP3_BANK_IMAGE_URL);
            }
            ImageUtil.displayNoCache(imgView, AppContext.getShCache().STEP3_BANK_IMAGE_URL);
            txt.setVisibility(View.GONE);
            txtBelow.setVisibility(View.VISIBLE);
        }
        inputName.setText(AppContext.getShCache().STEP3_BANK_USER);
        inputBankCard.setText(AppContext.getShCache().STEP3_BANK_CARD);
        inputBank.setText(AppContext.getShCache().STEP3_BANK_NAME);
        inputArea.setText(AppContext.getShCache().STEP3_BANK_PCA);
        inputBranch.setText(AppContext.getShCache().STEP3_BRANCH_NAME);
    }

    /**
     * Checks run in display order, and the first failure shows its own toast and returns false.
     * The image check compares the drawable's constant state with the dashed placeholder, and a
     * non-empty bank name implies a card number was confirmed. The name check reuses the field's
     * hint as its message.
     */
    private boolean validateInfo() {
        if (imgView.getDrawable().getConstantState().equals(
                ContextCompat.getDrawable(getContext(), R.drawable.shape_rectangle_dash).getConstantState())) {
            AppContext.toast("请上传银行卡照片");
            return false;
        }
        if (TextUtils.isEmpty(inputName.getText())) {
            AppContext.toast(inputName.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(inputBank.getText())) {
            AppContext.toast("请等待识别银行名称");
            return false;
        }
        if (TextUtils.isEmpty(inputArea.getText())) {
            AppContext.toast("请选择银行所在位置");
            return false;
        }
        if (TextUtils.isEmpty(inputBranch.getText())) {
            AppContext.toast("请搜索支行名称");
            return false;
        }

        return true;
    }

    @Override
    protected void saveCached() {
        // The account holder may be typed or corrected by hand, so it reaches the cache first.
        AppContext.getShCache().STEP3_BANK_USER = inputName.getText().toString();
        super.saveCached();
    }

    @Override
    protected void onNext() {
        if (validateInfo()) {
            saveCached();
            PageUtil.gotoWhiteMemPage(getCtx(), PageEnum.SH_INFO4, null);
        }
    }

    @Override
    protected void onSave() {
        if (validateInfo()) {
            saveCached();
            finish();
        }
    }

    /**
     * Closes this page whenever an RxBus event tagged SH_SUCCESS is posted.
     */
    @Subscribe(tags = {@Tag("SH_SUCCESS")})
    public void onFinish(String bankDeposit) {
        finish();
    }
}
