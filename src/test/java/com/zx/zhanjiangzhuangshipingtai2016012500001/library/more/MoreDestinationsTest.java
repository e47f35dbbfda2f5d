/*
 * Exercises each entry of the screen opened without a className: scan, shake, nearby, search,
 * contact and agent application, all against the test's BackendServer data. Every test starts from
 * a freshly launched screen, taps an entry and follows the started activity. It then waits for
 * background answers with idleUntil or idleFor before asserting on views, toasts, started intents
 * or the data the server stored.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.AppTest;
import com.zx.zhanjiangzhuangshipingtai2016012500001.R;
import com.zx.zhanjiangzhuangshipingtai2016012500001.base.common.HomeIntentActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

public class MoreDestinationsTest extends AppTest {

    private HomeIntentActivity more;

    @Before
    public void openMore() {
        more = launch(null).get();
    }

    /**
     * Taps the entry and asserts that this activity class was the next one started, returning the
     * running instance.
     */
    private <A extends Activity> A open(int entry, Class<A> screen) {
        more.findViewById(entry).performClick();
        return follow(more, screen);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    @Test
    public void scanShowsScannedTextAndCancelOpensNothing() {
        more.findViewById(R.id.more_scan_relativelayout).performClick();
        // Cancelling must start nothing; the scanned text must then be shown unchanged on the
        // message screen.
        scan(more, null);
        assertNull(shadowOf(more).getNextStartedActivity());
        more.findViewById(R.id.more_scan_relativelayout).performClick();
        scan(more, "http://app.example/p/1");
        assertEquals("http://app.example/p/1", text(follow(more, MoreMessageShowActivity.class), R.id.more_message_text));
    }

    @Test
    public void shakeShowsARandomProduct() throws Exception {
        // The accelerometer added next, before the activity is built, is what getDefaultSensor
        // returns in the activity's onResume, so the listener gets registered.
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        ((ShadowSensorManager) Shadow.extract(sensors)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        more.findViewById(R.id.more_shake_relativelayout).performClick();
        // The shake screen is started for a result, so its title comes back to this screen's
        // onActivityResult.
        Intent started = shadowOf(more).getNextStartedActivityForResult().intent;
        ActivityController<MoreShakeActivity> controller = Robolectric.buildActivity(MoreShakeActivity.class, started).setup();
        MoreShakeActivity shake = controller.get();
        // Readings of (15, 15, 0) have magnitude √450 ≈ 21.2, which is above the threshold of 19.
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{15, 15, 0}).build();
        // While paused the listener is unregistered, so this event must neither start a fetch nor
        // finish the screen.
        controller.pause();
        ((ShadowSensorManager) Shadow.extract(sensors)).sendSensorEventToListeners(event);
        idleFor(500);
        assertFalse(shake.isFinishing());
        // After resume the same event is heard, and the fetch ends in finish once the product list
        // arrives.
        controller.resume();
        ((ShadowSensorManager) Shadow.extract(sensors)).sendSensorEventToListeners(event);
        idleUntil(shake::isFinishing);
        shadowOf(more).receiveResult(started, shadowOf(shake).getResultCode(), shadowOf(shake).getResultIntent());
        String product = text(follow(more, MoreMessageShowActivity.class), R.id.more_message_text);
        // The shown title must be one of the product records' titles, matched as a quoted JSON
        // string.
        assertTrue(product, backend.data.getJSONObject("records").getJSONArray("product").toString().contains("\"" + product + "\""));
    }

    @Test
    public void nearbyListsEnterprisesNearestFirst() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Permission is granted but no last location is set, so the screen toasts that the
        // position is unknown and never sets a list adapter.
        MoreNearbyActivity empty = open(R.id.more_nearby_relativelayout, MoreNearbyActivity.class);
        assertEquals("无法获取当前位置", ShadowToast.getTextOfLatestToast());
        idleFor(300);
        assertNull(((ListView) empty.findViewById(R.id.more_nearby_list)).getAdapter());
        JSONObject enterprise = backend.data.getJSONObject("records").getJSONArray("enterprise").getJSONObject(2);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(enterprise.getDouble("lat"));
        here.setLongitude(enterprise.getDouble("lng"));
        // Standing exactly at the third enterprise's coordinates makes it the first row, at 0 m.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        ListView list = open(R.id.more_nearby_relativelayout, MoreNearbyActivity.class).findViewById(R.id.more_nearby_list);
        idleUntil(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getCount());
        assertEquals(enterprise.getString("title") + "  0米", list.getAdapter().getItem(0));
        float last = 0;
        for (int i = 0; i < 5; i++) {
            String row = (String) list.getAdapter().getItem(i);
            // Strips everything up to the last double space and every character that is not a
            // digit or a dot, then scales kilometres. "  1.5公里" gives 1.5 × 1000 = 1500 m, and "
            // 800米" gives 800.
            float distance = Float.parseFloat(row.replaceAll(".*  |[^0-9.]", "")) * (row.endsWith("公里") ? 1000 : 1);
            // Distances in metres must never decrease from one row to the next.
            assertTrue(row, distance >= last);
            last = distance;
        }
    }

    @Test
    public void searchLoadsPageByPageUntilTheLast() throws Exception {
        MoreSearchActivity search = open(R.id.more_search_relativelayout, MoreSearchActivity.class);
        // An empty keyword is rejected with a toast and leaves the list empty.
        click(search, R.id.more_search_button);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());
        idleFor(300);
        assertEquals(0, ((ListView) search.findViewById(R.id.more_search_list)).getAdapter().getCount());
        ((EditText) search.findViewById(R.id.more_search_keyword)).setText("瓷砖");
        click(search, R.id.more_search_button);
        // Waits until the activity reports that the last page has loaded, so all pages have been
        // requested.
        idleUntil(search::isFinished);
        ListView list = search.findViewById(R.id.more_search_list);
        ListAdapter adapter = list.getAdapter();
        // Expects six matching records plus one more row whose text1 is empty.
        assertEquals(7, adapter.getCount());
        for (int i = 0; i < 6; i++) {
            assertTrue(String.valueOf(adapter.getItem(i)).contains("瓷砖"));
        }
        assertEquals("", ((TextView) adapter.getView(6, null, list).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void contactUsShowsBackendContactAndDials() throws Exception {
        MoreContactUsActivity contact = open(R.id.textView_2, MoreContactUsActivity.class);
        JSONObject expected = backend.data.getJSONObject("contactUs");
        // The phone field only fills after the background answer, so the test waits on it; the
        // name and address come from the same answer.
        idleUntil(() -> text(contact, R.id.more_contact_phone).contains(expected.getString("phone")));
        assertTrue(text(contact, R.id.more_contact_name).contains(expected.getString("name")));
        assertTrue(text(contact, R.id.more_contact_address).contains(expected.getString("address")));
        click(contact, R.id.more_contact_call);
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The call button opens the dialer with the phone number rather than placing the call.
        assertEquals("tel:" + expected.getString("phone"), dial.getDataString());
    }

    @Test
    public void agentApplicationIsStoredAndClosesTheForm() throws Exception {
        MoreAgentActivity agent = open(R.id.textView_3, MoreAgentActivity.class);
        ((EditText) agent.findViewById(R.id.more_agent_name)).setText("李四");
        // With only a name filled in, submit is refused with a toast.
        click(agent, R.id.more_agent_submit);
        assertEquals("姓名和电话不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) agent.findViewById(R.id.more_agent_phone)).setText("13800000000");
        ((EditText) agent.findViewById(R.id.more_agent_content)).setText("申请湛江区域代理");
        click(agent, R.id.more_agent_submit);
        idleUntil(agent::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The stored list holds exactly one application, so the refused submit sent nothing, and
        // the fields are stored under name, phone and content.
        assertEquals("[{\"name\":\"李四\",\"phone\":\"13800000000\",\"content\":\"申请湛江区域代理\"}]",
                backend.data.getJSONArray("applications").toString());
    }
}
