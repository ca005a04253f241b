/*
 * Declares an empty interface, implemented here by BaseVersion.
 */
package com.selnevan.base;

public interface IVersion {
}
