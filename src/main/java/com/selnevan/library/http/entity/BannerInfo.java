/*
 * Parcelable, so a tile can travel in a Bundle or Intent; the parcel constructor reads the five
 * fields in the order writeToParcel writes them.
 */
package com.selnevan.library.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A tile, banner or icon of the home page: its title, image (url, or a local resImage),
 * subtitle and the link it opens (param, see AppUtil.openAPP).
 */
public class BannerInfo implements Parcelable {
    public String title;
    public String image;
    public String param;
    public String desc;
    public int resImage;

    public BannerInfo() {
    }

    /**
     * Any field added must be read here and written in writeToParcel at the same position, or
     * every later field shifts.
     */
    protected BannerInfo(Parcel in) {
        title = in.readString();
        image = in.readString();
        param = in.readString();
        desc = in.readString();
        resImage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(image);
        dest.writeString(param);
        dest.writeString(desc);
        dest.writeInt(resImage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is what Parcel looks up to rebuild the object and its arrays.
     */
    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    @Override
    public String toString() {
        // toString leaves out resImage.
        return "BannerInfo{title=" + title + ", image=" + image + ", param=" + param + ", desc=" + desc + "}";
    }
}
