/*
 * Response model for a withdrawal summary that can also be written into an Android Parcel.
 * writeToParcel and the Parcel constructor handle the same four strings in the same order. Only
 * these four are written, so fields inherited from BaseResp are not carried across.
 */
package com.selnevan.library.http.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnevan.base.base.resp.BaseResp;

public class WalletAtmResp extends BaseResp implements Parcelable {

    public String bank;
    public String money;
    public String fee;
    public String minus;


    public WalletAtmResp() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bank);
        dest.writeString(this.money);
        dest.writeString(this.fee);
        dest.writeString(this.minus);
    }

    protected WalletAtmResp(Parcel in) {
        this.bank = in.readString();
        this.money = in.readString();
        this.fee = in.readString();
        this.minus = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, and newArray
     * returns an array filled with nulls.
     */
    public static final Creator<WalletAtmResp> CREATOR = new Creator<WalletAtmResp>() {
        @Override
        public WalletAtmResp createFromParcel(Parcel source) {
            return new WalletAtmResp(source);
        }

        @Override
        public WalletAtmResp[] newArray(int size) {
            return new WalletAtmResp[size];
        }
    };
}
