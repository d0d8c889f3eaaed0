package ru.talvotro.appcommon;

/**
 * The service environment chosen in the debug settings (UrlChooser): the environment address and
 * the path of the v13 service under it.
 */
public final class ServiceUrlConfig {

    private ServiceUrlConfig() {
    }

    public static final class WebService {

        public static String environment = Constants.WebService.ENVIRONMENT_URI;

        public static String suffix = "/Mobile/v13/MobileService.svc";

        public static String url = environment + suffix;

        private WebService() {
        }
    }
}
