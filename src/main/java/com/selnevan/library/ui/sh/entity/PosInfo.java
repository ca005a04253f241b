/*
 * Holds the display fields of one item (logo, title, rate, desc, id), all as strings, and lets
 * Android carry it between components through a Parcel.
 */
package com.selnevan.library.ui.sh.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PosInfo implements Parcelable {
    public String logo;
    public String title;
    public String rate;
    public String desc;
    public String id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order, so adding or reordering a field means changing both places together.
        dest.writeString(this.logo);
        dest.writeString(this.title);
        dest.writeString(this.rate);
        dest.writeString(this.desc);
        dest.writeString(this.id);
    }

    public PosInfo() {
    }

    protected PosInfo(Parcel in) {
        this.logo = in.readString();
        this.title = in.readString();
        this.rate = in.readString();
        this.desc = in.readString();
        this.id = in.readString();
    }

    /**
     * Android calls this factory to rebuild instances and arrays when unparcelling.
     */
    public static final Creator<PosInfo> CREATOR = new Creator<PosInfo>() {
        @Override
        public PosInfo createFromParcel(Parcel source) {
            return new PosInfo(source);
        }

        @Override
        public PosInfo[] newArray(int size) {
            return new PosInfo[size];
        }
    };
}
