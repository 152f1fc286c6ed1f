package app.verify;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the licence token and its gap and cycleTime in private preferences.
 */
public class TokenStore {

    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        // Fixed file name, so every TokenStore shares one preferences file, private to the app.
        preferences = context.getSharedPreferences("transcoding_verify", Context.MODE_PRIVATE);
    }
}
