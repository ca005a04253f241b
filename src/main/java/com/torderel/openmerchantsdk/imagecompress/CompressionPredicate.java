/*
 * Single-method test that takes a file path and returns a boolean.
 */
package com.torderel.openmerchantsdk.imagecompress;

public interface CompressionPredicate {

    boolean apply(String path);
}
