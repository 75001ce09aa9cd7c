/*
 * Checks fixed expectations under Robolectric using Example's helpers: the latest contact key
 * reaches both IdentifyUser and the Marketing Cloud registration; visibility and foreground flags
 * follow two activities' lifecycles; and PushNotificationData maps a message's custom keys into a
 * map and a Bundle.
 */
package com.ixsato.IxsaTo;

import static org.junit.Assert.*;

import com.ixsato.IxsaTo.modules.IdentifyUser;
import com.ixsato.IxsaTo.utils.PushNotificationData;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.notifications.NotificationMessage;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void identifyUserMakesTheLatestIdTheContactKey() {
        IdentifyUser identifyUser = (IdentifyUser) Example.module("IdentifyUser");
        identifyUser.setContactKey("first");
        identifyUser.setContactKey("second");
        // The stubbed requestSdk calls back at once, so this assertion runs before the test method
        // returns.
        MarketingCloudSdk.requestSdk(sdk -> assertEquals("second", sdk.getRegistrationManager().getContactKey()));
        assertEquals("second", identifyUser.getContactKey());
    }

    @Test
    public void visibleFromStartToStopForegroundFromResumeToPause() {
        // After the first activity stops, the already resumed second one keeps both flags true.
        // They drop only when it stops as well.
        assertEquals("create: visible false, foreground false\nstart: visible true, foreground false\n"
                + "resume: visible true, foreground true\npause: visible true, foreground false\n"
                + "next resume: visible true, foreground true\nstop: visible true, foreground true\n"
                + "next stop: visible false, foreground false\n", Example.lifecycle());
    }

    @Test
    public void pushDataGivesCustomKeysAndPayload() {
        PushNotificationData data = Example.push(Map.of("customKeyType", "offer", "customKey1", "42", "payload", "7"));
        // customKeyType shows up as type and customKey1 as key1, with key2 to key4 present as
        // null. payload sits beside customKeys, not inside it.
        assertEquals("{customKeys={key1=42, key2=null, key3=null, key4=null, type=offer}, payload=7}",
                data.getParamsWritableMap().toString());
        assertEquals("7", data.getParamsBundle().getString("payload"));
        // In the Bundle, customKeys is stored as a JSON string with explicit nulls, while payload
        // is a plain string.
        assertEquals("{\"key1\":\"42\",\"key2\":null,\"key3\":null,\"key4\":null,\"type\":\"offer\"}",
                data.getParamsBundle().getString("customKeys"));
    }

    @Test
    public void pushDataLeavesOutWhatTheMessageLacks() {
        // Built from the message directly instead of an Intent. With only customKey1 present, both
        // results are expected to be empty.
        PushNotificationData data = new PushNotificationData(new NotificationMessage(Map.of("customKey1", "42")), "m");
        assertTrue(data.getParamsWritableMap().isEmpty());
        assertTrue(data.getParamsBundle().isEmpty());
    }
}
