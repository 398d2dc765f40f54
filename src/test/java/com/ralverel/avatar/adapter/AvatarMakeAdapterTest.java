/*
 * Robolectric tests of AvatarMakeAdapter. They show item lists in a RecyclerView inside a real
 * activity and check the view type and ItemAvatarTwoBinding card bound at each position. They also
 * check that images load asynchronously at their file's pixel size while a missing file leaves the
 * image empty, and that the span lookups inherited from BaseAdapter behave as expected. The
 * helpers idle the main looper so that layout and posted work run before each assertion.
 */
package com.ralverel.avatar.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.avatar.base.BaseAdapter;
import com.ralverel.avatar.databinding.ItemAvatarTwoBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AvatarMakeAdapterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ArrayList<HashMap<String, Object>> items(String... addresses) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (String address : addresses) {
            HashMap<String, Object> item = new HashMap<>();
            // The key comes from the adapter's own stringDecrypt, so it matches whatever that
            // method yields instead of a literal copied into the test.
            item.put(AvatarMakeAdapter.stringDecrypt("", 79), address);
            list.add(item);
        }
        return list;
    }

    private static RecyclerView show(ArrayList<HashMap<String, Object>> list) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new AvatarMakeAdapter(list));
        activity.setContentView(rv);
        // Idling runs the pending layout pass, so holders exist for
        // findViewHolderForAdapterPosition.
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    private static ItemAvatarTwoBinding card(RecyclerView rv, int position) {
        // The holder is null for a position that has not been laid out, which ends in a
        // NullPointerException here.
        return (ItemAvatarTwoBinding) ((BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(position)).binding;
    }

    private File png(int width, int height) throws Exception {
        File file = folder.newFile(width + "x" + height + ".png");
        // An all-black image of the given size; only its dimensions matter to the checks.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    @Test
    public void bindsEachItemToItsOwnAvatarCard() {
        RecyclerView rv = show(items("a", "b", "c"));

        assertEquals(3, rv.getChildCount());
        for (int position = 0; position < 3; position++) {
            // For three items the view types must be 0, 1 and 2, equal to their positions.
            assertEquals(position, rv.findViewHolderForAdapterPosition(position).getItemViewType());
            assertTrue(card(rv, position).getRoot().isAttachedToWindow());
        }
    }

    @Test
    public void loadsEachImageAtItsSizeAndLeavesAMissingOneEmpty() throws Exception {
        RecyclerView rv = show(items(png(20, 10).getPath(), new File(folder.getRoot(), "missing.png").getPath(), png(12, 30).getPath()));
        // Polls up to 200 times, 20 ms apart (about 4 s), until both existing files show a
        // drawable, because they arrive only after later looper idles. The missing file at
        // position 1 is not waited for.
        for (int i = 0; i < 200 && (card(rv, 0).image.getDrawable() == null || card(rv, 2).image.getDrawable() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertSize(20, 10, card(rv, 0).image.getDrawable());
        // Position 1 points at a file that was never created, so its card must stay without a
        // drawable.
        assertNull(card(rv, 1).image.getDrawable());
        assertSize(12, 30, card(rv, 2).image.getDrawable());
    }

    private static void assertSize(int width, int height, Drawable drawable) {
        // A fading load may set a TransitionDrawable, and its layer 1 is the image faded to.
        if (drawable instanceof TransitionDrawable) {
            drawable = ((TransitionDrawable) drawable).getDrawable(1);
        }
        assertEquals(width, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(height, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }

    @Test
    public void fullSpanLookupsTakeTheWholeRowForTheirRowsOnly() {
        AvatarMakeAdapter adapter = new AvatarMakeAdapter(items());
        // The activity is only built, not set up, because the layout manager needs nothing but a
        // context.
        GridLayoutManager grid = new GridLayoutManager(Robolectric.buildActivity(AppCompatActivity.class).get(), 3);

        adapter.setFullSpanRange(grid, 0, 1);
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));

        // This replaces the range lookup, so only positions 0 and 4 now take all 3 spans.
        adapter.setFullSpanPositions(grid, 0, 4);
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
    }
}
