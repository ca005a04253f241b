package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * One of the user's own camps (/training/myTraining), with its review state.
 */
@Getter
public class MyTrainEntity {
    private String id;
    private String name;
    private String purpose;
    private String begin_date;
    private String end_date;
    private int total_pos;
    private String logo_url;
    private StatusBean status;
}
