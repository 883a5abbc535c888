/*
 * Checks that ServiceConnectionUtil.pay still answers its observer when no billing service is
 * bound, with SCU-0002 expected within five seconds.
 */
package com.lenovo.lsf.pay;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void purchaseWithNoBillingServiceEndsUnpaid() throws Exception {
        // One slot is enough for the single expected result; a second result would make add throw.
        final BlockingQueue<String> results = new ArrayBlockingQueue<String>(1);
        ServiceConnectionUtil.pay(RuntimeEnvironment.getApplication(), "price=100&name=map", new IPayObserver$Stub() {
            @Override
            public void onResult(String result) {
                results.add(result);
            }
        });
        // No billing service is bound: the purchase ends with the not-connected code.
        assertEquals("SCU-0002", results.poll(5, TimeUnit.SECONDS));
    }
}
