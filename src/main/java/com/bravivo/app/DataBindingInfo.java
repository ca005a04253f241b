/*
 * Empty class with no members, state or behaviour.
 */
package com.bravivo.app;

public class DataBindingInfo {
}
