/*
 * Lists the nicknames saved under the "Favs" preference key. When that key holds no set, the
 * screen keeps its empty layout and no adapter is bound. Otherwise the set is read a second time,
 * copied into a list and shown with dividers.
 */
package com.dalvilio.core.generator.activities;

import app.nickname.NicknameAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalvilio.core.BaseActivity;
import com.fpsmeter.crosshairfree.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class FavoriteNicks extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_nicks);

        Set<String> stringSet = preferences.getStringSet("Favs", null);

        List <String> stringArrayList = stringSet == null ? null : new ArrayList<>(stringSet);
        // This early exit comes after setContentView, so the screen still shows but has no layout
        // manager or adapter.
        if (stringArrayList == null) return;

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Set<String> favorites = preferences.getStringSet("Favs", null);
        // The list copy follows the set's iteration order, which the Set interface does not fix,
        // so row order is not guaranteed.
        recyclerView.setAdapter(new NicknameAdapter(favorites != null ? new ArrayList<>(favorites) : null,
                null, true, false, "", "", ""));

        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
