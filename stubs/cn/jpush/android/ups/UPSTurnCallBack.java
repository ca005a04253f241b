// Stand-in for the JPush SDK's UPSTurnCallBack (cn.jpush.android.ups): the answer to a turn on/off.
package cn.jpush.android.ups;

public interface UPSTurnCallBack {
    void onChange(TokenResult result);
}
