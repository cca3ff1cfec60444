/*
 * Drives the main screen under Robolectric, with two items stored as JSON under "db" in the "DEV"
 * preferences. The tests switch sections with the bottom menu, check the horizontal browsing list
 * and the two-column liked grid, find the sheets that buttons open by their fragment tags, and
 * read what the like button appends under "dbLiked". The main looper is idled after each click, so
 * that fragment transactions and posted work have run before any assertion.
 */
package com.beldario.dropapp.shields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DropItem;
import app.range.entry.BarEntry;
import app.ui.fragment.ItemSheet;
import app.ui.fragment.ProgressFragment;
import app.ui.section.Section3Fragment;
import com.google.gson.Gson;
import com.beldario.chatrouletteapp2020.R;
import com.beldario.dropapp.dialogs.DialogItem;
import com.beldario.dropapp.sections.Section1;
import com.beldario.dropapp.sections.Section2;
import com.beldario.dropapp.sections.Section4;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseShieldTest {
    /**
     * Each DropItem draws its numbers at random when built, so the tests compare the views against
     * the stored item rather than fixed values.
     */
    private final DropItem ada = new DropItem("Ada, 23", "item6.jpg");
    private final DropItem joana = new DropItem("Joana, 27", "item10.jpg");
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("DEV", 0);
    private BaseShield shield;

    @Before
    public void start() {
        // A phone installs the manifest's content providers (Picasso's among them) when the app starts.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.beldario.chatrouletteapp2020.com.squareup.picasso");
        // commit writes synchronously, so the activity built on the next line reads this list.
        prefs.edit().putString("db", new Gson().toJson(new ArrayList<>(Arrays.asList(ada, joana)))).commit();
        shield = Robolectric.setupActivity(BaseShield.class);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment section() {
        // The section shown is whichever fragment sits in R.id.container.
        return shield.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private Fragment show(int position) {
        // Clicks the menu's child at that index; indices 0 to 3 map to the four sections, as the
        // first test checks.
        shield.menu.getChildAt(position).performClick();
        idle();
        return section();
    }

    private <T extends Fragment> T sheet(String tag, Class<T> type) {
        idle();
        // Showing a dialog fragment commits a transaction that runs later on the looper, so the
        // looper is idled before the tag lookup.
        return type.cast(shield.getSupportFragmentManager().findFragmentByTag(tag));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private List<DropItem> liked() {
        // Reads "dbLiked" with the list type that Section2Items supplies; Gson gives null when the
        // key is absent.
        return new Gson().fromJson(prefs.getString("dbLiked", null), new app.ui.section.Section2Items(null).getType());
    }

    @Test
    public void theBottomBarSwitchesTheSections() {
        assertTrue(section() instanceof Section1);
        assertTrue(show(1) instanceof Section2);
        assertTrue(show(2) instanceof Section3Fragment);
        // The third section is a single TextView that shows the section3_page string.
        assertEquals(shield.getString(R.string.section3_page), ((TextView) section().getView()).getText().toString());
        assertTrue(show(3) instanceof Section4);
        assertTrue(show(0) instanceof Section1);
    }

    @Test
    public void browseListsTheStoredItemsAndATapOpensTheItemDialog() throws Exception {
        RecyclerView recycler = ((Section1) section()).recycler;
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) recycler.getLayoutManager()).getOrientation());
        assertEquals(2, recycler.getAdapter().getItemCount());
        View row = recycler.getChildAt(0);
        DropItem item = ((Section1) section()).adapter.items.get(0);
        assertEquals(item.title, text(row, R.id.text_title));
        // The image loads off the main thread, so this polls up to 250 times, 20 ms apart, idling
        // the looper each time.
        for (int i = 0; i < 250 && ((ImageView) row.findViewById(R.id.img_img)).getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(((ImageView) row.findViewById(R.id.img_img)).getDrawable());

        row.performClick();
        View dialog = sheet("Custom Bottom Sheet", DialogItem.class).getView();
        assertEquals(item.title, text(dialog, R.id.text_title));
        // The dialog shows p1, p2 and p3 as plain numbers and the percent followed by a % sign.
        assertEquals(String.valueOf(item.p1), text(dialog, R.id.text_p1));
        assertEquals(String.valueOf(item.p2), text(dialog, R.id.text_p2));
        assertEquals(String.valueOf(item.p3), text(dialog, R.id.text_p3));
        assertEquals(item.percent + "%", text(dialog, R.id.btn_percent));
    }

    @Test
    public void likeAppendsTheItemToTheLikedListAndOpensTheSheet() {
        View row = ((Section1) section()).recycler.getChildAt(0);
        DropItem item = ((Section1) section()).adapter.items.get(0);
        // The first like opens the liked sheet; after a second like of the same row there are two
        // entries, so each like appends, repeats included.
        row.findViewById(R.id.btn_like).performClick();
        assertNotNull(sheet("Custom Bottom Sheet Liked!", ItemSheet.class).getView());
        row.findViewById(R.id.btn_like).performClick();
        assertEquals(2, liked().size());
        assertEquals(item.title, liked().get(1).title);
        assertEquals(item.percent, liked().get(1).percent);
    }

    @Test
    public void messageAndCreateOpenTheProgressSheet() {
        ((Section1) section()).recycler.getChildAt(0).findViewById(R.id.btn_message).performClick();
        assertNotNull(sheet("Custom Bottom Sheet Progress", ProgressFragment.class).getView());
        // The created button of the fourth section opens the progress sheet under the plain tag.
        show(3).getView().findViewById(R.id.created_btn).performClick();
        assertNotNull(sheet("Custom Bottom Sheet", ProgressFragment.class).getView());
    }

    @Test
    public void likedShowsOneItemPerTitleInTwoColumnsAndATapOpensTheItemDialog() {
        DropItem adaAgain = new DropItem("ADA, 23", "item6.jpg");
        // These four likes show as two rows, and the second row holds the second distinct item.
        prefs.edit().putString("dbLiked", new Gson().toJson(Arrays.asList(ada, joana, adaAgain, joana))).commit();
        Section2 liked = (Section2) show(1);
        assertEquals(2, ((GridLayoutManager) liked.recycler.getLayoutManager()).getSpanCount());
        assertEquals(2, liked.adapter.getItemCount());
        assertEquals(joana.title, liked.adapter.items.get(1).title);
        // Clicking row 1 opens the item dialog for that row's item, as its percent shows.
        liked.recycler.getChildAt(1).performClick();
        View dialog = sheet("Custom Bottom Sheet", DialogItem.class).getView();
        assertEquals(joana.percent + "%", text(dialog, R.id.btn_percent));
    }

    @Test
    public void likedHidesTheListWhenNothingIsLiked() {
        // With nothing stored under "dbLiked" the grid is GONE.
        assertEquals(View.GONE, ((Section2) show(1)).recycler.getVisibility());
    }

    @Test
    public void theChartHoldsTheSixEntriesOfTheMasterScreen() {
        MasterShield master = Robolectric.setupActivity(MasterShield.class);
        // The chart holds x from 30 to 40 in steps of 2 against y values of 5, 7, 10, 11, 14 and
        // 15.
        assertEquals(Arrays.asList(new BarEntry(30, 5f), new BarEntry(32, 7f), new BarEntry(34, 10f),
                new BarEntry(36, 11f), new BarEntry(38, 14f), new BarEntry(40, 15f)), master.seekBar.entries);
    }
}
