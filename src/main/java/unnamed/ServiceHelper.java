package unnamed;

import android.content.Context;

import com.garvinex.islamicvideostatus.R;

/**
 * One shared instance per process, holding the application context. init fills the settings that
 * AppConfig leaves unset.
 */
public final class ServiceHelper {

    public static ServiceHelper instance;

    public final Context context;

    public ServiceHelper(Context context) {
        this.context = context;
    }

    public static synchronized ServiceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void init() {
        AppConfig.appName = context.getString(R.string.app_name);
    }
}
