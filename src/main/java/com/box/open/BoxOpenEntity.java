/*
 * Holds the account-opening inputs; gotoBoxOpen forwards sign, encryptKey and memberId, while test
 * picks the API host.
 */
package com.box.open;

public class BoxOpenEntity {
  public String sign;
  public String encryptKey;
  public String memberId;
  public boolean test;
}
