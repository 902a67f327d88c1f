package ru.valvario.video;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int exo_icon_play = 2131230889;

    public static int ic_fullscreen_exit = 2131230956;

    public static int ic_fullscreen_open = 2131230957;

    public static int ic_pause = 2131230963;

    public static int ic_picture_in_picture = 2131230964;

    public static int ic_play = 2131230965;

    private drawable() {
    }
  }

  public static final class id {
    public static int exoPlaybackControlView = 2131362021;

    public static int exoPlayerView = 2131362022;

    public static int exo_fullscreen_button = 2131362042;

    public static int exo_fullscreen_min = 2131362043;

    public static int exo_pause_small = 2131362054;

    public static int exo_pip = 2131362055;

    public static int exo_play_small = 2131362058;

    public static int exo_player_view = 2131362060;

    public static int exo_quality = 2131362065;

    public static int frameLayout = 2131362097;

    public static int play_pause_layout = 2131362221;

    public static int time_bar_layout = 2131362333;

    private id() {
    }
  }

  public static final class layout {
    public static int compose_block_player = 2131558437;

    public static int compose_player = 2131558438;

    public static int exo_player_block_control = 2131558451;

    public static int exo_player_fullscreen_control = 2131558455;

    private layout() {
    }
  }

  public static final class dimen {
    public static int video_block_play_pause_button_size = 2131165573;

    private dimen() {
    }
  }
}
