/*
 * Drives RouteActivity under Robolectric against routes stored as JSON under the key Route,
 * reusing FavoriteActivityTest's preference, row, long-press and click helpers. Setup only writes
 * the two routes, so a test can set other preferences, such as NoGpsLocation, before open()
 * creates the activity. The tests cover the list, the result of a tap, the no-GPS refusal, and
 * renaming and deleting from the long-press dialog.
 */
package com.quasadex.mapwalker;

import static com.quasadex.mapwalker.FavoriteActivityTest.click;
import static com.quasadex.mapwalker.FavoriteActivityTest.longPress;
import static com.quasadex.mapwalker.FavoriteActivityTest.preferences;
import static com.quasadex.mapwalker.FavoriteActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quasadex.mapwalker.android.R;
import com.quasadex.mapwalker.data.RouteList;
import com.quasadex.mapwalker.data.WayPointList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RouteActivityTest {

    private RouteActivity activity;
    private ListView listView;

    @Before
    public void saveTwoRoutes() {
        // River walk has two points and Park loop has one, so point counts tell the routes apart
        // after edits.
        preferences().edit().putString("Route", "{\"items\":["
                + "{\"title\":\"River walk\",\"items\":[{\"latitude\":35.0,\"longitude\":139.0},{\"latitude\":35.1,\"longitude\":139.1}]},"
                + "{\"title\":\"Park loop\",\"items\":[{\"latitude\":34.0,\"longitude\":135.0}]}]}").commit();
    }

    private void open() {
        activity = Robolectric.buildActivity(RouteActivity.class).setup().get();
        listView = activity.findViewById(R.id.listView);
    }

    private RouteList saved() {
        return RouteList.fromJson(preferences().getString("Route", null));
    }

    @Test
    public void listShowsEachRouteTitle() {
        open();

        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("Park loop", ((TextView) row(listView, 1).findViewById(R.id.text1)).getText().toString());
    }

    @Test
    public void tapReturnsTheRoute() {
        open();
        listView.performItemClick(row(listView, 0), 0, 0);

        // Result code 2 marks a picked route, where a favorite gives 1; the route comes back as
        // WayPointList JSON in the waypoint extra.
        assertEquals(2, shadowOf(activity).getResultCode());
        WayPointList route = WayPointList.fromJson(shadowOf(activity).getResultIntent().getStringExtra("waypoint"));
        assertEquals("River walk", route.title);
        assertEquals(2, route.items.size());
        assertEquals(139.1, route.items.get(1).longitude, 0.0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapInNoGpsModeShowsToastAndReturnsNothing() {
        // With NoGpsLocation on, a tap is refused with a toast: no result intent is set and the
        // activity stays open.
        preferences().edit().putBoolean("NoGpsLocation", true).commit();
        open();
        listView.performItemClick(row(listView, 0), 0, 0);

        assertEquals(activity.getString(R.string.fake_mode_no_route), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void renameAndDeleteSaveTheRoutes() {
        open();
        AlertDialog dialog = longPress(listView, 1);
        EditText name = dialog.findViewById(R.id.editName);
        assertEquals("Park loop", name.getText().toString());
        name.setText("Pond loop");
        // The positive button renames the route; its single point must survive, so only the title
        // changes.
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("Pond loop", saved().items.get(1).title);
        assertEquals(1, saved().items.get(1).items.size());

        // Deleting River walk at position 0 moves Pond loop up to position 0.
        click(longPress(listView, 0), DialogInterface.BUTTON_NEUTRAL);

        assertEquals(1, listView.getAdapter().getCount());
        assertEquals(1, saved().items.size());
        assertEquals("Pond loop", saved().items.get(0).title);
    }
}
