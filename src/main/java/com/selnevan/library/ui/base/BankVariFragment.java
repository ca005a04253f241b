/*
 * Shared base for bank-card forms that fill in card number, bank name and area, and clear the
 * fields that depend on an earlier choice when that choice changes. Tapping the camera row or the
 * card field asks for storage permission, takes a photo and compresses it. The photo then goes
 * both to the team upload endpoint and to a card-recognition service. When the upload succeeds,
 * the first recognized number is shown in an editable dialog; confirming it sets the card number
 * and looks up the bank by the first six digits. initView builds the region picker and loads the
 * province, city and district lists the area row needs.
 */
package com.selnevan.library.ui.base;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.base.resp.BaseResp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.ResUtil;
import com.selnevan.library.R;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.RestClient;
import com.selnevan.library.http.entity.PickerInfo;
import com.selnevan.library.http.resp.BankResp;
import com.selnevan.library.http.resp.CityResp;
import com.selnevan.library.http.resp.OcrBankCard;
import com.selnevan.library.ui.PageUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;

public abstract class BankVariFragment extends BaseRxFragment {
    /**
     * Request code that links onActivityResult back to the camera launch in onCameraClicked.
     */
    private static final int REQUEST_CAMERA = 10005;
    @BindView(R.id.txtArea) public TextView txtArea;
    @BindView(R.id.rowArea) public LinearLayout rowArea; // 开户行区域
    @BindView(R.id.txtBankCard) public TextView txtBankCard; // 开户行卡号
    @BindView(R.id.txtBankName) public TextView txtBankName; // 开户行
    @BindView(R.id.txtBranch) public TextView txtBranch; // 支行
    @BindView(R.id.txtPhone) public EditText txtPhone; // 手机号
    /**
     * Built in initView but given data only when getData succeeds, which is why onAreaClicked
     * checks mProList before showing it.
     */
    private OptionsPickerView<PickerInfo> cityPicker;
    /**
     * The three lists are indexed by province, then city, then district; citySelectListener reads
     * them with the picker's option positions, so they must stay aligned.
     */
    private List<PickerInfo> mProList;
    private List<List<PickerInfo>> mCityList;
    private List<List<List<PickerInfo>>> mAreaList;
    /**
     * Set just before the camera opens and read in onActivityResult; null there means no photo
     * file was prepared.
     */
    private File takePhotoFile;

    private OnOptionsSelectListener citySelectListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
            // Positions come straight from the picker: options (0,2,1) read the first province,
            // its third city and that city's second district, joined as "province,city,district".
            String name1 = mProList.get(options1).name;
            String name2 = mCityList.get(options1).get(options2).name;
            String name3 = mAreaList.get(options1).get(options2).get(options3).name; // 区域

            txtArea.setText(String.format("%s,%s,%s", name1, name2, name3));

            // 选择区域清除支行
            txtBranch.setText("");
            // Text and tag are cleared together, and the phone with them, the same reset
            // getBankName does after a new bank.
            txtBranch.setTag("");
            txtPhone.setText("");
        }
    };

    @Override
    protected void initView() {
        super.initView();
        // The picker is built before getData runs, so the data callback always has a picker to
        // fill.
        cityPicker = new OptionsPickerBuilder(getCtx(), citySelectListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Starts the region download at once; until it succeeds, tapping the area row only shows a
        // toast.
        getData();
    }

    @OnClick({R.id.rowCamera, R.id.txtBankCard})
    public void onCameraClicked() {
        // Only the two storage permissions are requested; the emitted boolean is true when all of
        // them are granted.
        new RxPermissions(getCtx())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // A new file is made on each attempt and the field is overwritten, so
                        // onActivityResult always works on the latest one.
                        takePhotoFile = ImageUtil.createImageFile();
                        PageUtil.openCamera(BankVariFragment.this, takePhotoFile, REQUEST_CAMERA);
                    } else {
                        AppContext.toast("请允许读写手机存储");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for REQUEST_CAMERA starts compression; every result is still passed to
        // the superclass afterwards.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                if (takePhotoFile != null) {
                    // Compression runs first, and the compressed file's path is what gets uploaded
                    // and recognized.
                    ImageUtil.compressImageLuban(getCtx(), takePhotoFile, file -> uploadImage(file.getPath()));
                } else {
                    AppContext.toast("照片拍摄失败, 请重试");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadImage(String path) {
        Map<String, Object> paramData = new ArrayMap<>();
        // The fixed image_num and the phone from AppContext go with the file to the verify_file
        // action, wrapped by the team map.
        paramData.put("image_num", 3);
        paramData.put("phone", AppContext.getPhone());

        MultipartBody.Part imagePart = HttpUtil.getFilePart("image", path);
        Map<String, Object> uploadMap = HttpUtil.getTeamMap("verify_file", paramData);
        Observable<BaseResp> uploadObservable = RestClient.getTeamService()
                .uploadImage(HttpUtil.convert(uploadMap), imagePart);
        // The upload is not started here; it is passed to recognizeBankCard, which runs it
        // together with the recognition call.
        recognizeBankCard(uploadObservable, path);
    }

    /**
     * zip waits for one emission from both the upload and the recognition. It passes on the
     * recognition result only when the upload reports success; otherwise it emits null, which
     * onSuccess ignores without a message.
     */
    private void recognizeBankCard(Observable<BaseResp> observable, String path) {
        Map<String, Object> paramData = new ArrayMap<>();
        paramData.put("api_key", "YOUR_API_KEY");
        paramData.put("api_secret", "YOUR_API_SECRET");

        // The same compressed file is sent a second time, this time under the image_file part
        // name.
        MultipartBody.Part imagePart = HttpUtil.getFilePart("image_file", path);

        Observable<OcrBankCard> bankCardObservable = Observable
                .zip(observable,
                        RestClient.getOtherService()
                                .recognizeBankCard(HttpUtil.convert(paramData), imagePart),
                        (resp, ocrBank) -> {
                            if (resp.isSuccess()) {
                                return ocrBank;
                            } else {
                                return null;
                            }
                        }
                );
        requestWithProgress(bankCardObservable, new RestSubscriberListener<OcrBankCard>() {
            @Override
            public void onSuccess(OcrBankCard data) {
                if (data != null) {
                    // A missing or empty card list is toasted and stops here; when several cards
                    // come back, only the first is used.
                    if (data.bank_cards == null || data.bank_cards.size() == 0) {
                        AppContext.toast("无法识别，请重新拍摄");
                        return;
                    }
                    OcrBankCard.BankInfo bankInfo = data.bank_cards.get(0);
                    showBankEditDialog(bankInfo.number);
                }
            }
        });
    }

    /**
     * Shows the recognized number in an editable field so the user can correct it; because the
     * dialog is not cancelable, back and outside taps do not close it, only the button does.
     */
    private void showBankEditDialog(final String bankCard) {
        final View dialogView = ResUtil.inflate(R.layout.agent_dialog);
        final EditText inputCard = (EditText) dialogView.findViewById(R.id.inputCard);
        inputCard.setText(bankCard);
        CheckUtil.setCursorEnd(inputCard);

        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setTitle("识别到银行卡号:").setView(dialogView)
                .setPositiveButton("确定", ((dialog, which) -> {
                    String card = inputCard.getText().toString();
                    // Numbers shorter than six characters are dropped without a message; otherwise
                    // the first six, e.g. "123456" from "1234567890123", are used for the bank
                    // lookup.
                    if (!TextUtils.isEmpty(card) && card.length() >= 6) {
                        txtBankCard.setText(card);
                        getBankName(card.substring(0, 6));
                    }
                }))
                .setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Looks up the bank for a six-digit prefix through the business_bank action, with
     * search_bank_type and card_type fixed.
     */
    private void getBankName(final String bankCard) {
        Map<String, Object> paramMap = new ArrayMap<>();
        paramMap.put("search_bank_type", "1");
        paramMap.put("bank_card_id", bankCard);
        paramMap.put("card_type", 0);

        Map<String, Object> encrypt = HttpUtil.getRequestMap("business_bank", paramMap);
        request(RestClient.getUserService().getBankInfo(encrypt), new RestSubscriberListener<BankResp>() {
            @Override
            public void onSuccess(BankResp data) {
                // 还是同一个银行卡
                if (txtBankCard.getText().toString().startsWith(bankCard)) {
                    // The reply may come after the card was changed; e.g. a reply for prefix
                    // 123456 is dropped if the field now starts with 654321.
                    txtBankName.setText(data.bank_type);

                    // A new bank makes the area, the branch (text and tag) and the phone invalid,
                    // so all are cleared.
                    txtArea.setText("");
                    txtBranch.setText("");
                    txtBranch.setTag("");
                    txtPhone.setText("");
                }
            }
        });
    }

    @OnClick(R.id.rowArea)
    void onAreaClicked() {
        // The keyboard is hidden first so it does not cover the picker.
        CommonUtil.hideSoftInput(getCtx());
        // mProList stays null until getData succeeds, so after a failed or slow load the picker
        // does not open.
        if (mProList == null) {
            AppContext.toast("未获取到省市区信息");
            return;
        }
        cityPicker.show();
    }


    private void getData() {
        // An empty parameter map still goes through getRequestMap for the business_pca action.
        Map<String, Object> requestMap = HttpUtil.getRequestMap("business_pca", new ArrayMap<>());
        request(RestClient.getUserService().getCityArea(requestMap), new RestSubscriberListener<CityResp>() {
            @Override
            public void onSuccess(CityResp data) {
                mProList = data.pca;
                // City and district lists come from CityResp's helpers; the picker links the three
                // levels by index.
                mCityList = data.getCityList();
                mAreaList = data.getAreaList();

                cityPicker.setPicker(mProList, mCityList, mAreaList);
            }
        });
    }
}
