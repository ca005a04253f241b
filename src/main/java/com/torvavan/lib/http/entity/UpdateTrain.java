package com.torvavan.lib.http.entity;

/**
 * Reply of /training/update; the screen reads only its success flag.
 */
public class UpdateTrain {
    public String id;
}
