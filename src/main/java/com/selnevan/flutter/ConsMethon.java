/*
 * Holds only string constants: a storage key, the digit strings "0" to "3", and a list of M_ names
 * whose values are short command words. Each field is a static final String set from a literal, so
 * Java treats it as a compile-time constant. Its value is copied into every class that uses it
 * when that class is compiled, so changing a value here means recompiling the code that depends on
 * it.
 */
package com.selnevan.flutter;

/**
 * Every M_ value shown is different from every other one, so no two can match in a string
 * comparison. A new entry must keep that true.
 */
public class ConsMethon {
  /**
   * KEY_ and KEY_gesture hold the same text, so code using either name reads and writes the same
   * key.
   */
  public static final String KEY_ = "gesture";
  public static final String KEY_gesture = "gesture";
  /**
   * These digits are strings, not ints, so code must compare them with equals rather than with
   * numeric operators.
   */
  public static final String CONST_0 = "0";
  public static final String CONST_1 = "1";
  public static final String CONST_2 = "2";
  public static final String CONST_3 = "3";

  // 登陆
  public static final String M_LOGIN = "login";
  //  关闭页面
  public static final String M_CLOSEPAGE = "closePage";
  //  拨打电话
  public static final String M_DIAL = "dial";
  //  复制文本
  public static final String M_COPYTEXT = "copyText";
  //  获取设备信息
  public static final String M_DEVICEINFO = "deviceInfo";
  //  分享
  public static final String M_SHARE = "share";
  //  呼出扫码
  public static final String M_SCAN = "scan";
  //  打开支付宝
  public static final String M_ALIPAY = "alipay";
  //  打开微信
  public static final String M_WXPAY = "wxpay";
  //  手势密码
  public static final String M_OPENGESTUREVC = "openGestureVC";
  //  绑定推荐
  public static final String M_BINDRECOMMEND = "bindRecommend";
  //  缓存数据获取
  public static final String M_GETCACHE = "getCache";
  //  缓存数据保存
  public static final String M_SAVECACHE = "saveCache";
  //  打开H5
  public static final String M_OPENWEB = "openWeb";
  //  打开H5消息
  public static final String M_OPENMESSAGEWEB = "openMessageWeb";
  //  打开PDF
  public static final String M_OPENPDF = "openPdf";
  //  打开商城
  public static final String M_OPENMALL = "openMall";
  /**
   * The value is the name in lower case, and comparisons are case-sensitive, so "LXJF" would not
   * match it.
   */
  public static final String M_LXJF = "lxjf";
  //  获取QQ授权信息
  public static final String M_GETQQAUTH = "getQQAuth";
  //  打开训练营
  public static final String M_OPENTRAININGCAMP = "openTrainingCamp";
  //  开启动态人脸识别
  public static final String M_FACEVERITFY = "faceVeritfy";
  /**
   * Its value differs from M_GETQQAUTH's "getQQAuth", so a string comparison never confuses the
   * two.
   */
  public static final String M_AUTH = "auth";
  //  开启银行卡识别
  public static final String M_OPENBANKA = "openBanka";
  //  开启盲盒
  public static final String M_OPENBOX = "openBox";
  public static final String M_BOXOPENCARD = "boxOpenCard";
  //  开启客服
  public static final String M_OPENKEFU = "openKefu";
  //  异常捕获
  public static final String M_POSTEXCEPTION = "postException";
  //  拍照
  public static final String M_TAKEPHOTO = "takePhoto";
  //  下载app，并安装
  public static final String M_DOWNLOADINSTALLAPP = "downloadInstallApp";
  // 保存图片
  public static final String M_SAVEIMAGE = "saveImage";
  /**
   * Like the other M_ entries, this value is matched exactly, character for character and
   * including case.
   */
  public static final String M_GETINNER = "getInner";
  //  获取环境
  public static final String M_GETENVIRONMENT = "getEnvironment";
  // 显示Toast
  public static final String M_SHOWTOAST = "showToast";
}
