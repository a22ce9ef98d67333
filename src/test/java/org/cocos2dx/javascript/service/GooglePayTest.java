/*
 * Checks GooglePay against the billing stub's store. Before launching, each test resets the store
 * to two products on sale, nothing owned and an unpaid purchase screen. The tests call GooglePay's
 * static methods and read the 'google' component scripts it evaluates: product details, failed or
 * successful purchases, and a replay of owned purchases.
 */
package org.cocos2dx.javascript.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.c_2;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.javascript.App;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {
    private static final String GOOGLE = "cc.find('Canvas').getComponent('google').";

    @Before
    public void launch() {
        c_2.catalogue.clear();
        c_2.owned.clear();
        c_2.pays = false;
        c_2.catalogue.put("gems_10", "$0.99");
        c_2.catalogue.put("gems_50", "$3.99");
        App.launch();
    }

    @Test
    public void queryProductDetails() throws Exception {
        // Only ids on sale come back, in the order asked, and "unknown" is dropped without an
        // error.
        GooglePay.queryProductDetails(Arrays.asList("gems_10", "unknown", "gems_50"));
        String script = App.lastScript();
        assertTrue(script.startsWith(GOOGLE + "handleQueryProductDetails('"));
        assertEquals("{\"code\":0,\"data\":[{\"id\":\"gems_10\",\"price\":\"$0.99\"},{\"id\":\"gems_50\",\"price\":\"$3.99\"}]}",
                App.argument(script).toString());
    }

    @Test
    public void buy() throws Exception {
        GooglePay.buy("gems_10", "player-7");
        String failed = App.lastScript();
        assertTrue(failed.startsWith(GOOGLE + "handlePayFailed('"));
        // An unpaid screen is reported with billing code 1, the stub's user-cancelled result.
        assertEquals(1, App.argument(failed).getInt("code"));

        // Nothing is on sale under an unknown id, so nothing is reported.
        c_2.pays = true;
        GooglePay.buy("unknown", "player-7");
        assertEquals(1, App.scripts().size());

        GooglePay.buy("gems_10", "player-7");
        String paid = App.lastScript();
        assertTrue(paid.startsWith(GOOGLE + "handlePay('"));
        JSONObject purchase = App.argument(paid);
        assertEquals("gems_10", purchase.getString("productId"));
        assertEquals("player-7", purchase.getString("obfuscatedAccountId"));
        // sign must be present; the stub computes it from the hash of the purchase JSON.
        assertTrue(purchase.has("sign"));
    }

    @Test
    public void queryPurchase() throws Exception {
        GooglePay.queryPurchase();
        // With nothing owned, no script is sent at all.
        assertEquals(0, App.scripts().size());

        c_2.pays = true;
        GooglePay.buy("gems_10", "player-7");
        GooglePay.buy("gems_50", "player-7");
        GooglePay.queryPurchase();
        List<String> scripts = App.scripts();
        assertEquals(4, scripts.size());
        // queryPurchase replays each owned purchase as the same script buy sent, in purchase
        // order.
        assertEquals(scripts.subList(0, 2), scripts.subList(2, 4));
    }
}
