package ru.valvario.main.api;

public final class R {

  private R() {
    // empty constructor
  }

  public static final class drawable {

    private drawable() {
      // empty constructor
    }

    public static int ic_launcher_background = 2131230958;
    public static int ic_launcher_foreground = 2131230959;
  }

  public static final class mipmap {

    private mipmap() {
      // empty constructor
    }

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;
  }

}
