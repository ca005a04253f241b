/*
 * Contract for a navigable page: a numeric key, a title string resource and a target class.
 */
package com.selnevan.base.ui;

public interface IPage {

    int getValue();

    int getTitle();

    Class<?> getClz();

}
