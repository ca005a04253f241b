/*
 * Common fields of a server response: success means code 0 and -999 flags a needed upgrade, and
 * subclasses may override isSuccess to use other fields.
 */
package com.selnevan.base.base.resp;

public class BaseResp {

    public int code;
    public String msg;
    public String image_url;
    public int count;

    public boolean isSuccess() {
        return (code == 0);
    }

    public boolean isUpgrade() {
        return (code == -999);
    }

    @Override
    public String toString() {
        return "BaseResp{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", image_url='" + image_url + '\'' +
                ", count=" + count +
                '}';
    }
}
