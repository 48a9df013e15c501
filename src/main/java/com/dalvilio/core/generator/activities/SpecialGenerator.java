/*
 * Shows the fixed fontPool.specialNicknames array as a vertical list with dividers. The FontPool
 * is built here only to read that array, and null is passed to the adapter in place of a pool.
 */
package com.dalvilio.core.generator.activities;

import app.nickname.NicknameAdapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalvilio.core.BaseActivity;
import com.fpsmeter.crosshairfree.R;

import fonts.FontPool;

import java.util.Arrays;

public class SpecialGenerator extends BaseActivity {

    public FontPool fontPool;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_generator);

        fontPool = new FontPool(16);

        RecyclerView recyclerView = findViewById(R.id.fonts_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Arrays.asList wraps the array without copying it, so the adapter's list is a fixed-size
        // view of specialNicknames.
        recyclerView.setAdapter(new NicknameAdapter(Arrays.asList(fontPool.specialNicknames),
                null, false, false,"", "", ""));
        while (recyclerView.getItemDecorationCount() > 0)
            recyclerView.removeItemDecorationAt(0);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
