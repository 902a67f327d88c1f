package net.dorrara.mediatagsdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "net.dorrara.mediatagsdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final String VERSION_NAME = "event1.0.10";
  public static final String API_HOST = ru.valvario.news.starter.BuildConfig.STUB_HOST + "/e/";
  public static final String MS_API_HOST = ru.valvario.news.starter.BuildConfig.STUB_HOST + "/e/msdkev&";
}
