/*
 * Listens to the accelerometer while the screen is in the foreground. When it detects a shake, it
 * asks the server for the first page of up to 20 products, picks one at random and finishes with
 * that product's title as the result. The listener is registered in onResume and removed in
 * onPause, so readings only arrive between those two calls. The fetching flag blocks further
 * requests from the moment one starts until it fails or returns no products. A successful pick
 * ends the activity, so the flag is not cleared on that path.
 */
package com.zx.zhanjiangzhuangshipingtai2016012500001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.zx.zhanjiangzhuangshipingtai2016012500001.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Random;

import unnamed.HttpHelper;
import unnamed.ToastHelper;

// 摇一摇：摇动手机后随机推荐一件商品，标题通过 "result" 返回
public class MoreShakeActivity extends Activity {

    // 加速度大小超过此值（m/s²）算一次摇动
    public static final float SHAKE_THRESHOLD = 19f;

    private SensorManager sensorManager;
    private boolean fetching;

    private SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0], y = event.values[1], z = event.values[2];
            // This is the magnitude of the acceleration vector including gravity. A phone at rest
            // reads about 9.8, which is below the threshold, while readings of (15, 15, 0) give
            // √450 ≈ 21.2 and start a fetch.
            if (!fetching && Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD) {
                fetch();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_shake);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sensorManager.registerListener(shakeListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(shakeListener);
    }

    private void fetch() {
        fetching = true;
        HttpHelper.get("list", new HttpHelper.Callback() {
            @Override
            public void onSuccess(JSONObject json) {
                JSONArray list = json.optJSONArray("list");
                if (list == null || list.length() == 0) {
                    // 没有商品，允许再摇
                    fetching = false;
                    return;
                }
                // nextInt(length) yields 0 to length-1, so any returned item can be chosen; an
                // item with no title gives an empty string as the result.
                String title = list.optJSONObject(new Random().nextInt(list.length())).optString("title");
                setResult(RESULT_OK, new Intent().putExtra("result", title));
                finish();
            }

            @Override
            public void onError(String message, int httpCode) {
                fetching = false;
                ToastHelper.show(MoreShakeActivity.this, message);
            }
        }, "kind", "product", "page", "1", "pageSize", "20");
    }
}
