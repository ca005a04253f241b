package com.torderel.openmerchantsdk.network;

/**
 * The envelope of every SDK server reply: returnCode "PN-0000" means success.
 */
public class ApiResponse<T> {
    public String returnCode;
    public String returnMsg;
    public T data;
}
