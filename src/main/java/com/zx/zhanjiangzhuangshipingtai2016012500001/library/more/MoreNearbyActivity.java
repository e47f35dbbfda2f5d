/*
 * Lists nearby enterprises, nearest first. It needs fine location permission and asks for it when
 * missing. Once permission is granted, it takes the last known fix (GPS first, network as
 * fallback) and requests up to 50 enterprise records. It then measures each record's lat/lng
 * against that fix and fills the list with the title plus the formatted distance.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import unnamed.HttpHelper;
import unnamed.ToastHelper;

// 附近商家：按与当前位置的距离由近到远排列
public class MoreNearbyActivity extends Activity {

    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_nearby);
        listView = (ListView) findViewById(R.id.more_nearby_list);
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            locate();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission request, code 1, is made here, so the first grant result alone
        // decides. An empty result array counts as refused.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locate();
        } else {
            ToastHelper.show(this, getString(R.string.more_nearby_no_location));
        }
    }

    private void locate() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Uses a cached fix only and makes no fresh location request, so a device that has no
        // cached fix gets the no-location toast.
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            ToastHelper.show(this, getString(R.string.more_nearby_no_location));
            return;
        }
        // location is reassigned above, so a final copy is needed for the callback to capture it.
        final Location here = location;
        HttpHelper.get("list", new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray list = json.optJSONArray("list");
                List<Place> places = new ArrayList<Place>();
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    // distanceBetween writes the distance in metres into element 0.
                    float[] result = new float[1];
                    Location.distanceBetween(here.getLatitude(), here.getLongitude(),
                            o.optDouble("lat"), o.optDouble("lng"), result);
                    places.add(new Place(o.optString("title"), result[0]));
                }
                Collections.sort(places, new Comparator<Place>() {
                    @Override
                    public int compare(Place a, Place b) {
                        // Sorts by ascending distance; places at an equal distance keep their
                        // server order because Collections.sort is stable.
                        return Float.compare(a.distance, b.distance);
                    }
                });
                List<String> rows = new ArrayList<String>();
                for (Place p : places) {
                    rows.add(p.title + "  " + formatDistance(p.distance));
                }
                listView.setAdapter(new ArrayAdapter<String>(MoreNearbyActivity.this,
                        android.R.layout.simple_list_item_1, rows));
            }

            @Override
            public void onError(String message, int httpCode) {
                ToastHelper.show(MoreNearbyActivity.this, message);
            }
        }, "kind", "enterprise", "page", "1", "pageSize", "50");
    }

    // 不足 1000 米显示米，否则显示公里（一位小数）
    static String formatDistance(float meters) {
        // Rounding comes first: 999.6 m becomes 1000 and prints as 1.0公里, while 999.4 m prints as
        // 999米. 1540 m prints as 1.5公里.
        long m = Math.round(meters);
        if (m < 1000) {
            return m + "米";
        }
        // Locale.US keeps the decimal point a dot whatever the device language.
        return String.format(Locale.US, "%.1f公里", m / 1000.0);
    }

    /**
     * Pairs a title with its distance so the two stay together through sorting.
     */
    private static class Place {
        final String title;
        final float distance;

        Place(String title, float distance) {
            this.title = title;
            this.distance = distance;
        }
    }
}
