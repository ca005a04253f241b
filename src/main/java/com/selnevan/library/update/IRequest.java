/*
 * Single-method contract for an object that performs its work when request is called.
 */
package com.selnevan.library.update;

/**
 * 接口
 */

public interface IRequest {
    void request();
}
