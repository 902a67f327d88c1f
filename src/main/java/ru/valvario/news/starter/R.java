package ru.valvario.news.starter;

public final class R {

  private R() {
    // empty constructor.
  }


  public static final class drawable {

    private drawable() {
      // empty constructor
    }

    public static int ic_launcher_background = 2131230958;
    public static int ic_launcher_foreground = 2131230959;
  }


  public static final class raw {

    private raw() {
      // empty constructor
    }

    public static int third_party_license_metadata = 2131755014;
    public static int third_party_licenses = 2131755015;
  }


  public static final class string {

    private string() {
      // empty constructor
    }

    public static int app_name = 2131820578;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131820599;
    public static int com_google_firebase_crashlytics_version_control_info = 2131820600;
    public static int default_web_client_id = 2131820626;
    public static int gcm_defaultSenderId = 2131820707;
    public static int google_api_key = 2131820708;
    public static int google_app_id = 2131820709;
    public static int google_crash_reporting_api_key = 2131820710;
    public static int google_storage_bucket = 2131820711;
    public static int permissions_notification_subtitle = 2131820850;
    public static int permissions_notification_title = 2131820851;
    public static int project_id = 2131820852;
    public static int rbc_pro_full_category_name = 2131820856;
  }


  public static final class xml {

    private xml() {
      // empty constructor
    }

    public static int data_extraction_rules = 2132017152;
  }

}
