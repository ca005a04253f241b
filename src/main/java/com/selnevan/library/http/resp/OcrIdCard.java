/*
 * Identity-card OCR reply made of an error message and one CardInfo for each recognised card side,
 * holding its text fields and a legality score.
 */
package com.selnevan.library.http.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OcrIdCard {
    public String error_message;

    public List<CardInfo> cards;

    public class CardInfo {
        public String id_card_number;
        public String valid_date;
        public String side;
        public String name;
        public String gender;
        public String birthday;
        public String race;
        public String address;
        public String issued_by;
        public Legality legality;
    }

    public class Legality {
        /**
         * Maps the JSON key that contains a space onto the field Photo, because Java names cannot
         * contain spaces.
         */
        @SerializedName("ID Photo")
        public double Photo;
    }
}
