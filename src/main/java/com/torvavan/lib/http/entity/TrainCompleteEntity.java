package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * A camp's detail (/training/detail); the dates come '.'-separated, e.g. 2020.05.01.
 */
@Getter
public class TrainCompleteEntity {
    private String name;
    private String purpose;
    private String begin_date;
    private String end_date;
    private String logo_url;
    private String logo_url_back;
    private String qr_code;
}
