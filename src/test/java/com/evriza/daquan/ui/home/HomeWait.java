/*
 * Polls a condition, each round sleeping 20 ms of real time so other threads such as the stub
 * server can answer, then running 20 ms of the main looper so their posted callbacks execute; it
 * fails with the given name after 30 real seconds.
 */
package com.evriza.daquan.ui.home;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** Runs the main looper (network answers, frames) until a condition holds, for at most 30 s. */
public final class HomeWait {
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            frames(20);
        }
        frames(50);
    }

    public static void frames(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
