/*
 * Parses sample JSON replies with LoganSquare under Robolectric and checks the fields each reply
 * class reads. The directions reply maps snake_case keys to camelCase fields and sets parsed only
 * for status OK. The settings reply keeps map entries with null values through a serialize and
 * parse round trip. The route replies read code, message and data. Keys such as extra and unknown
 * match no field and must be passed over.
 */
package com.quasadex.mapwalker.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;
import com.quasadex.mapwalker.api.app.AddRouteResponse;
import com.quasadex.mapwalker.api.app.RouteResponse;
import com.quasadex.mapwalker.api.app.SettingsResponse;
import com.quasadex.mapwalker.api.directions.DirectionResponse;
import com.quasadex.mapwalker.api.directions.GStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApiResponseTest {

    @Test
    public void directionsReadSnakeCaseKeysAndAreParsedOnlyWhenOk() throws Exception {
        // Holds one route with one leg and one step, with enough nested keys to reach each field
        // checked below.
        DirectionResponse response = LoganSquare.parse("{\"geocoded_waypoints\":[{}],\"routes\":[{"
                + "\"overview_polyline\":{\"points\":\"abc\"},\"legs\":[{"
                + "\"start_location\":{\"lat\":35.5,\"lng\":139.25},\"end_location\":{\"lat\":36.0,\"lng\":140.0},"
                + "\"steps\":[{\"html_instructions\":\"Turn <b>left</b>\",\"travel_mode\":\"WALKING\","
                + "\"distance\":{\"text\":\"1 km\",\"value\":1000},\"polyline\":{\"points\":\"xyz\"},"
                + "\"start_location\":{\"lat\":35.5,\"lng\":139.25}}]}]}],\"status\":\"OK\"}", DirectionResponse.class);

        assertTrue(response.parsed);
        assertEquals("abc", response.routes.get(0).overviewPolyline.points);
        assertEquals(140.0, response.routes.get(0).legs.get(0).endLocation.lng, 0.0);
        GStep step = response.routes.get(0).legs.get(0).steps.get(0);
        assertEquals("Turn <b>left</b>", step.htmlInstructions);
        assertEquals("WALKING", step.travelMode);
        assertEquals(1000.0, step.distance.value, 0.0);
        assertEquals("xyz", step.polyline.points);
        assertEquals(35.5, step.startLocation.lat, 0.0);

        // A status other than OK, here ZERO_RESULTS, or no status at all leaves parsed false even
        // though the JSON reads without error.
        assertFalse(LoganSquare.parse("{\"routes\":[],\"status\":\"ZERO_RESULTS\"}", DirectionResponse.class).parsed);
        assertFalse(LoganSquare.parse("{\"routes\":[]}", DirectionResponse.class).parsed);
    }

    @Test
    public void settingsReadFlagsMapsAndSites() throws Exception {
        // showAnnounce is given as the number 1 but is read into a boolean as true.
        SettingsResponse response = LoganSquare.parse("{\"version\":\"2.1\",\"downloadFromSite\":true,"
                + "\"showAnnounce\":1,\"announce\":{\"en\":\"Hello\",\"ja\":null},\"changelog\":{\"2.1\":\"Fixes\",\"2.0\":null},"
                + "\"sites\":[{\"site\":\"a\",\"weight\":3},{\"site\":\"b\"}],\"unknown\":{\"x\":[1]}}", SettingsResponse.class);

        assertTrue(response.parsed);
        assertEquals("2.1", response.version);
        assertTrue(response.downloadFromSite);
        assertTrue(response.showAnnounce);
        assertEquals("Hello", response.announce.get("en"));
        // A null map value is kept as a key mapped to null, not dropped.
        assertTrue(response.announce.containsKey("ja"));
        assertEquals("Fixes", response.changelog.get("2.1"));
        assertEquals(3, response.sites.get(0).weight);
        assertEquals("b", response.sites.get(1).site);

        // Serializing and parsing again must keep the null entries too: ja in announce and 2.0 in
        // changelog.
        SettingsResponse again = LoganSquare.parse(LoganSquare.serialize(response), SettingsResponse.class);
        assertEquals("Hello", again.announce.get("en"));
        assertTrue(again.announce.containsKey("ja"));
        assertTrue(again.changelog.containsKey("2.0"));
        assertEquals("2.1", again.version);
    }

    @Test
    public void routeRepliesReadTheirFields() throws Exception {
        // extra is an array that no field reads; parsing must skip it whole and still fill data
        // after it.
        RouteResponse route = LoganSquare.parse("{\"code\":200,\"message\":\"ok\",\"extra\":[1,2],"
                + "\"data\":{\"title\":\"Walk\",\"items\":[{\"latitude\":1.5,\"longitude\":2.5}]}}", RouteResponse.class);
        assertTrue(route.parsed);
        assertEquals(200, route.code);
        assertEquals("ok", route.message);
        assertEquals("Walk", route.data.title);
        assertEquals(2.5, route.data.items.get(0).longitude, 0.0);

        // Here extra is an empty object placed last, after the fields that are read.
        AddRouteResponse added = LoganSquare.parse("{\"code\":201,\"id\":\"r42\",\"message\":\"added\",\"extra\":{}}", AddRouteResponse.class);
        assertTrue(added.parsed);
        assertEquals(201, added.code);
        assertEquals("r42", added.id);
        assertEquals("added", added.message);
    }
}
