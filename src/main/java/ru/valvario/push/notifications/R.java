package ru.valvario.push.notifications;

public final class R {
  private R() {
    // empty constructor
  }

  public static final class drawable {
    private drawable() {
      // empty constructor
    }

    public static int ic_notification_large = 2131230961;
    public static int ic_notification_small = 2131230962;
  }

}
