/*
 * Robolectric tests of ViewPager2Adapter, which is built from an activity and a list of fragments.
 * The first test checks that only the current page's fragment is resumed and attached as the pager
 * moves. The second checks that a fragment removed after the pager scrolls far away gets its saved
 * state back when its page is shown again.
 */
package com.ralverel.avatar.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.ralverel.avatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewPager2AdapterTest {

    /**
     * Records the Bundle passed to onViewCreated, so a test can tell a fresh view (null) from one
     * restored from saved state.
     */
    public static class PageFragment extends Fragment {
        Bundle savedState;

        public PageFragment() {
            super(R.layout.fragment_sniff_web);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            savedState = savedInstanceState;
        }
    }

    @Test
    public void showsOneFragmentAPage() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment first = new Fragment(R.layout.fragment_sniff_web);
        Fragment second = new Fragment(R.layout.fragment_sniff_image);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new ViewPager2Adapter(activity, Arrays.asList(first, second)));
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first.isResumed() && first.getView().isAttachedToWindow());
        // A page that is not current must not be resumed, even if its fragment already exists.
        assertFalse(second.isResumed());

        // false switches without animation, so a single idle completes the move.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(second.isResumed() && second.getView().isAttachedToWindow());
        assertFalse(first.isResumed());
    }

    @Test
    public void keepsTheStateOfAPageThatScrolledOutOfTheCache() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PageFragment first = new PageFragment();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new ViewPager2Adapter(activity, Arrays.asList(first, new PageFragment(), new PageFragment(), new PageFragment())));
        activity.setContentView(pager);
        // Stepping one page at a time to 3 leaves page 0 beyond what the pager keeps, so its
        // fragment is removed.
        for (int page : new int[]{0, 1, 2, 3}) {
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(first.isAdded());
        // Null shows that the first view was created fresh.
        assertNull(first.savedState);

        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(first.isResumed());
        // Non-null shows that the returning fragment received the state saved when it was removed.
        assertNotNull(first.savedState);
    }
}
