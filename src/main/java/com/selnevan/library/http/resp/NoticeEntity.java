/*
 * One notice row, with an id, a read flag, and text and date strings, that can also pass between
 * components as a Parcelable. It does not extend BaseResp, and NoticeResp uses it as its list item
 * type. The Parcel constructor and writeToParcel handle two ints and six strings in one shared
 * order.
 */
package com.selnevan.library.http.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeEntity implements Parcelable {

    public static final Creator<NoticeEntity> CREATOR = new Creator<NoticeEntity>() {
        @Override
        public NoticeEntity createFromParcel(Parcel in) {
            return new NoticeEntity(in);
        }

        @Override
        public NoticeEntity[] newArray(int size) {
            return new NoticeEntity[size];
        }
    };
    public int id;
    public String title;
    public int read;
    public String intro;
    public String content;
    public String ymd;
    public String date;
    public String memo;

    /**
     * Reads must mirror writeToParcel field by field, for the ints and the strings alike.
     */
    protected NoticeEntity(Parcel in) {
        id = in.readInt();
        title = in.readString();
        read = in.readInt();
        intro = in.readString();
        content = in.readString();
        ymd = in.readString();
        date = in.readString();
        memo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(read);
        dest.writeString(intro);
        dest.writeString(content);
        dest.writeString(ymd);
        dest.writeString(date);
        dest.writeString(memo);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Declared because the Parcel constructor suppresses the default constructor Java would
     * otherwise provide.
     */
    public NoticeEntity() {

    }

}
