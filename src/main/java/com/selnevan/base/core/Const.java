/*
 * Gathers the app's fixed values: request endpoints, a share payload, type, module and role codes,
 * messages and update-file locations. Its mutable endpoint fields are chosen once, when the class
 * loads. The static block reads BaseApp.isTEST() and fills API_URL, H5_URL, POINT_URL, CREDIT_URL,
 * API_RSD_HX and H5_URL_HX from either the test or the production set of BaseApp getters.
 * getFileDirPath and getUpdateFile use the downloads directory from ImageUtil.getFile10 when
 * CheckUtil.isAndroid10() is true, and the external-storage Download folder otherwise.
 */
package com.selnevan.base.core;

import android.content.Context;
import android.os.Environment;

import com.selnevan.base.util.CheckUtil;
import com.selnevan.base.util.ImageUtil;

import java.io.File;

public class Const {

    public static final boolean TEST = false;//是否测试环境

    //创建mift专用的url
    public static final String URL_WIMIFT_MAKE_RELEASE = "https://api.wealthzone.cn/?token=%s&access_org=YOUR_ACCESS_ORG&access_org_app=YOUR_ACCESS_APP";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    //qq登录秘钥
    public static final String KEY_QQ_AUTH_TEST = "YOUR_QQ_AUTH_KEY_TEST";
    public static final String KEY_QQ_AUTH_RELEASE = "YOUR_QQ_AUTH_KEY_RELEASE";

    /**
     * Share payload written as one JSON object literal with title, desc, link, image and type
     * keys; the inner quotes are escaped so the string parses as JSON exactly as written.
     */
    public static final String SHARE_JSON_WECHAT = "{\"title\":\"【卡盒】永久免费办卡，分享即赚佣金\"," +
            "\"desc\":\"出品，办卡赚佣金、手续简、下卡快、额度高\"," +
            "\"link\":\"http://pos.example/weixin/oauth/index.php?type=1&uid=267\"," +
            "\"image\":\"http://pos.example/File/share1.png\"," +
            "\"type\":\"wx\"}";

    //钱币
    public static final int TYPE_MONEY = 1;
    public static final int TYPE_CREDITS = 2;
    public static final int TYPE_INTEGRAL = 3;
    public static final int TYPE_INSURE = 4;
    public static final int TYPE_LOANS = 5;


    //Module
    public static final int MODULE_CREDITS = 1;
    public static final int MODULE_POINT = 2;
    public static final int MODULE_INSURE = 3;
    public static final int MODULE_PAY = 4;
    public static final int MODULE_CREDITS_APPLY = 5;
    public static final int MODULE_CARD = 6;
    public static final int MODULE_HX = 7;//宏讯

    /**
     * Base URL used by BaseClient.getRxPosInstance; it ends in a slash, which Retrofit requires so
     * relative endpoint paths resolve under /openplatform/api/.
     */
    public static final String HX_API = "https://omshqk.imipay.com/openplatform/api/";
    public static final String MODULE_URL_HX = "hx";
    public static final String MODULE_URL_RSD = "rsd";

    /**
     * Not final and not set in the static block, so it stays null until code outside this class
     * assigns it.
     */
    public static  String URL_SHOP;

    public static final String UA = "Mozilla/5.0 (Windows NT 6.1; WOW64) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.119 Safari/537.36";
    public static final int CREDIT_CARD = 1;
    public static final int BANK_CARD = 0;

    public static final String KEY_BUGLY = "RSDBUGLY";
    public static final int REQUEST_TIMEOUT = 500;//超时时间

    public static final String URL_WIMIFT_RELEASE = "https://api.wimift.com/h5/BZBmicrofinance/bangnihuan/bangnihuanIndex.html?access_org=YOUR_ACCESS_ORG&access_org_app=YOUR_ACCESS_APP";//正式
    public static final String URL_WIMIFT_DEBUG = "http://testapp.wimift.com:18081/h5/BZBmicrofinance/bangnihuan/bangnihuanIndex.html?access_org=YOUR_ACCESS_ORG&access_org_app=YOUR_ACCESS_APP";//debug

    /**
     * Like the release template near the top, this holds one %s for String.format; formatting it
     * with the token abc gives ...?token=abc&access_org=... with the rest of the query unchanged.
     */
    public static final String URL_WIMIFT_MAKE_DEBUG = "http://h5test.wimift.com/?token=%s&access_org=YOUR_ACCESS_ORG&access_org_app=YOUR_ACCESS_APP";//手机创建debug

    public static final String ARGUMENT_MENU = "menu";


    /**
     * Assigned only in the static block below; BaseClient reads it every time it builds a
     * Retrofit, so a later reassignment takes effect on the next build.
     */
    public static  String API_URL;
    public static  String H5_URL;
    public static final String FACE_API = "https://api-cn.faceplusplus.com/cardpp/v1/";//正式

    public static final String KF5_ADDRESS = "helpdesk.example";

    public static  String POINT_URL;//积分商城链接
    public static  String CREDIT_URL;//分期小贷
    public static final String PROVIDER_FILE = ".fileprovider";

    //异常信息提示
    public static final String MSG_ERROR_CARD = "请检查:\n1.银行账户信息、预留手机号是" +
            "否正确\n2.身份信息是否正确\n3." +
            "一天内只能认证三次";

    //分配记录
    public static final String SCAN_SN = "SN";
    public static final String SCAN_ORDER = "ORDER";
    public static final String SCAN_LOGISTICS = "LOGISTICS";
    public static final String SCAN_PICKUP = "PICKUP";

    //sd卡路径
    private static final String UPDATE_PATH =
            Environment.getExternalStorageDirectory().getPath() + "/Download";
    /**
     * Computed at class load through BaseApp.getInstance().getPackageName(), so Const must first
     * be touched only after the application instance exists; for package a.b the name is a.b.apk.
     */
    public static final String UPDATE_NAME = BaseApp.getInstance().getPackageName() + ".apk";//更新配置


    public static final String LEVEL_1 = "卡员";
    public static final String LEVEL_2 = "经理";
    public static final String LEVEL_3 = "金融家";

    public static  String API_RSD_HX;//宏讯参数
    public static  String H5_URL_HX;

    public static final String BUNDLE_KEY_CATALOG = "BUNDLE_KEY_CATALOG";//分类目录

    public static final int NOTICE_CHAT = 1;//通知消息
    public static final int NOTICE_FEEDBACK = 2;

    //角色
    public static final int ROLE_AGENT = 1;
    public static final int ROLE_REPERTORY = 2;
    /**
     * 3 equals 1 | 2, the agent and repertory codes combined; the HX and YH role sets below repeat
     * the same 1, 2, 3 pattern.
     */
    public static final int ROLE_ALL = 3;//2个权限


    //角色-宏讯
    public static final int ROLE_HX_AGENT = 1;
    public static final int ROLE_HX_REPERTORY = 2;
    public static final int ROLE_HX_ALL = 3;

    //角色-悦惠
    public static final int ROLE_YH_AGENT = 1;
    public static final int ROLE_YH_REPERTORY = 2;
    public static final int ROLE_YH_ALL = 3;


    static {
        // Both branches assign the same six fields, so which set is used depends only on the
        // flag's value when Const initializes; the dev point and credit hosts use http, the
        // production ones https.
        if (BaseApp.isTEST()) {
            API_URL = BaseApp.getBaseApiTest();
            H5_URL = BaseApp.getH5Test();

            POINT_URL = "http://points-dev.example";
            CREDIT_URL = "http://card-dev.example";

            API_RSD_HX = BaseApp.getApiHxTest();
            H5_URL_HX = BaseApp.getH5HxTest();
        } else {
            API_URL = BaseApp.getBaseApi();
            H5_URL = BaseApp.getH5();

            POINT_URL = "https://points.example";
            CREDIT_URL = "https://card.example";

            API_RSD_HX = BaseApp.getApiHx();
            H5_URL_HX = BaseApp.getH5Hx();
        }
    }

    /**
     * Returns a directory path as a string; the pre-10 branch returns UPDATE_PATH, the external
     * storage root plus /Download, computed once at class load rather than on each call.
     */
    public static String getFileDirPath(Context context) {
        if (CheckUtil.isAndroid10()) {
            File dir = ImageUtil.getFile10(context, Environment.DIRECTORY_DOWNLOADS);
            return dir.getPath();
        } else {
            return UPDATE_PATH;
        }
    }


    /**
     * Relies on textual static initialization order: UPDATE_PATH and UPDATE_NAME are already set
     * here, and placing this line above them would be an illegal forward reference.
     */
    private static final File UPDATE_FILE = new File(UPDATE_PATH, UPDATE_NAME);

    /**
     * The pre-10 branch hands back the same cached File every call, while the other branch builds
     * a new File each time; both name the file after UPDATE_NAME, such as a.b.apk.
     */
    public static File getUpdateFile(Context context) {
        if (CheckUtil.isAndroid10()) {
            final File dir = ImageUtil.getFile10(context, Environment.DIRECTORY_DOWNLOADS);
            return new File(dir, UPDATE_NAME);
        } else {
            return UPDATE_FILE;
        }
    }
}
