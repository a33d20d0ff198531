package medical.help.app.masturbation;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
