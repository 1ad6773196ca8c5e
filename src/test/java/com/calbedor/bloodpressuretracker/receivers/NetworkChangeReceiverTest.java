package com.calbedor.bloodpressuretracker.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.calbedor.bloodpressuretracker.R;
import com.calbedor.bloodpressuretracker.ui.LocaleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void nativeSlotOpenedOfflineStaysHiddenAndIsAskedForAgainWhenTheNetworkReturns() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        ActivityController<LocaleActivity> controller = Robolectric.buildActivity(LocaleActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);

        LocaleActivity screen = controller.setup().get();
        main.idle();
        View slot = screen.findViewById(R.id.nativeAdsLayout);
        assertEquals(View.GONE, slot.getVisibility());

        // Still offline: the broadcast asks for nothing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        main.runOneTask();
        assertTrue(main.isIdle());

        // Back online: the receiver asks for the native ad; the stand-in answers "no fill" on the
        // main thread, and the slot stays hidden.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        main.runOneTask();
        assertFalse(main.isIdle());
        main.idle();
        assertEquals(View.GONE, slot.getVisibility());
    }
}
