package us.torravex.barguys;

public final class BuildConfig {
    public static final boolean DEBUG = true;

}
