/*
 * Holds one ranked training camp from the index reply, read only through the Lombok getters.
 */
package com.torvavan.lib.http.entity;

import lombok.Getter;

/**
 * One ranked camp of /training/index.
 */
@Getter
public class IndexTrainEntity {
    private String id;
    private String name;
    private String purpose;
    private String begin_date;
    private String end_date;
    private int total_pos;
    private String logo_url;
}
