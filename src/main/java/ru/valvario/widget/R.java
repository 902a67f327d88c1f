package ru.valvario.widget;

public final class R {
    private R() {
    }

    public static final class color {

        private color() {
        }

        public static int widget_background = 0x7f0600ca;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int widget_old_bg = 0x7f0801c9;
        public static int widget_preview_image = 0x7f0801ca;
    }

    public static final class id {

        private id() {
        }

        public static int brent_date = 0x7f0a007b;
        public static int brent_layout = 0x7f0a007c;
        public static int brent_value = 0x7f0a007d;
        public static int eur_date = 0x7f0a00e2;
        public static int eur_layout = 0x7f0a00e3;
        public static int eur_value = 0x7f0a00e4;
        public static int usd_date = 0x7f0a0238;
        public static int usd_layout = 0x7f0a0239;
        public static int usd_value = 0x7f0a023a;
    }

    public static final class layout {

        private layout() {
        }

        public static int widget_layout = 0x7f0d0080;
    }

    public static final class string {

        private string() {
        }

        public static int widget_btc_label = 0x7f110160;
        public static int widget_empty_value = 0x7f110161;
        public static int widget_eur_label = 0x7f110162;
        public static int widget_usd_label = 0x7f110163;
    }

    public static final class style {

        private style() {
        }

        public static int WidgetDate = 0x7f1201b0;
        public static int WidgetItemContainer = 0x7f1201b1;
        public static int WidgetLabel = 0x7f1201b2;
        public static int WidgetValue = 0x7f1201b3;
    }

    public static final class xml {

        private xml() {
        }

        public static int exchange_rates_widget_info = 0x7f140002;
    }
}
