/*
 * Reply whose data object holds two string lists, keyed hx and rsd.
 */
package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

import java.util.List;

public class CashTip extends BaseResp {

    /**
     * data : {"hx":["1、当前账户为之前版本注册未通过实名上传身份证的时代理. 登录时,请先点击头像进行上传.","2、当前账户为之前版本注册,已经完成实名认证,您的通道为恒小宝","3、当前账户为之前版本注册,尚未完成实名认证,您的通道为恒小宝"],
     * "rsd":["1、当前账户为之前版本注册未通过实名上传身份证的时代理. 登录时,请先点击头像进行上传.","2、当前账户为之前版本注册,已经完成实名认证,您的通道为融数代","3、当前账户为之前版本注册,尚未完成实名认证,您的通道为融数代"]}
     */

    public CashBean data;

    /**
     * Mirrors the data object, where each list keeps its numbered tip lines in server order, three
     * per key in the sample above.
     */
    public static class CashBean {
        public List<String> hx;
        public List<String> rsd;

    }
}
