package ru.valvario.articlelist;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int black_friday_1_announce = 0x7f080063;
        public static int black_friday_2_announce = 0x7f080064;
        public static int img_banner = 0x7f0800f8;
        public static int img_banner_tech1 = 0x7f0800f9;
        public static int img_banner_tech2 = 0x7f0800fa;
        public static int logo_rbc_gold_colored = 0x7f0800fc;
    }
}
