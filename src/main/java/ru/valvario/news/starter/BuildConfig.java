package ru.valvario.news.starter;

/**
 * The app module's build settings (the Android build would generate this class). Every server
 * address is built from STUB_HOST, the one setting that points the app at its servers (this
 * machine; the port is the system property stub.port when it is set, else 8089).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ru.valvario.news.starter";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";

    public static final String STORE = "google_play";

    public static final String STUB_HOST = "http://localhost:" + System.getProperty("stub.port", "8089");
    public static final String BASE_URL = STUB_HOST + "/";
    public static final String AUTH_URL = STUB_HOST + "/auth/";
    public static final String RA_URL = STUB_HOST + "/ra/";
    public static final String RBC_ID_URL = STUB_HOST + "/id/";

    // Keys issued to the publisher; none is available here. The AppMetrica keys are placeholders
    // in the key's form, which the SDK checks before it starts.
    public static final String RA_TOKEN = "";
    public static final String YANDEX_API_KEY = "00000000-0000-0000-0000-000000000000";
    public static final String YANDEX_TV_API_KEY = "00000000-0000-0000-0000-000000000000";
}
