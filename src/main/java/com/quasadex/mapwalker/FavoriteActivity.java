/*
 * Shows the saved favorite places, returns a tapped place to the caller, and lets a long press
 * rename, re-describe or delete an entry. The list is parsed from the "Favorite" JSON string in
 * the "Preference" file, and the adapter is built directly on favorites.items. Because of that,
 * edits and removals made through the adapter change the same list that favorites.toString()
 * writes back after each change. A tapped place finishes the screen with result code 1 and the
 * place's string form in the "place" extra; back sets RESULT_CANCELED.
 */
package com.quasadex.mapwalker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

import com.quasadex.mapwalker.android.R;
import com.quasadex.mapwalker.data.FavoriteList;
import com.quasadex.mapwalker.data.GPlace;

import java.util.List;

public class FavoriteActivity extends AppCompatActivity {

    /**
     * Draws each GPlace as a two-line row, title above snippet, and reuses recycled row views.
     */
    private class FavoriteAdapter extends ArrayAdapter<GPlace> {
        private LayoutInflater inflater;
        private int layoutRes;
        private Context context;

        public FavoriteAdapter(Context context, int layoutRes, List<GPlace> objects) {
            super(context, layoutRes, objects);
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            this.layoutRes = layoutRes;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GPlace item = getItem(position);

            FavoriteViewHolder holder;
            // A row is inflated only when no recycled view is offered. Its holder is stored as the
            // view's tag, so later reuse skips the findViewById lookups.
            if (convertView == null) {
                convertView = inflater.inflate(layoutRes, null);
                holder = new FavoriteViewHolder();
                holder.titleView = convertView.findViewById(R.id.text1);
                holder.subtitleView = convertView.findViewById(R.id.text2);
                convertView.setTag(holder);
            } else {
                // Recycled rows were inflated by the branch above, so their tag is a
                // FavoriteViewHolder.
                holder = (FavoriteViewHolder) convertView.getTag();
            }

            holder.titleView.setText(item.title);
            holder.subtitleView.setText(item.snippet);

            return convertView;
        }

        class FavoriteViewHolder {
            TextView titleView;
            TextView subtitleView;
        }
    }

    private SharedPreferences prefs;
    private ListView listView;
    private FavoriteList favorites;
    private FavoriteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        // 保存場所の設定用 Json 文字列
        prefs = getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // The literal "{}" is passed to FavoriteList.fromJson when nothing has been saved yet.
        String favoriteJson = prefs.getString("Favorite", "{}");
        favorites = FavoriteList.fromJson(favoriteJson);

        // お気に入りリストを接続
        adapter = new FavoriteAdapter(this, R.layout.item_favorite, favorites.items);
        // The adapter holds favorites.items itself, not a copy. ArrayAdapter edits therefore act
        // on the list that the handlers below serialize.
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                GPlace place = adapter.getItem(i);
                // The caller receives place.toString(), the string form, not the object.
                intent.putExtra("place", place.toString());

                // 選択した場所を返して、この画面を終了
                setResult(1, intent);
                // Result code 1 and the extra are set before finish(), so the caller receives
                // them. The transition override swaps the exit animation.
                overridePendingTransition(R.anim.fade_in, R.anim.right_out);
                finish();
            }
        });

        listView.setOnItemLongClickListener(new ListView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Declared final so the dialog button callbacks, which run after this method
                // returns, can change or remove this same object.
                final GPlace place = adapter.getItem(i);

                // create dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(FavoriteActivity.this);
                builder.setTitle(getString(R.string.modify_location));

                // set contents
                LinearLayout contents = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_setlocation, null);
                final EditText nameEdit = contents.findViewById(R.id.editName);
                final EditText descEdit = contents.findViewById(R.id.editDesc);
                nameEdit.setText(place.title);
                descEdit.setText(place.snippet);

                builder.setView(contents);

                // button
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Edits the GPlace in place. Since it is the object inside
                        // favorites.items, notifyDataSetChanged redraws its row and the save that
                        // follows writes the new text.
                        place.title = nameEdit.getText().toString();
                        place.snippet = descEdit.getText().toString();
                        adapter.notifyDataSetChanged();

                        // update favorite list
                        prefs.edit().putString("Favorite", favorites.toString()).apply();
                    }
                });

                builder.setNeutralButton(getString(R.string.delete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // ArrayAdapter.remove deletes the place from its backing list, which is
                        // favorites.items, so the JSON saved next no longer contains it.
                        adapter.remove(place);

                        // update favorite list
                        prefs.edit().putString("Favorite", favorites.toString()).apply();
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
                        // Posted to the edit field's queue, so the keyboard is hidden after the
                        // dismissal completes. It uses the list's window token.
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
                // Touching outside the dialog also closes it; that cancels without saving and
                // still runs the dismiss listener.
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                // Returning true consumes the long press, so the normal click handler does not
                // also fire and close the screen.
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
        // close keyboad
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides any open keyboard before the activity leaves the foreground.
        imm.hideSoftInputFromWindow(listView.getWindowToken(), 0);

        super.onPause();
    }
}
