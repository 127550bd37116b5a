/*
 * Checks the saved-data classes' fromJson and toString as a JSON round trip for favorites, routes
 * with their points, and place search replies with snake_case keys. The toString output is parsed
 * again, which shows it is JSON that keeps each field. Broken input gives objects with empty lists
 * or null fields instead of an exception.
 */
package com.quasadex.mapwalker.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedDataJsonTest {

    @Test
    public void favoritesRoundTrip() {
        FavoriteList favorites = FavoriteList.fromJson("{\"items\":["
                + "{\"latitude\":35.5,\"longitude\":139.25,\"title\":\"Station\",\"snippet\":\"Tokyo\"},"
                + "{\"latitude\":-33.75,\"longitude\":151.5,\"title\":\"Harbour\"}]}");

        FavoriteList again = FavoriteList.fromJson(favorites.toString());
        assertEquals(2, again.items.size());
        assertEquals("Tokyo", again.items.get(0).snippet);
        assertEquals(-33.75, again.items.get(1).latitude, 0.0);
        // Harbour has no snippet, and after the round trip it is still null, not a string.
        assertNull(again.items.get(1).snippet);
        // Each place's own toString is JSON that GPlace.fromJson reads.
        assertEquals("Station", GPlace.fromJson(again.items.get(0).toString()).title);
    }

    @Test
    public void routesRoundTripWithTheirPoints() {
        RouteList routes = RouteList.fromJson("{\"items\":["
                + "{\"title\":\"A\",\"items\":[{\"latitude\":1.5,\"longitude\":2.5},{\"latitude\":3.5,\"longitude\":4.5}]},"
                + "{\"title\":\"B\",\"items\":[]}]}");

        RouteList again = RouteList.fromJson(routes.toString());
        assertEquals(2, again.items.size());
        assertEquals("B", again.items.get(1).title);
        // A route item's toString parses as a WayPointList with its title and points.
        WayPointList first = WayPointList.fromJson(again.items.get(0).toString());
        assertEquals("A", first.title);
        assertEquals(4.5, first.items.get(1).longitude, 0.0);
    }

    @Test
    public void placeSearchReadsSnakeCaseAddressAndLocation() {
        FBPlaceSearchResponse response = FBPlaceSearchResponse.fromJson("{\"data\":["
                + "{\"id\":\"1\",\"name\":\"Cafe\",\"single_line_address\":\"1 Main St\","
                + "\"location\":{\"latitude\":35.5,\"longitude\":139.25},\"extra\":{\"x\":1}},"
                + "{\"id\":\"2\",\"name\":\"Shop\"}],\"paging\":{}}");

        assertEquals(2, response.data.size());
        assertEquals("1 Main St", response.data.get(0).singleLineAddress);
        // The coordinates are floats, and 139.25 and 35.5 are exact in binary, so they are
        // compared with no tolerance.
        assertEquals(139.25f, response.data.get(0).location.longitude, 0.0f);
        assertEquals("Shop", response.data.get(1).name);
        FBPlaceSearchResponse again = FBPlaceSearchResponse.fromJson(response.toString());
        assertEquals("1 Main St", again.data.get(0).singleLineAddress);
        assertEquals(35.5f, again.data.get(0).location.latitude, 0.0f);
    }

    @Test
    public void badJsonGivesEmptyObjects() {
        assertTrue(FavoriteList.fromJson("{\"items\":[").items.isEmpty());
        assertTrue(RouteList.fromJson("not json").items.isEmpty());
        assertTrue(WayPointList.fromJson("{]").items.isEmpty());
        assertNull(GPlace.fromJson("{").title);
        // Cut off inside the first item, the place search gives no items, not a partial one.
        assertTrue(FBPlaceSearchResponse.fromJson("{\"data\":[{").data.isEmpty());
    }
}
