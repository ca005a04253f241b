/*
 * Member home figures that can also pass between Android components as a Parcelable. The parser
 * fills the public strings and the private is_top and box_open flags, which outside code reads
 * only through isTop and showBoxOpen. The Parcel constructor and writeToParcel move the same nine
 * fields in the same order, so any added field must go into both at the same position.
 */
package com.selnevan.library.http.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.selnevan.base.base.resp.BaseResp;

public class MemIndexResp extends BaseResp implements Parcelable {

    public static final Creator<MemIndexResp> CREATOR = new Creator<MemIndexResp>() {
        @Override
        public MemIndexResp createFromParcel(Parcel in) {
            return new MemIndexResp(in);
        }

        @Override
        public MemIndexResp[] newArray(int size) {
            return new MemIndexResp[size];
        }
    };
    public String invite_code;
    public String month_money;
    public String month_new_merchant;
    public String month_new_product;

    public String compare_money;
    public String compare_merchant;

    private int is_top;
    public String top_no;

    /**
     * -1 marks an unknown state, kept apart from both 0 and 1.
     */
    private int box_open = -1;

    public boolean isTop() {
        return is_top == 1;
    }

    //团队盒子是否开通
    public boolean showBoxOpen() {
        // True only for 0; both -1 from a missing field and 1 give false.
        return box_open == 0;
    }

    /**
     * Gson builds a reply through this, so box_open keeps its -1 when the reply lacks it.
     */
    public MemIndexResp() {
    }

    /**
     * Reads must follow the order of writeToParcel exactly, because two swapped strings would
     * silently land in each other's fields.
     */
    protected MemIndexResp(Parcel in) {
        invite_code = in.readString();
        month_money = in.readString();
        month_new_merchant = in.readString();
        month_new_product = in.readString();
        compare_money = in.readString();
        compare_merchant = in.readString();
        is_top = in.readInt();
        top_no = in.readString();
        box_open = in.readInt();

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invite_code);
        dest.writeString(month_money);
        dest.writeString(month_new_merchant);
        dest.writeString(month_new_product);
        dest.writeString(compare_money);
        dest.writeString(compare_merchant);
        dest.writeInt(is_top);
        dest.writeString(top_no);
        dest.writeInt(box_open);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
