/*
 * Runs a real-name verification form: ID card front and back and a bank card are read through an
 * OCR flow, a hand-held ID photo is taken with the camera and uploaded, and region plus bank
 * branch are chosen before everything is submitted. Each capture lands in the four-slot imagePaths
 * array (front, back, hand-held, bank card), chosen by imageType, which is set when an image view
 * is tapped and read again when each asynchronous result arrives. OCR order numbers, region ids,
 * bank id and the branch tag are kept in fields and sent together by onNextClicked. Region lists
 * load one level at a time, and each choice fetches the next level's list.
 */
package com.torvavan.lib.ui.agent;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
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
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.torvavan.lib.R;
import com.torvavan.lib.R2;
import com.torvavan.lib.core.JhbLibContext;
import com.torvavan.lib.http.JhbRestClient;
import com.torvavan.lib.http.entity.AdressEntity;
import com.torvavan.lib.http.entity.AuthEntity;
import com.torvavan.lib.http.entity.BankEntity;
import com.torvavan.lib.http.entity.BankTypeEntity;
import com.torvavan.lib.http.entity.PcaEntity;
import com.torvavan.lib.http.entity.UploadEntity;
import com.torvavan.lib.http.resp.BaseJhbResp;
import com.torvavan.lib.ui.JhbPage;
import com.torvavan.lib.ui.JhbPageUtil;
import com.selnevan.base.base.BaseRxFragment;
import com.selnevan.base.core.AppCache;
import com.selnevan.base.core.BaseApp;
import com.selnevan.base.rx.RestSubscriberListener;
import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.CommonUtil;
import com.selnevan.base.util.GPSUtils;
import com.selnevan.base.util.HttpUtil;
import com.selnevan.base.util.ImageUtil;
import com.selnevan.base.util.Logger;
import com.selnevan.base.util.ResUtil;
import com.selnevan.base.util.ValidateUtil;
import com.selnevan.library.core.AppContext;
import com.selnevan.library.http.entity.JhbUserEntity;
import com.selnevan.library.ui.PageUtil;
import com.selnevan.library.util.DateUtil;
import com.selnevan.library.util.DialogUtil;
import com.selnevan.library.util.FileUtil;
import com.selnevan.library.widget.MyScrollView;
import com.selnevan.library.widget.ratio.RatioImageView;
import com.selnevan.webankcloud.face.FaceVerifyEntity;
import com.selnevan.webankcloud.face.FaceVerifyUtil;
import com.selnevan.webankcloud.face.IFaceVerifyCallback;
import com.selnevan.webankcloud.ocr.IOcrCallback;
import com.selnevan.webankcloud.ocr.OcrEntity;
import com.selnevan.webankcloud.ocr.OcrUtil;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.mbank.ocr.net.EXBankCardResult;
import com.webank.mbank.ocr.net.EXIDCardResult;
import com.webank.mbank.ocr.ui.component.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class JhbAuthNew extends BaseRxFragment {

    @BindView(R2.id.txtName)
    EditText txtName;


    @BindView(R2.id.txtCard)
    EditText txtCard;

    @BindView(R2.id.txtPhone)
    EditText txtPhone;

    @BindView(R2.id.txtProvince)
    TextView txtProvince;

    @BindView(R2.id.txtCity)
    TextView txtCity;

    @BindView(R2.id.txtArea)
    TextView txtArea;


    @BindView(R2.id.txtBankCard)
    TextView txtBankCard;

    @BindView(R2.id.txtBankName)
    TextView txtBankName;


    @BindView(R2.id.txtBranch)
    TextView txtBranch;


    @BindView(R2.id.rowBranch)
    LinearLayout rowBranch;

    @BindView(R2.id.btnNext)
    TextView btnNext;

    @BindView(R2.id.scrollView)
    MyScrollView scrollView;

    @BindView(R2.id.imgView1)
    RatioImageView imgView1;



    /**
     * Index into imagePaths and the source of the upload img_type; onSelectImage maps the four
     * views to 0 front, 1 back, 2 hand-held and 3 bank card.
     */
    private int imageType = 0;//0, 正面，1反面
    /**
     * Mode handed to OcrUtil; onSelectImage sets 2, 3, 4 or 5, and the OCR callbacks branch only
     * on 2 (front side) and 4 (bank card).
     */
    private int ocrType = 1;
    /**
     * View that the next result is drawn into; set on tap and looked up again after recreation.
     */
    private ImageView currentImageView;
    /**
     * Camera target or picked file; kept in the saved state so that a photo returning after
     * recreation can still be compressed and uploaded.
     */
    private File imageFile;
    private String frontImagePath;//身份证正面
    private String backImagePath;//身份证反面
    private String bankCardImagePath;//银行卡正面
    /**
     * Every slot must be non-empty before submit; the front, back and bank slots hold local image
     * paths, and the hand-held slot holds the server's save_logo or a face-verify order number.
     */
    private String[] imagePaths = new String[]{"", "", "", ""};//顺序：身份证正反面，手持，银行卡
    private String frontOrderNo, backOrderNo;
    private String bankOrderNo;
    /**
     * OCR order number of the last scanned bank card; it is copied into bankOrderNo only after
     * queryBankInfo finds a bank name, so a rejected card leaves the submitted number unchanged.
     */
    private String pendingBankOrderNo;
    private String keyLicence;
    private String faceOrderNo = "";
    private GPSUtils gpsUtils;



    /**
     * Ids of the chosen region levels, sent on submit; areaId also filters the branch list.
     */
    private int provId, cityId, areaId;
    private int bankId;

    private List<PcaEntity> provinces = new ArrayList<>();
    private List<PcaEntity> cities = new ArrayList<>();
    private List<PcaEntity> areas = new ArrayList<>();
    /**
     * Name lists kept parallel to provinces, cities and areas, used by the picker listener to map
     * a picked index back to an entity.
     */
    private final List<String> pps = new ArrayList<>();
    private final List<String> ccs = new ArrayList<>();
    private final List<String> aas = new ArrayList<>();
    /**
     * One picker reused for all three levels; pickerLevel records which list it was last given.
     */
    private OptionsPickerView<PcaEntity> pcaPicker;

    private int pickerLevel = 0;//0-省，1-市，2-区

    @Override
    protected int getLayoutId() {
        return R.layout.agent_auth_jhb;
    }

    @Override
    protected void initView() {
        super.initView();
        pcaPicker = new OptionsPickerBuilder(getCtx(), optionsPickListener)
                .setTitleText("地区选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // These requests run independently; checkAuthStatus may close the page if the user is
        // already verified, and getLocation may fill the region before the user picks one.
        checkAuthStatus();
        loadProvinces();
        setTxtNameAndTxtCard();
        getLocation();


    }


    /**
     * Asks for location permission only when GPS is on, then takes the first non-null fix: it
     * looks the address up unless a coordinate is exactly 0, and removes the listener either way,
     * so one fix gives at most one lookup.
     */
    private void getLocation(){
        boolean openGps = CommonUtil.isOpenGps(getCtx());
        if (openGps) {
            RxPermissions rxPermissions = new RxPermissions(getCtx());
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            gpsUtils = GPSUtils.getInstance(getCtx());
                            gpsUtils.setLocationChangeListener(location -> {
                                if (location != null) {
                                    double longitude = location.getLongitude();
                                    double latitude = location.getLatitude();
                                    if (longitude != 0 && latitude != 0) {
                                        queryAddressByLocation(longitude, latitude);
                                    }
                                    Logger.d("GPS","经度："+longitude+"纬度："+latitude);
                                    gpsUtils.removeLocationUpdatesListener();
                                    gpsUtils = null;
                                }
                            });
                        } else {
                            AppContext.toast("请打开位置权限");
                        }
                    });
        } else {
            AppContext.toast("请打开定位服务");
        }

    }

    /**
     * 未带 flutter_flag 时姓名栏预填手机号，身份证号和银行卡号不可编辑
     */
    private void setTxtNameAndTxtCard() {
        if (TextUtils.isEmpty(getStringArgument("flutter_flag"))) {
            txtName.setText(JhbLibContext.getPhone());
        }
        // The ID and bank numbers can then only come from OCR results or the bank-card dialog.
        txtCard.setEnabled(false);
        txtBankCard.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file and slot early, since the camera result may arrive
        // right after the fragment is recreated.
        if (savedInstanceState != null) {
            String filePath = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(filePath)) {
                this.imageFile = new File(filePath);
            }
            imageType = savedInstanceState.getInt("image_type", imageType);
        }
    }

    @Override
    public void onDestroy() {
        // The listener is still registered if no fix arrived before the page closed.
        if (gpsUtils != null) {
            gpsUtils.removeLocationUpdatesListener();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (imageFile != null) {
            outState.putString("file_path", imageFile.getPath());
        }
        outState.putInt("image_type", imageType);
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Falls back to the bundle only when onCreate did not already restore the file.
        if (imageFile == null && savedInstanceState != null) {
            String filePath = savedInstanceState.getString("file_path");
            if (!TextUtils.isEmpty(filePath)) {
                this.imageFile = new File(filePath);
            }
        }
        // The photo that returns after recreation is shown in the view of the restored slot.
        if (savedInstanceState != null) {
            int id = imageType == 1 ? R.id.imgView2 : imageType == 2 ? R.id.imgView3
                    : imageType == 3 ? R.id.imgView4 : R.id.imgView1;
            currentImageView = getView().findViewById(id);
        }
        super.onViewStateRestored(savedInstanceState);
    }


    /**
     * Sets the slot and OCR mode for the tapped view, e.g. imgView4 gives imageType 3 and ocrType
     * 4, then requestOcr. The hand-held view is refused until slots 0 and 1 are filled, and it
     * goes to the camera instead of OCR.
     */
    @OnClick({R2.id.imgView1, R2.id.imgView2, R2.id.imgView3, R2.id.imgView4})
    void onSelectImage(ImageView imageView) {
        if (imageView.getId() == R.id.imgView2) {
            imageType = 1;
            ocrType = 3;
        } else if (imageView.getId() == R.id.imgView3) {
            if (TextUtils.isEmpty(imagePaths[0])) {
                AppContext.toast("请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(imagePaths[1])) {
                AppContext.toast("请上传身份证背面");
                return;
            }
            imageType = 2;
            ocrType = 5;//手持身份证
        } else if (imageView.getId() == R.id.imgView4) {
            imageType = 3;
            ocrType = 4;
        } else {
            imageType = 0;
            ocrType = 2;
        }
        this.currentImageView = imageView;
        // For the hand-held photo, storage permission is requested, then a fresh file is created
        // and the system camera opened; the photo comes back under REQUEST_CAMERA_IMAGE.
        if (imageType == 2) {//openCamera
            RxPermissions rxPermissions = new RxPermissions(getCtx());
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            imageFile = ImageUtil.createImageFile();//图片创建
                            Logger.w("logger", "选择图片: " + (imageFile != null ? imageFile.getPath() : "null"));
                            PageUtil.openCamera(this, imageFile,REQUEST_CAMERA_IMAGE);
                        } else {
                            AppContext.toast("请允许读写手机存储");
                        }
                    });
        } else {
            requestOcr();
        }
    }

    /**
     * Creates on demand and returns the folder in internal storage where OCR images are moved; the
     * whole folder is deleted after a successful submit.
     */
    private String getTempOcrDir() {
        String folderPath = getCtx().getFilesDir() + File.separator + "tempOcr";
        File file = new File(folderPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return folderPath;
    }

    private IOcrCallback ocrCallback = new IOcrCallback() {
        @Override
        public void resultIdCardSuccess(EXIDCardResult result) {//身份证识别成功回调

            String srcPath;//图片路径
            // ocrType 2 is the front side; any other ID result is handled as the back side.
            if (ocrType == 2) {//正面
                // An empty birth date means the scan was not of a front side.
                if (TextUtils.isEmpty(result.birth)) {
                    AppContext.toast("请拍摄身份证正面照");
                    return;
                }

                String frontWarning = result.frontWarning;
                // Rejects the scan when any warning flag is set; see checkIdCardErrors.
                if (checkIdCardErrors(frontWarning)) return;


                //删除旧的证件正面
                if (!TextUtils.isEmpty(frontImagePath)) {
                    File oldFile = new File(frontImagePath);
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                }
                String name = result.name; //姓名
                String cardNum = result.cardNum; //身份证号码
                // The age check uses the OCR birth field; a card holder over 60 leaves the name
                // and ID fields unchanged.
                if (DateUtil.isOutSixty(result.birth)) {
                    BaseApp.toast("注册年龄不能超过60岁");
                    return;
                }
                txtName.setText(name);
                txtCard.setText(cardNum);
                srcPath = result.frontFullImageSrc;
                frontOrderNo = result.orderNo;
                //修改文件名
                frontImagePath = getTempOcrDir() + File.separator + ImageUtil.getNewFileName();
                if (FileUtil.renameFile(srcPath, frontImagePath)) {
                    srcPath = frontImagePath;
                    Logger.e("OCR", "文件名修改成功----->" + frontImagePath);
                } else {
                    Logger.e("OCR", "文件名修改失败-新路径---->" + frontImagePath);
                }
            } else {//反面
                String backWarning = result.backWarning;//反面不需要判断出生日期

                if (checkIdCardErrors(backWarning)) return;

                //删除旧的证件反面
                if (!TextUtils.isEmpty(backImagePath)) {
                    File oldFile = new File(backImagePath);
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                }

                srcPath = result.backFullImageSrc;
                backOrderNo = result.orderNo;
                //修改文件名
                backImagePath = getTempOcrDir() + File.separator + ImageUtil.getNewFileName();
                if (FileUtil.renameFile(srcPath, backImagePath)) {
                    srcPath = backImagePath;
                    Logger.e("OCR", "文件名修改成功----->" + backImagePath);
                } else {
                    Logger.e("OCR", "文件名修改失败-新路径---->" + backImagePath);
                }
            }
            // Stores the path in imagePaths[imageType] and draws it from internal storage.
            showImage(srcPath, srcPath, true);
        }

        @Override
        public void resultBankCardSuccess(EXBankCardResult result) {//银行卡识别成功回调
            // Only in bank-card mode is the previous bank image removed before the new one is
            // stored.
            if (ocrType == 4) {//银行卡
                if (!TextUtils.isEmpty(bankCardImagePath)) {
                    File oldFile = new File(bankCardImagePath);
                    if (oldFile.exists()) {
                        oldFile.delete();
                    }
                }
            }
            String bankcardNo = result.bankcardNo;//银行卡号码
            String srcPath = result.bankcardFullPhoto;//银行卡照片路径
            Bitmap bitmap = result.bankcardNoPhoto;//银行卡照片号码部分的图片

            //修改文件名
            bankCardImagePath = getTempOcrDir() + File.separator + ImageUtil.getNewFileName();
            if (FileUtil.renameFile(srcPath, bankCardImagePath)) {
                srcPath = bankCardImagePath;
                Logger.e("OCR", "文件名修改成功----->" + bankCardImagePath);
            } else {
                Logger.e("OCR", "文件名修改失败-新路径---->" + bankCardImagePath);
            }
            // Held as pending until the server recognises the bank.
            pendingBankOrderNo = result.orderNo;

            // The flow continues through a bank-type check, the confirmation dialog, the bank
            // lookup and finally showImage.
            queryBankType(bankcardNo, srcPath, bitmap);
        }

        @Override
        public void resultIdCardError(String msg) {
            AppContext.toast(msg);
        }

        @Override
        public void resultBankCardError(String msg) {
            AppContext.toast(msg);
        }

        @Override
        public void initError() {
            AppContext.toast("初始化失败, 请重试");
        }
    };

    /**
     * Reads the OCR warning string as single-digit flags at positions 0, 1, 2, 3 and 5, and each
     * '1' appends a message. For example "100000" gives only the incomplete-border message and
     * returns true, while all zeros return false. The string needs at least six digit characters,
     * or substring or parseInt throw.
     */
    private boolean checkIdCardErrors(String frontWarning) {
        StringBuilder sb = new StringBuilder();
        int result1 = Integer.parseInt(frontWarning.substring(0, 1));
        int result2 = Integer.parseInt(frontWarning.substring(1, 2));
        int result3 = Integer.parseInt(frontWarning.substring(2, 3));
        int result4 = Integer.parseInt(frontWarning.substring(3, 4));
        int result5 = Integer.parseInt(frontWarning.substring(5, 6));

        if (result1 == 1) {
            sb.append("身份证边框不完整");
        }
        if (result2 == 1) {
            sb.append("\n不能拍摄身份证复印件");
        }
        if (result3 == 1) {
            sb.append("\n身份证日期不合法");
        }
        if (result4 == 1) {
            sb.append("\n不能拍摄身份证翻拍件");
        }
        if (result5 == 1) {
            sb.append("\n身份证框内遮挡");
        }
        String msg = sb.toString();
        if (!TextUtils.isEmpty(msg)) {
            BaseApp.toast(msg);
            Logger.e("OCR", msg);
            return true;
        }
        return false;
    }

    private String getIdCardName() {
        return txtName.getText().toString().trim();
    }


    /**
     * On success the returned base64 user image is decoded and drawn into currentImageView, and
     * the verify order number fills the current slot.
     */
    private IFaceVerifyCallback faceVerifyCallback = new IFaceVerifyCallback() {
        @Override
        public void verifySuccess(WbFaceVerifyResult result) {//人脸识别成功回调
            faceOrderNo = result.getOrderNo();

            String userImageStr = result.getUserImageString();//用户头像的base64

            byte[] bytes = Base64.decode(userImageStr, Base64.DEFAULT);
            Logger.e("ocr", userImageStr);
            ImageUtil.display(currentImageView, bytes);

            imagePaths[imageType] = result.getOrderNo();
        }

        @Override
        public void verifyFail(String code, String msg) {
            AppContext.toast(msg);
        }

        @Override
        public void initError(String msg) {
            AppContext.toast(msg);
        }
    };

    /**
     * Fills the region only while no province is shown, so an existing choice is kept. Each level
     * present in the response sets its text and id and loads the next level's list; a missing city
     * or district leaves that level blank.
     */
    private void queryAddressByLocation(double longitude, double latitude) {
        requestStill(JhbRestClient.getJhbService().inverseRegion(longitude,latitude), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<AdressEntity>) object);
            }

            public void handleResponse(BaseJhbResp<AdressEntity> resp) {
                if (resp.isSuccess()) {
                    AdressEntity data = resp.getData();
                    AdressEntity.ProvBean provBean =data.prov;
                    AdressEntity.CityBean cityBean = data.city;
                    AdressEntity.DistBean distBean = data.dist;
                    if (TextUtils.isEmpty(txtProvince.getText())){
                        if (provBean != null){
                            txtProvince.setText(provBean.name);
                            txtCity.setText("");
                            txtArea.setText("");
                            provId = provBean.id;
                            loadCities(provId);
                        }
                        if (cityBean != null){
                            txtCity.setText(cityBean.name);
                            txtArea.setText("");
                            cityId = cityBean.id;
                            loadAreas(cityId);
                        }
                        if (distBean != null){
                            txtArea.setText(distBean.name);
                            areaId = distBean.id;
                            // Branch and phone are cleared whenever the district changes, as in
                            // the picker's district branch.
                            txtBranch.setText("");
                            txtPhone.setText("");
                        }
                    }

                }
            }
        });

    }

    /**
     * Final step of bank-card capture. A response with a bank name sets the bank id, name, number,
     * order number and image; a failing response whose ex is a list shows the supported banks in a
     * dialog; other failures show the message.
     */
    private void queryBankInfo(String cardNum, String srcPath, String finalSrcPath) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("card_num", cardNum);
        requestWithProgress(JhbRestClient.getJhbService().bank(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<BankEntity>) object);
            }

            public void handleResponse(BaseJhbResp<BankEntity> resp) {
                if (resp.isSuccess()) {
                    if (!TextUtils.isEmpty(resp.getData().bank_name)) {
                        bankId = resp.getData().bank_id;
                        txtBankName.setText(resp.getData().bank_name);
                        txtBankCard.setText(cardNum);
                        bankOrderNo = pendingBankOrderNo;
                        showImage(srcPath, finalSrcPath, true);
                    }
                } else if (resp.ex != null) {
                    if (resp.ex instanceof List) {
                        List banks = (List) resp.ex;
                        DialogUtil.show(getCtx(), "支持的银行", TextUtils.join("\n", banks), null);
                    } else {
                        BaseApp.toast(resp.msg);
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }


    /**
     * Only card_type "1" leads to the confirmation dialog; other non-empty types get a toast
     * asking for a savings card, and an empty type does nothing.
     */
    private void queryBankType(String bankcardNo, String srcPath, Bitmap bitmap) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("card_num", bankcardNo);
        requestWithProgress(JhbRestClient.getJhbService().bankType(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<BankTypeEntity>) object);
            }

            public void handleResponse(BaseJhbResp<BankTypeEntity> resp) {
                if (resp.isSuccess()) {
                    if (!TextUtils.isEmpty(resp.getData().card_type)) {
                        if (resp.getData().card_type.equals("1")) {
                            showBankCardDialog(srcPath, bankcardNo, bitmap, srcPath);
                        } else {
                            BaseApp.toast("请上传储蓄卡");
                        }
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }


    /**
     * Lets the user correct the recognised number, showing the cropped number image when OCR
     * supplied one; the dialog cannot be cancelled, so it closes only through its confirm button.
     */
    private void showBankCardDialog(String srcPath, String bankcardNo, Bitmap bitmap, String finalSrcPath) {
        View view = ResUtil.inflate(R.layout.agent_dialog);
        EditText bankCardEdt = view.findViewById(R.id.inputCard);
        bankCardEdt.setText(bankcardNo);
        CheckUtil.setCursorEnd(bankCardEdt);
        RoundImageView imageView = view.findViewById(R.id.iv_bank_pic);
        if (bitmap != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageBitmap(bitmap);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setTitle("识别到银行卡号:")
                .setView(view)
                .setPositiveButton("确定", (dialog, which) -> onBankCardConfirmed(bankCardEdt, srcPath, finalSrcPath, dialog, which))
                .setCancelable(false);
        builder.create().show();
    }

    /**
     * Numbers shorter than 16 characters are rejected with a toast, e.g. 15 digits gives no
     * lookup; the standard AlertDialog button still closes the dialog, so the card must be scanned
     * again.
     */
    private void onBankCardConfirmed(EditText bankCardEdt, String srcPath, String finalSrcPath, DialogInterface dialog, int which) {
        String cardNum = bankCardEdt.getText().toString();
        if (TextUtils.isEmpty(cardNum) || cardNum.length() < 16) {
            BaseApp.toast("银行卡号有误");
            return;
        }
        queryBankInfo(cardNum, srcPath, finalSrcPath);
    }

    /**
     * When countFile is true the image is drawn from internal storage, otherwise from a general
     * path. The second argument is what goes into imagePaths, so an upload can store the server
     * value while showing the local file. Slot and view are read as they stand when the result
     * arrives.
     */
    private void showImage(String srcPath, String srcPath2, boolean countFile) {
        if (countFile) {
            ImageUtil.displayInner(currentImageView, srcPath);
        } else {
            ImageUtil.display(currentImageView, srcPath);
        }
        Logger.e("OCR", "展示图片---路径---->" + srcPath);
        imagePaths[imageType] = srcPath2;
    }

    /**
     * Parent id 0 fetches the top level.
     */
    private void loadProvinces() {
        fetchPcaList(0, new PcaListCallback() {
            @Override
            public void onSuccess(List<PcaEntity> pcaList) {
                setProvinces(pcaList);
            }
        });

    }

    /**
     * The name list is rebuilt in the same order as the entity list, which keeps the picker
     * indexes aligned.
     */
    private void setProvinces(List<PcaEntity> pcaList) {
        provinces = pcaList;
        pps.clear();
        for (PcaEntity p : provinces) {
            pps.add(p.name);
        }
    }


    private void loadCities(int provId) {
        fetchPcaList(provId, new PcaListCallback() {
            @Override
            public void onSuccess(List<PcaEntity> pcaList) {
                setCities(pcaList);
            }
        });
    }

    private void setCities(List<PcaEntity> pcaList) {
        cities = pcaList;
        ccs.clear();
        for (PcaEntity p : cities) {
            ccs.add(p.name);
        }
    }

    private void loadAreas(int cityId) {
        fetchPcaList(cityId, new PcaListCallback() {
            @Override
            public void onSuccess(List<PcaEntity> pcaList) {
                setAreas(pcaList);
            }
        });
    }

    private void setAreas(List<PcaEntity> pcaList) {
        areas = pcaList;
        aas.clear();
        for (PcaEntity p : areas) {
            aas.add(p.name);
        }
    }

    /**
     * Fetches the child regions of the given id (0 for provinces) and passes the list to the
     * callback only on success; a failure only shows a toast and keeps the previous list.
     */
    private void fetchPcaList(int cityId, PcaListCallback callback) {

        requestStill(JhbRestClient.getJhbService().getProvince(String.valueOf(cityId)), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<List<PcaEntity>>) object);
            }

            public void handleResponse(BaseJhbResp<List<PcaEntity>> resp) {
                if (resp.isSuccess()) {
                    callback.onSuccess(resp.getData());
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });

    }


    /**
     * Needs a recognised bank and a chosen district, then opens the branch page filtered by bank
     * and district ids; the choice comes back under REQUEST_BANK_BRANCH.
     */
    @OnClick(R2.id.rowBranch)
    void onBranchClicked() {
        String bankName = txtBankName.getText().toString();
        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("请先输入银行卡号");
            return;
        }
        String area = txtArea.getText().toString();

        if (TextUtils.isEmpty(area)) {
            AppContext.toast("请先选择所属地区");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("data", bankName);
        bundle.putInt("bankId", bankId);
        bundle.putInt("areaId", areaId);
        PageUtil.gotoPageForResult(this, JhbPage.JHB_BANK_BRANCH, bundle, REQUEST_BANK_BRANCH);
    }

    /**
     * Sets pickerLevel before showing the picker so the listener reads the right list; each level
     * needs its parents' text and a loaded list.
     */
    @OnClick({R2.id.txtProvince, R2.id.txtCity, R2.id.txtArea})
    public void onCityClicked(View view) {
        if (view.getId() == R.id.txtProvince) {
            pickerLevel = 0;
            if (provinces == null || provinces.isEmpty()) {
                BaseApp.toast("数据加载失败，请稍后再试");
                return;
            }
            pcaPicker.setPicker(provinces);
            pcaPicker.show();
        } else if (view.getId() == R.id.txtCity) {
            if (TextUtils.isEmpty(txtProvince.getText().toString())) {
                BaseApp.toast("请先选择省");
                return;
            }
            pickerLevel = 1;
            if (cities == null || cities.isEmpty()) {
                BaseApp.toast("数据加载失败，请稍后再试");
                return;
            }
            pcaPicker.setPicker(cities);
            pcaPicker.show();
        } else {//area;
            if (TextUtils.isEmpty(txtProvince.getText().toString())) {
                BaseApp.toast("请先选择省");
                return;
            }
            if (TextUtils.isEmpty(txtCity.getText().toString())) {
                BaseApp.toast("请先选择市");
                return;
            }
            pickerLevel = 2;
            if (areas == null || areas.isEmpty()) {
                BaseApp.toast("数据加载失败，请稍后再试");
                return;
            }
            pcaPicker.setPicker(areas);
            pcaPicker.show();
        }
    }

    /**
     * Checks, in order, the four slots, the name, the ID number format, the bank card length (at
     * least 12), the bank name, the district, the branch and the phone, and stops at the first
     * failure with a toast; the branch and phone messages reuse the fields' hints.
     */
    @OnClick(R2.id.btnNext)
    void onNextClicked() {
        String front = imagePaths[0];
        String back = imagePaths[1];
        String eval = imagePaths[2];
        String card = imagePaths[3];
        if (TextUtils.isEmpty(front)) {
            AppContext.toast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(back)) {
            AppContext.toast("请上传身份证背面");
            return;
        }
        if (TextUtils.isEmpty(eval)) {
            AppContext.toast("请上传手持身份证");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            AppContext.toast("请上传银行卡正面照");
            return;
        }
        String name = txtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            AppContext.toast("请填写正确的姓名");
            return;
        }

        String idCard = txtCard.getText().toString();
        if (!ValidateUtil.isIdentityCard(idCard)) {
            AppContext.toast("请填写正确的身份证号");
            return;
        }

        String bankCard = txtBankCard.getText().toString();
        String bankName = txtBankName.getText().toString();
        String bankPhone = txtPhone.getText().toString();
        if (TextUtils.isEmpty(bankCard) || bankCard.length() < 12) {
            AppContext.toast("银行卡号不合法");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            AppContext.toast("无法识别银行卡号");
            return;
        }
        if (TextUtils.isEmpty(txtArea.getText().toString())) {
            BaseApp.toast("请选择银行所属地区");
            return;

        }
        if (TextUtils.isEmpty(txtBranch.getText().toString())) {
            AppContext.toast(txtBranch.getHint().toString());
            return;
        }
        if (!ValidateUtil.isMobile(bankPhone)) {
            AppContext.toast(txtPhone.getHint().toString());
            return;
        }

        Map<String, Object> params = new ArrayMap<>();
        params.put("user_id", JhbLibContext.getUid());
        params.put("package_names",BaseApp.getInstance().getPackageName());

        // OCR order numbers are sent rather than image paths; among the slots only the hand-held
        // value is sent, as shouchi.
        params.put("front_id_no", frontOrderNo);
        params.put("back_id_no", backOrderNo);
        params.put("bank_no",bankOrderNo);

        params.put("bank_card_no", bankCard);
        params.put("bank", bankName);
        params.put("bank_phone", bankPhone);

        params.put("prov_id", provId);
        params.put("city_id", cityId);
        params.put("dist_id", areaId);
        // The branch code is the tag set from the branch page result.
        params.put("zbank_code", txtBranch.getTag());

        params.put("shouchi", eval);


        requestWithProgress(JhbRestClient.getJhbService().newAuth(params), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<String>) object);
            }

            public void handleResponse(BaseJhbResp<String> resp) {
                if (resp.isSuccess()) {
                    // Posts to the AGENT_AUTH topic, updates the cached user so it reads as
                    // certified under the entered name, then opens the lock page and clears
                    // tempOcr before closing.
                    RxBus.get().post("AGENT_AUTH", "success");
                    AppContext.toast("实名认证成功!");

                    JhbUserEntity user = JhbLibContext.getUserInfo();
                    if (user != null) {
                        user.is_cert = "true";
                        user.nickname = name;
                        AppCache.getInstance().put("user_info", new Gson().toJson(user));
                    }
                    JhbPageUtil.gotoLock(getCtx());

                    FileUtil.deleteDirWihtFile(new File(getTempOcrDir()));
                    finish();
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    /**
     * Closes the page when the server reports the user as already certified; a failed check only
     * shows its message.
     */
    private void checkAuthStatus() {
        requestStill(JhbRestClient.getJhbService().checkAuth(JhbLibContext.getUid()), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<AuthEntity>) object);
            }

            public void handleResponse(BaseJhbResp<AuthEntity> resp) {
                if (resp.isSuccess()) {
                    if (resp.getData().is_user_cert) {
                        BaseApp.toast("您已实名！");
                        finish();
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

    /**
     * Fetches OCR credentials for this app package and sets the user id on them. It then starts
     * face verification with the entered name and ID number when the slot is 2, otherwise OcrUtil
     * with the current ocrType; results return through the callbacks above.
     */
    private void requestOcr() {
        request(JhbRestClient.getJhbService().ocrAuth(BaseApp.getInstance().getPackageName()), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<OcrEntity>) object);
            }

            public void handleResponse(BaseJhbResp<OcrEntity> resp) {
                if (resp.isSuccess()) {
                    OcrEntity ocrEntity = resp.getData();
                    ocrEntity.userId = JhbLibContext.getUid();
                    if (imageType == 2) {//手持人脸识别
                        if (TextUtils.isEmpty(getIdCardName())) {
                            AppContext.toast("请填写正确的姓名");
                            return;
                        }
                        FaceVerifyEntity faceVerifyEntity = new FaceVerifyEntity();
                        faceVerifyEntity.ocrEntity = ocrEntity;
                        faceVerifyEntity.idCardName = getIdCardName();
                        faceVerifyEntity.idCardNo = txtCard.getText().toString().trim();
                        faceVerifyEntity.keyLicence = keyLicence;
                        new FaceVerifyUtil(getCtx(), faceVerifyEntity, faceVerifyCallback).excute();
                    } else {
                        new OcrUtil(getCtx(), ocrType, ocrEntity, ocrCallback).excute();
                    }

                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }


    /**
     * Maps the picked index to an entity by looking up the name at that index in the parallel name
     * list, and the first entity with that name wins. For example, with pickerLevel 1 and options1
     * = 3, ccs[3] selects the matching city, cityId is set, the district is cleared and areas are
     * reloaded.
     */
    private OnOptionsSelectListener optionsPickListener = new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int option2, int options3, View v) {
            PcaEntity pca = null;
            if (pickerLevel == 0) {
                if (provinces.isEmpty()) {
                    return;
                }
                for (PcaEntity province : provinces) {
                    if (pps.get(options1).equals(province.name)) {
                        pca = province;
                        break;
                    }
                }
                if (pca == null) return;

                txtProvince.setText(pca.name);
                provId = pca.id;

                // Lower levels are cleared, so the submit check on the district text fails until a
                // district is chosen under the new province; the next list is replaced when its
                // request returns.
                txtCity.setText("");
                txtArea.setText("");

                loadCities(provId);

            } else if (pickerLevel == 1) {
                if (cities.isEmpty()) {
                    return;
                }
                for (PcaEntity city : cities) {
                    if (ccs.get(options1).equals(city.name)) {
                        pca = city;
                        break;
                    }
                }
                if (pca == null) {
                    return;
                }

                txtCity.setText(pca.name);
                cityId = pca.id;

                txtArea.setText("");

                loadAreas(cityId);
            } else {
                if (areas.isEmpty()) {
                    return;
                }
                for (PcaEntity area : areas) {
                    if (aas.get(options1).equals(area.name)) {
                        pca = area;
                        break;
                    }
                }
                if (pca == null) {
                    return;
                }

                txtArea.setText(pca.name);
                areaId = pca.id;

                // The branch list depends on areaId, so a new district clears the branch and
                // phone.
                txtBranch.setText("");
                txtPhone.setText("");
            }
        }
    };

    /**
     * Receives a loaded region list from fetchPcaList, only on success.
     */
    interface PcaListCallback {
        void onSuccess(List<PcaEntity> pcaList);
    }

    @Override
    protected int getMenuRes() {
        return R.menu.menu_ignore_auth;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The skip-verification menu is kept only in test builds; otherwise it is cleared.
        if (!BaseApp.isTEST()) {
            menu.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Skipping stores "0" under ignore_auth and goes straight to the lock page.
        if (item.getItemId() == R.id.ignore_auth) {
            AppCache.getInstance().put("ignore_auth", "0");
            JhbPageUtil.gotoLock(getCtx());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private final static int REQUEST_BANK_BRANCH = 10001;
    private final static int REQUEST_CAMERA_IMAGE = 10005;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_BANK_BRANCH && data != null) {
                String code = data.getStringExtra("id");
                String name = data.getStringExtra("name");
                txtBranch.setText(name);
                txtBranch.setTag(code);
            } else if (requestCode == REQUEST_CAMERA_IMAGE) {//打开原生相机拍照调至此处
                if (imageFile != null) {
                    ImageUtil.compressImageLuban(getCtx(), imageFile, file -> uploadPhoto(file));
                } else {
                    AppContext.toast("照片拍摄失败, 请重试");
                }
            } else if (requestCode == 233&&data!=null) {
                String imagePath = data.getStringExtra("default_select");

                imageFile = new File(imagePath);
                if (CheckUtil.isAndroid10()) {
                    File oldFile = imageFile;
                    imageFile = ImageUtil.createImageFile();
                    ImageUtil.copyFileToSanbox10(getCtx(), oldFile, imageFile);
                }
                ImageUtil.compressImageLuban(getCtx(), imageFile, file -> uploadSelectedPhoto(file));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadPhoto(File imageFile) {
        if (imageFile != null) {
            uploadImageByPath(imageFile.getPath());
        } else {
            AppContext.toast("照片上传失败, 请重试");
        }
    }

    private void uploadSelectedPhoto(File file) {
        if (file != null) {
            uploadImageByPath(file.getPath());
        } else {
            AppContext.toast("照片上传失败, 请重试");
        }
    }

    /**
     * Uploads the file as multipart part "file" with an img_type taken from the slot (1 cert_back,
     * 2 cert_hold, 3 bank_card, otherwise cert_front). Only a hand-held upload is then shown, with
     * the local path displayed and the server's save_logo stored in the slot.
     */
    private void uploadImageByPath(String imagePath) {
        Map<String, Object> params = new ArrayMap<>();
        String imgType = imageType == 1 ? "cert_back" : imageType == 2 ? "cert_hold" : imageType == 3 ? "bank_card" : "cert_front";
        params.put("img_type", imgType);
        MultipartBody.Part part = HttpUtil.getFilePart("file", imagePath);
        requestWithProgress(JhbRestClient.getJhbService().upload(HttpUtil.convert(params), part), new RestSubscriberListener() {
            @Override
            public void onSuccess(Object object) {
                handleResponse((BaseJhbResp<UploadEntity>) object);
            }

            public void handleResponse(BaseJhbResp<UploadEntity> resp) {
                if (resp.isSuccess()) {
                    if (imageType == 2) {
                        showImage(imagePath, resp.getData().save_logo, false);
                    }
                } else {
                    BaseApp.toast(resp.msg);
                }
            }
        });
    }

}
