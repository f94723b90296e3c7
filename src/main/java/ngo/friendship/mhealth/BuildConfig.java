package ngo.friendship.mhealth;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ngo.friendship.mhealth";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 4023;

  public static final String VERSION_NAME = "4.3.3";
}
