// Stand-in for Pandora (in-app debug inspector): its network interceptor passes requests through.
package tech.linjiang.pandora;

import okhttp3.Interceptor;

public class Pandora {
    private static final Pandora INSTANCE = new Pandora();

    public static Pandora get() {
        return INSTANCE;
    }

    public Interceptor getInterceptor() {
        // Passes every request through without recording it, unlike Pandora, which captures
        // traffic for inspection.
        return chain -> chain.proceed(chain.request());
    }
}
