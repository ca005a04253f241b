package com.torderel.openmerchantsdk.model;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The server path of an uploaded image.
 */
@Getter
@Setter
public class ImagePathModel implements Serializable {
    private String imagePath;
}
