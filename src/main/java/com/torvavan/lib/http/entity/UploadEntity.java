/*
 * Holds three upload result strings; the sample shows only filename.
 */
package com.torvavan.lib.http.entity;

public class UploadEntity {

    /**
     * filename : 5a98766859ab8991.png
     */

    public String save_logo;
    public String filename;
    public String path;
}
