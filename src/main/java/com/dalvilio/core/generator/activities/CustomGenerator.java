/*
 * Shows one piece of text as a list of styled rows. onCreate wires the name field and two
 * spinners, sets both side selections from the first item of each spinner's array, and then calls
 * showNames with a placeholder. showNames builds the row list and binds it, with the current
 * rightSelection, leftSelection and the shared fontPool, to the recycler view. Each listener is
 * built with this activity, so it can reach these public fields and showNames.
 */
package com.dalvilio.core.generator.activities;

import app.nickname.NicknameAdapter;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dalvilio.core.BaseActivity;
import com.fpsmeter.crosshairfree.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import fonts.FontPool;

import lordenex.GeneratorTextWatcher;
import lordenex.GeneratorTextListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomGenerator extends BaseActivity {

    public FontPool fontPool;

    public static final int DEFAULT_POSITION = 0;
    public String rightSelection;
    public String leftSelection;
    public String defaultName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_generator);

        String tempName = "Enter Name";
        defaultName = tempName;
        fontPool = new FontPool(16);

        EditText editText = findViewById(R.id.et_nickname);
        editText.addTextChangedListener(new GeneratorTextWatcher(this, 0));

        MaterialSpinner L_spinner = findViewById(R.id.l_spinner);
        L_spinner.setItems(Arrays.asList(getResources().getStringArray(R.array.l_spinner)));
        L_spinner.setOnItemSelectedListener(new GeneratorTextListener(this, editText, 0));

        MaterialSpinner R_spinner = findViewById(R.id.r_spinner);
        R_spinner.setItems(Arrays.asList(getResources().getStringArray(R.array.r_spinner)));
        R_spinner.setOnItemSelectedListener(new GeneratorTextListener(this, editText, 1));

        // Both selections must be set before the showNames call below, because showNames reads
        // them. Both start from item 0 of their string arrays.
        rightSelection = R_spinner.getItems().get(DEFAULT_POSITION).toString();
        leftSelection = L_spinner.getItems().get(DEFAULT_POSITION).toString();

        showNames(tempName);
    }

    public final void showNames(String text) {
        List<String> list = new ArrayList();
        // Every row gets the same text. With "Enter Name" the list holds 48 identical placeholder
        // rows.
        for (int i = 0; i < 48; i++) {
            list.add(text);
        }
        RecyclerView recyclerView = findViewById(R.id.fonts_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new NicknameAdapter(list,
                fontPool, false, true, rightSelection, leftSelection, ""));
        // addItemDecoration adds a decoration rather than replacing one. Clearing the old ones
        // first keeps a single divider when showNames runs again on the same view.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }
}
