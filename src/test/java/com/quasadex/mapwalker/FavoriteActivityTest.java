/*
 * Drives FavoriteActivity under Robolectric against favorites stored as JSON under the key
 * Favorite in the Preference shared preferences. Each test writes two places and opens the screen,
 * then checks the rows, the result of a tap, and the long-press dialog's edit, close and delete
 * buttons. Saved JSON is read back to confirm that changes were stored. RouteActivityTest reuses
 * the static helpers.
 */
package com.quasadex.mapwalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quasadex.mapwalker.android.R;
import com.quasadex.mapwalker.data.FavoriteList;
import com.quasadex.mapwalker.data.GPlace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    private FavoriteActivity activity;
    private ListView listView;

    @Before
    public void openWithTwoPlaces() {
        // Written before buildActivity so that the activity finds both places when it is created;
        // commit stores them at once.
        preferences().edit().putString("Favorite", "{\"items\":["
                + "{\"latitude\":35.68,\"longitude\":139.76,\"title\":\"Station\",\"snippet\":\"Tokyo\"},"
                + "{\"latitude\":34.70,\"longitude\":135.50,\"title\":\"Castle\",\"snippet\":\"Osaka\"}]}").commit();
        // setup() takes the activity through create, start and resume to a visible state.
        activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        listView = activity.findViewById(R.id.listView);
    }

    static android.content.SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preference", Context.MODE_PRIVATE);
    }

    static View row(ListView listView, int position) {
        // Asks the adapter for a new row view, with none to recycle, so a row can be read without
        // any layout pass.
        return listView.getAdapter().getView(position, null, listView);
    }

    static AlertDialog longPress(ListView listView, int position) {
        // Calls the long-click listener directly, using the position as the id, and takes the
        // dialog it opened as the latest dialog shown.
        listView.getOnItemLongClickListener().onItemLongClick(listView, row(listView, position), position, position);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog delivers button clicks through a handler, so the main looper is idled for
        // the listener and the dismiss to run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FavoriteList saved() {
        return FavoriteList.fromJson(preferences().getString("Favorite", null));
    }

    @Test
    public void listShowsEachPlaceTitleAndSnippet() {
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("Castle", ((TextView) row(listView, 1).findViewById(R.id.text1)).getText().toString());
        assertEquals("Osaka", ((TextView) row(listView, 1).findViewById(R.id.text2)).getText().toString());
    }

    @Test
    public void tapReturnsThePlace() {
        listView.performItemClick(row(listView, 1), 1, 1);

        // Result code 1 marks a picked favorite, and the place comes back as JSON in the place
        // extra.
        assertEquals(1, shadowOf(activity).getResultCode());
        GPlace place = GPlace.fromJson(shadowOf(activity).getResultIntent().getStringExtra("place"));
        assertEquals("Castle", place.title);
        assertEquals(135.50, place.longitude, 0.0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editSavesNewTitleAndSnippet() {
        AlertDialog dialog = longPress(listView, 0);
        EditText name = dialog.findViewById(R.id.editName);
        EditText desc = dialog.findViewById(R.id.editDesc);
        assertEquals("Station", name.getText().toString());
        assertEquals("Tokyo", desc.getText().toString());

        name.setText("Home");
        desc.setText("Chiyoda");
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("Home", ((TextView) row(listView, 0).findViewById(R.id.text1)).getText().toString());
        // Read back from preferences, so the edit must be saved and not only shown; the second
        // place must stay as it was.
        assertEquals("Home", saved().items.get(0).title);
        assertEquals("Chiyoda", saved().items.get(0).snippet);
        assertEquals("Castle", saved().items.get(1).title);
    }

    @Test
    public void deleteRemovesThePlaceAndThirdButtonOnlyCloses() {
        AlertDialog dialog = longPress(listView, 1);
        // The negative button only closes the dialog, and both places remain.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, listView.getAdapter().getCount());
        assertTrue(!dialog.isShowing());

        // Neutral is the delete button: removing Station at position 0 leaves Castle as the only
        // place.
        click(longPress(listView, 0), DialogInterface.BUTTON_NEUTRAL);

        assertEquals(1, listView.getAdapter().getCount());
        assertEquals(1, saved().items.size());
        assertEquals("Castle", saved().items.get(0).title);
    }
}
