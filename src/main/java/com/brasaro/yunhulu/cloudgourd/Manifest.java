/*
 * Exposes the app's JPush message permission name as a string constant.
 */
package com.brasaro.yunhulu.cloudgourd;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.xuzhou.IntellectualProperty.permission.JPUSH_MESSAGE";
  }
}
