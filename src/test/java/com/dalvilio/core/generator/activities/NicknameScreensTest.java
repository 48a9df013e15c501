/*
 * Covers the nickname screens: the menu that opens them, the custom screen that styles a typed
 * name, the special-name list, the favourites list and the editor. Lists are checked by binding
 * rows straight through their adapters with row(). Expected text is built with styled() from the
 * same FontPool glyph table the app uses. Row actions go through a popup opened by openPopup().
 * Its copy, favourite, edit, share and delete entries write to the clipboard or to the
 * "saved_nick" and "Favs" preferences, or start other activities. row() and styled() are shared
 * with RandomGeneratorTest.
 */
package com.dalvilio.core.generator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fpsmeter.crosshairfree.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import fonts.FontPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class NicknameScreensTest {

    /** Binds row i of the list through its adapter and returns the row's text view. */
    static TextView row(RecyclerView list, int i) {
        // Creates a fresh holder with view type 0 and binds position i, so any row can be read
        // without scrolling or layout.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView.findViewById(R.id.textview);
    }

    /** name in style column i of the font table (letters outside A-Z take row A). */
    static String styled(String name, int i) {
        // glyphs is indexed by letter row, then by style column. The name is upper-cased first, so
        // in "Bob" the letters are looked up as B, O and B.
        String[][] glyphs = new FontPool(16).glyphs;
        StringBuilder out = new StringBuilder();
        for (char c : name.toUpperCase().toCharArray()) {
            // indexOf gives -1 for anything not in the letter string, such as a digit or space,
            // and Math.max turns that into row 0.
            out.append(glyphs[Math.max(0, "ABCDEFGHIJKLMNOPRQSTUVWXYZ".indexOf(c))][i]);
        }
        return out.toString();
    }

    static PopupWindow openPopup(RecyclerView list, int i) {
        // Clicking the row's root view opens its popup, and the shadow application reports the
        // most recent popup shown.
        row(list, i).getRootView().performClick();
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static void pick(MaterialSpinner spinner, int listPosition) {
        // Clicks the entry at listPosition in the spinner's drop-down list, with no view and the
        // position used as the item id.
        spinner.getListView().performItemClick(null, listPosition, listPosition);
    }

    @Test
    public void menuButtonsOpenTheirScreensAndBillingOwnsNothing() {
        NicknameGenerator menu = Robolectric.buildActivity(NicknameGenerator.class).setup().get();
        // The button and screen arrays are paired by index, so their order must match.
        int[] buttons = {R.id.custom_nickname, R.id.random_nickname, R.id.special_nicknames, R.id.button_favs};
        Class<?>[] screens = {CustomGenerator.class, RandomGenerator.class, SpecialGenerator.class, FavoriteNicks.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // Billing is set up and reports no owned products.
        assertTrue(menu.billingHandler.initialized);
        assertTrue(menu.billingHandler.ownedProducts.isEmpty());
    }

    @Test
    public void customScreenShowsTypedNameIn48StylesAndWrapsItInPickedDecorations() {
        CustomGenerator screen = Robolectric.buildActivity(CustomGenerator.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.fonts_recycler_view);
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("Bob");
        // The custom list has 48 rows, one per style column of the glyph table.
        assertEquals(48, screen.<RecyclerView>findViewById(R.id.fonts_recycler_view).getAdapter().getItemCount());
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < 48; i++) {
            // With no decoration picked, each row wraps the styled name in the default left and
            // right strings.
            assertEquals("༺۝" + styled("Bob", i) + "۝༻", row(list, i).getText().toString());
            rows.add(row(list, i).getText().toString());
        }
        // All 48 rows differ, so no two style columns render the same name.
        assertEquals(48, rows.size());

        // Picking left entry 1 and right entry 2 rebuilds the rows with other wrappers, so the
        // list is read again after the picks.
        pick(screen.findViewById(R.id.l_spinner), 1);
        pick(screen.findViewById(R.id.r_spinner), 2);
        list = screen.findViewById(R.id.fonts_recycler_view);
        assertEquals("【" + styled("Bob", 5) + "』", row(list, 5).getText().toString());
    }

    @Test
    public void specialScreenListsTheSpecialNames() {
        SpecialGenerator screen = Robolectric.buildActivity(SpecialGenerator.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.fonts_recycler_view);
        String[] names = new FontPool(16).specialNicknames;
        // The special screen lists every name in specialNicknames, in the same order.
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], row(list, i).getText().toString());
        }
    }

    @Test
    public void rowPopupCopiesFavouritesOnceEditsAndShares() {
        SpecialGenerator screen = Robolectric.buildActivity(SpecialGenerator.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.fonts_recycler_view);
        String name = new FontPool(16).specialNicknames[0];
        SharedPreferences prefs = PrefsHelper.getPreferences(screen);

        PopupWindow popup = openPopup(list, 0);
        // On this screen the popup hides delete; the favourites screen hides fav instead.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.delete_ll).getVisibility());
        popup.getContentView().findViewById(R.id.copy_ll).performClick();
        // Copy closes the popup, puts the name on the clipboard and also stores it as
        // "saved_nick".
        assertFalse(popup.isShowing());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(name, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(name, prefs.getString("saved_nick", null));

        openPopup(list, 0).getContentView().findViewById(R.id.fav_ll).performClick();
        openPopup(list, 0).getContentView().findViewById(R.id.fav_ll).performClick();
        // Favouriting twice leaves one entry, since Favs is a string set.
        assertEquals(new HashSet<>(Arrays.asList(name)), prefs.getStringSet("Favs", null));

        openPopup(list, 0).getContentView().findViewById(R.id.edit_ll).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(NickEditor.class.getName(), edit.getComponent().getClassName());
        // The editor gets the name through the "NickName" extra.
        assertEquals(name, edit.getStringExtra("NickName"));

        openPopup(list, 0).getContentView().findViewById(R.id.share_ll).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        // Share wraps a send intent in a chooser, and the name is the inner intent's EXTRA_TEXT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(name, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void favouritesListShowsFavsAndDeleteWithYesRemovesRowAndFavourite() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PrefsHelper.getPreferences(context);
        // commit writes synchronously, so the favourites are in place before the screen reads
        // them.
        prefs.edit().putStringSet("Favs", new HashSet<>(Arrays.asList("Alpha", "Beta"))).commit();
        FavoriteNicks screen = Robolectric.buildActivity(FavoriteNicks.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // The rows are compared as a set, because a string set does not fix the order of the two
        // names.
        String first = row(list, 0).getText().toString();
        String second = row(list, 1).getText().toString();
        assertEquals(new HashSet<>(Arrays.asList("Alpha", "Beta")), new HashSet<>(Arrays.asList(first, second)));

        PopupWindow popup = openPopup(list, 0);
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.fav_ll).getVisibility());
        popup.getContentView().findViewById(R.id.delete_ll).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with the positive button deletes the row, and the looper is drained so the
        // list update has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(second, row(list, 0).getText().toString());
        // The kept row is the one that was second, and Favs loses the deleted name.
        assertEquals(new HashSet<>(Arrays.asList(second)), prefs.getStringSet("Favs", null));
    }

    @Test
    public void editorInsertsDelimitersAndSymbolsAtCursorAndCopiesFavouritesShares() {
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), NickEditor.class)
                .putExtra("NickName", "Bob");
        NickEditor editor = Robolectric.buildActivity(NickEditor.class, start).setup().get();
        EditText text = editor.findViewById(R.id.et_nickname);
        assertEquals("Bob", text.getText().toString());

        text.setSelection(1);
        editor.findViewById(R.id.button_add_l).performClick();
        assertEquals("B༺۝ob", text.getText().toString());
        text.setSelection(text.length());
        editor.findViewById(R.id.button_add_r).performClick();
        text.setSelection(0);
        ((GridView) editor.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        String built = "★B༺۝ob۝༻";
        assertEquals(built, text.getText().toString());
        // The preview text view mirrors the edit field.
        assertEquals(built, ((TextView) editor.findViewById(R.id.tv_nickName)).getText().toString());

        editor.findViewById(R.id.copy_ll).performClick();
        ClipboardManager clipboard = (ClipboardManager) editor.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(built, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copy also stores the text as "saved_nick", the same key the special screen writes.
        assertEquals(built, editor.prefs.getString("saved_nick", null));

        editor.findViewById(R.id.fav_ll).performClick();
        assertEquals(new HashSet<>(Arrays.asList(built)), editor.prefs.getStringSet("Favs", null));

        editor.findViewById(R.id.share_ll).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(built, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void symbolGridKeepsEachCharacterOutsideTheBasicPlaneInOneCell() {
        NickEditor editor = Robolectric.buildActivity(NickEditor.class).setup().get();
        GridView grid = editor.findViewById(R.id.gridView);
        int sunglasses = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String cell = (String) grid.getAdapter().getItem(i);
            // A character outside the basic plane is a surrogate pair in Java. A cell holding one
            // lone surrogate would mean a pair was split across two cells.
            assertFalse(cell, Character.isSurrogate(cell.charAt(0)) && cell.length() == 1);
            // Remembers the cell that holds this pair, so clicking it can be checked.
            if (cell.equals("\ud83d\ude0e")) sunglasses = i;
        }
        grid.performItemClick(null, sunglasses, 0);
        // Clicking that cell inserts both halves of the pair into the field.
        assertEquals("\ud83d\ude0e", ((EditText) editor.findViewById(R.id.et_nickname)).getText().toString());
    }
}
