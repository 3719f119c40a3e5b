/*
 * Keeps shared static settings for the app and offers a network connectivity check.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig {

    /**
     * Has no initializer, so it is null until some code assigns it.
     */
    public static String appName;
    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String folderName = "IslamicVideo";
    public static String appPrefix = "Islamic";

    /**
     * Returns true at the first connected network it finds, checking Wi-Fi, then mobile, then the
     * active network. getNetworkInfo returns null when the device lacks that network type, hence
     * each null check.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager mConnectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (mInfo != null && mInfo.isConnected()) {
            return true;
        }

        mInfo = mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mInfo != null && mInfo.isConnected()) {
            return true;
        }

        mInfo = mConnectivity.getActiveNetworkInfo();
        return mInfo != null && mInfo.isConnected();
    }
}
