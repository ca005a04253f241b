/*
 * Member profile covering login, contact, bank, region, identity-card image and organisation
 * strings; the parser fills it, and Android can pass it between components as a Parcelable. Unlike
 * MemIndexResp, it also carries the inherited code through the parcel. The Parcel constructor and
 * writeToParcel walk twenty strings and then code in one fixed order, so adding, removing or
 * reordering a field in one place but not the other shifts every later value.
 */
package com.selnevan.library.http.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnevan.base.base.resp.BaseResp;

public class MemUserInfoResp extends BaseResp implements Parcelable{

    public String top_name;
    public String top_account;
    public String top_password;
    public String phone;
    public String bank_phone;
    public String true_name;
    public String card_id;
    public String branch_id;
    public String branch_name;
    public String bank_id;
    public String bank_name;
    public String province;
    public String city;
    public String area;
    public String id_card_front;
    public String id_card_back;
    public String id_card_hand;
    public String bank_card;
    public String org_name;
    public String org_memo;

    /**
     * Android calls this to rebuild single instances and arrays when a parcel is read.
     */
    public static final Creator<MemUserInfoResp> CREATOR = new Creator<MemUserInfoResp>() {
        @Override
        public MemUserInfoResp createFromParcel(Parcel in) {
            return new MemUserInfoResp(in);
        }

        @Override
        public MemUserInfoResp[] newArray(int size) {
            return new MemUserInfoResp[size];
        }
    };

    /**
     * Each read matches the write at the same position in writeToParcel; a null string passes
     * through intact, because writeString and readString both handle null.
     */
    protected MemUserInfoResp(Parcel in) {
        top_name = in.readString();
        top_account = in.readString();
        top_password = in.readString();
        phone = in.readString();
        bank_phone = in.readString();
        true_name = in.readString();
        card_id = in.readString();
        branch_id = in.readString();
        branch_name = in.readString();
        bank_id = in.readString();
        bank_name = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        id_card_front = in.readString();
        id_card_back = in.readString();
        id_card_hand = in.readString();
        bank_card = in.readString();
        org_name = in.readString();
        org_memo = in.readString();
        // code is read last because it is written last; moving it would misread the org strings.
        code = in.readInt();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(top_name);
        dest.writeString(top_account);
        dest.writeString(top_password);
        dest.writeString(phone);
        dest.writeString(bank_phone);
        dest.writeString(true_name);
        dest.writeString(card_id);
        dest.writeString(branch_id);
        dest.writeString(branch_name);
        dest.writeString(bank_id);
        dest.writeString(bank_name);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(id_card_front);
        dest.writeString(id_card_back);
        dest.writeString(id_card_hand);
        dest.writeString(bank_card);
        dest.writeString(org_name);
        dest.writeString(org_memo);
        dest.writeInt(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Declared explicitly because adding the Parcel constructor removes the default constructor
     * Java would otherwise provide.
     */
    public MemUserInfoResp() {

    }
}
