/*
 * Shows the saved routes, returns a tapped route to the caller, and lets a long press rename or
 * delete an entry. Routes are parsed from the "Route" JSON string in the "Preference" file into a
 * RouteList. Its items list backs the adapter directly, so renames and removals change the list
 * that routes.toString() writes back. A tapped route finishes the screen with result code 2 and
 * its string form in the "waypoint" extra, unless the no-GPS setting blocks it.
 */
package com.quasadex.mapwalker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasadex.mapwalker.android.R;
import com.quasadex.mapwalker.data.RouteList;
import com.quasadex.mapwalker.data.WayPointList;

import java.util.List;

public class RouteActivity extends AppCompatActivity {

    /**
     * Draws each route as a one-line row showing its title, and reuses recycled rows through the
     * holder stored in their tag.
     */
    private class RouteAdapter extends ArrayAdapter<WayPointList> {
        private LayoutInflater inflater;
        private int layoutRes;
        private Context context;

        public RouteAdapter(Context context, int layoutRes, List<WayPointList> objects) {
            super(context, layoutRes, objects);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.layoutRes = layoutRes;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WayPointList item = getItem(position);

            RouteViewHolder holder;
            // Inflates a row only when no recycled view is offered and caches its title view in a
            // holder tag.
            if (convertView == null) {
                convertView = inflater.inflate(layoutRes, null);
                holder = new RouteViewHolder();
                holder.titleView = convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                // Recycled rows were inflated by the branch above, so their tag is a
                // RouteViewHolder.
                holder = (RouteViewHolder) convertView.getTag();
            }

            holder.titleView.setText(item.title);

            return convertView;
        }

        class RouteViewHolder {
            TextView titleView;
        }
    }

    private SharedPreferences prefs;
    private ListView listView;
    private RouteList routes;
    private RouteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);

        prefs = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // The literal "{}" is passed to RouteList.fromJson when nothing has been saved yet.
        String routeJson = prefs.getString("Route", "{}");
        routes = RouteList.fromJson(routeJson);

        adapter = new RouteAdapter(this, R.layout.item_route, routes.items);
        // The adapter holds routes.items itself, not a copy, so ArrayAdapter edits act on the list
        // that is saved.
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // routes cannot be used in no-GPS mode
                boolean noGpsLocation = prefs.getBoolean("NoGpsLocation", false);
                // The flag, written by SpecialActivity, is read on every tap, so a change made
                // there applies without reloading this screen. It blocks only on API 18
                // (JELLY_BEAN_MR2) and above; a blocked tap shows a toast and keeps the screen
                // open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && noGpsLocation) {
                    Toast.makeText(RouteActivity.this, R.string.fake_mode_no_route, Toast.LENGTH_SHORT).show();
                    return;
                }

                Intent intent = new Intent();
                WayPointList route = adapter.getItem(i);
                // The caller receives route.toString(), the string form, not the object.
                intent.putExtra("waypoint", route.toString());

                // 選択した場所を返して、この画面を終了
                setResult(2, intent);
                // Result code 2 and the extra are set before finish(), so the caller receives
                // them.
                overridePendingTransition(R.anim.fade_in, R.anim.right_out);
                finish();
            }
        });
        listView.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Declared final so the dialog callbacks, which run after this method returns, can
                // act on this same object.
                final WayPointList route = adapter.getItem(i);

                // create dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(RouteActivity.this);
                builder.setTitle(getString(R.string.modify_route));

                // set contents
                LinearLayout contents = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_setroute, null);
                final EditText nameEdit = contents.findViewById(R.id.editName);
                nameEdit.setText(route.title);

                builder.setView(contents);

                // button
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Renames in place. The route is the object inside routes.items, so the
                        // row redraws and the save writes the new title.
                        route.title = nameEdit.getText().toString();
                        adapter.notifyDataSetChanged();

                        // update route list
                        prefs.edit().putString("Route", routes.toString()).apply();
                    }
                });

                builder.setNeutralButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Removes the route from the adapter's backing list, routes.items, so the
                        // JSON saved next omits it.
                        adapter.remove(route);

                        // update route list
                        prefs.edit().putString("Route", routes.toString()).apply();
                    }
                });

                // Cancel only closes the dialog; nothing is saved.
                builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                // キーボードを隠す
                builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Posted so the keyboard is hidden after the dismissal completes. It uses
                        // the list's window token.
                        nameEdit.post(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(listView.getWindowToken(), 0);
                            }
                        });
                    }
                });

                // show dialog
                AlertDialog dialog = builder.create();
                // Touching outside the dialog also closes it without saving and still runs the
                // dismiss listener.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // Returning true consumes the long press, so the tap handler does not also fire
                // and return a route.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // 設定画面を終了
        setResult(RESULT_CANCELED);

        // Same exit animation as a normal pick.
        overridePendingTransition(R.anim.fade_in, R.anim.right_out);
    }

    @Override
    protected void onPause() {
        // キーボードを隠す
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open keyboard before the activity leaves the foreground.
        imm.hideSoftInputFromWindow(listView.getWindowToken(), 0);

        super.onPause();
    }
}
