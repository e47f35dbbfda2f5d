/*
 * Checks that LoadMoreAdapter adds one status row after the data rows. The row's text and progress
 * view follow the LoadStatus callbacks each time the row is bound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreAdapterTest {

    /**
     * The anonymous LoadStatus reads this field on every call. Setting it to false part-way
     * through the test changes what the next getView shows.
     */
    private boolean more = true;

    @Test
    public void statusRowLoadsWhilePagesRemainAndEndsAfterTheLast() {
        final Context context = RuntimeEnvironment.getApplication();
        LoadMoreAdapter<String> adapter = new LoadMoreAdapter<String>(context, Arrays.asList("a", "b"), new LoadStatus() {
            public boolean hasMore() {
                return more;
            }

            public boolean isFinished() {
                return !more;
            }
        }) {
            public View getItemView(int position, View convertView, ViewGroup parent) {
                return new TextView(context);
            }
        };
        ViewGroup parent = new FrameLayout(context);
        // Two data items plus the status row make 3 rows. The status row, index 2, cannot be
        // selected.
        assertEquals(3, adapter.getCount());
        assertFalse(adapter.isEnabled(2));
        View row = adapter.getView(2, null, parent);
        assertEquals("正在加载更多", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(android.R.id.progress).getVisibility());
        more = false;
        // The old row is passed back as convertView, so the same view is rebound. Once loading has
        // finished, the row keeps its place in the count but loses its text and progress view.
        row = adapter.getView(2, row, parent);
        assertEquals(3, adapter.getCount());
        assertEquals("", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals(View.GONE, row.findViewById(android.R.id.progress).getVisibility());
    }
}
