package com.ralverel.avatar.adapter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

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
        assertFalse(second.isResumed());

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(second.isResumed() && second.getView().isAttachedToWindow());
        assertFalse(first.isResumed());
    }
}
