package app.config;

/**
 * Licence server address. The source names none, so no licence server is configured: a verify
 * request then fails and falls back to the locally stored token.
 */
public class ServerConfig {

    /**
     * Public and not final, so the address can be assigned at run time before a verify request is
     * made.
     */
    public static String VERIFY_URL = "";
}
