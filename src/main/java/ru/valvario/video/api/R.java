package ru.valvario.video.api;

public final class R {

    private R() {
    }

    public static final class dimen {

        public static int youtube_play_pause_btn_size = 0x7f070189;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int round_button = 0x7f0801bd;

        private drawable() {
        }
    }

    public static final class id {

        public static int clControls = 0x7f0a0095;
        public static int btnPlayOrPause = 0x7f0a0083;
        public static int ivPanel = 0x7f0a016d;
        public static int ivFullScreen = 0x7f0a016c;
        public static int viewSeekBar = 0x7f0a0249;
        public static int exo_ffwd_with_amount = 0x7f0a00f8;
        public static int exo_rew_with_amount = 0x7f0a0114;

        private id() {
        }
    }

    public static final class layout {

        public static int exo_styled_player_control_ffwd_button = 0x7f0d003a;
        public static int exo_styled_player_control_rewind_button = 0x7f0d003b;
        public static int youtube_player_custom_ui = 0x7f0d0081;

        private layout() {
        }
    }

}
