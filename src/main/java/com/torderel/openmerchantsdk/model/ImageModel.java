package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;

/**
 * One uploaded photo of a merchant: its key (name), server path (value) and picSource (source).
 */
@Getter
public class ImageModel implements Serializable {
    private String name;
    private String value;
    private String source;

    public ImageModel(String name, String value, String source) {
        this.name = name;
        this.value = value;
        this.source = source;
    }
}
