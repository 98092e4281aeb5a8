package com.norbelor.surenaapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Volley hands the backend's replies to the main looper: idle it until one is handled. */
class MainLooper {

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 200 rounds of 50 ms, about 10 seconds. The sleep gives Volley's threads
        // time to deliver before idle runs the delivery.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no reply handled in time", done.getAsBoolean());
    }
}
