package com.alvedex.sportsforall;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alvedex.sportsforall";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 83;
  public static final String VERSION_NAME = "5.0.7-Release";
  public static final String API_SCHEMEs = "https";
  public static final String API_HOST = "api.placeholder.example";
  public static final String SNAP_CHAT = "snapchat";
  public static final String USER_EVENT = "user-event";
  public static final String PRODUCTION_IMAGE_TEST = "api.placeholder.example";
  public static final String API_ENDPOINT = "api/v1";
  public static final String API_ENDPOINT_V2 = "api/v3";
  public static final String API_SCHEME = "https";
}
