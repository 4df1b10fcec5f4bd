package com.valbero.govmanager;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.luan.poor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1402;
  public static final String VERSION_NAME = "1.0.1402";
  public static final boolean LOG_OPEN = true;
  public static final boolean MAP_TYPE_NONE = false;
}
