package medical.help.app.appplugin;

public final class R {
    public static final class color {
        public static final int black           = 0x7f040001;
        public static final int white           = 0x7f040000;
    }
    public static final class drawable {
        public static final int notification_icon = 0x7f020008;
    }
    public static final class id {
        public static final int btn_cancel      = 0x7f07000e;
        public static final int btn_yes         = 0x7f07000f;
        public static final int description     = 0x7f07000d;
        public static final int icon            = 0x7f07000c;
        public static final int message         = 0x7f07000b;
    }
    public static final class layout {
        public static final int dialog_new_app  = 0x7f030003;
    }
    public static final class string {
        public static final int app_name             = 0x7f050000;
        public static final int no                   = 0x7f050002;
        public static final int notification_intent  = 0x7f050003;
        public static final int yes                  = 0x7f050001;
    }
    public static final class style {
        public static final int AppBaseTheme    = 0x7f060000;
        public static final int AppTheme        = 0x7f060001;
    }
}
