/*
 * Declares an empty Util class that has no fields or methods.
 */
package com.torderel.openmerchantsdk.thirdpart;

public class Util {
}
