/*
 * Generic reply wrapper: a success flag, message, error object and typed payload.
 */
package com.torvavan.lib.http.resp;

public class BaseJhbResp<T> {
  private boolean success;
  public String msg;
  public Object ex;

  private T data;

  public boolean isSuccess() {
    return success;
  }

  public T getData() {
    return data;
  }
}
