package com.selnevan.library.http.resp;

import com.selnevan.base.base.resp.BaseResp;

public class MemDetailResp extends BaseResp {

    /**
     * merchant_name : 商户姓名
     * cate : 商户行业类别
     * open_ymd : 商户开户日期
     * account : 商户存折账户
     * address : 营业地址
     */

    public String merchant_name;
    public String cate;
    public String open_ymd;
    public String account;
    public String address;
	/**
	 * id and username add to the listed fields. open_ymd stays text, not a parsed date.
	 */
	public String id;
    public String username;
}
