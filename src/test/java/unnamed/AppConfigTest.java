/*
 * The tests control which networks the connectivity service reports as connected, one type at a
 * time, and check the answer AppConfig gives for each. Any one connected type counts as available,
 * and nothing connected counts as unavailable.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    final Context context = RuntimeEnvironment.getApplication();
    final ShadowConnectivityManager network =
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));

    /**
     * Replaces the stored info for one network type with a connected or disconnected state.
     */
    void connect(int type, boolean connected) {
        network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void networkIsAvailableOverWifiOrMobileOnly() {
        // With no active network set, the answer can only come from the wifi and mobile entries
        // that follow.
        network.setActiveNetworkInfo(null);
        connect(ConnectivityManager.TYPE_WIFI, true);
        connect(ConnectivityManager.TYPE_MOBILE, false);
        assertTrue(AppConfig.isNetworkAvailable(context));

        connect(ConnectivityManager.TYPE_WIFI, false);
        connect(ConnectivityManager.TYPE_MOBILE, true);
        assertTrue(AppConfig.isNetworkAvailable(context));

        // Wifi was already set disconnected above, so now neither type is connected.
        connect(ConnectivityManager.TYPE_MOBILE, false);
        assertFalse(AppConfig.isNetworkAvailable(context));
    }
}
