package app.ui.res;

/**
 * The app's build as the core library's app build info: its version name and whether it is a test
 * build.
 */
public interface AppBuildInfo extends BuildInfo, p1.c.a.a0.g {
    String getVersionName();

    boolean isTestMode();
}
