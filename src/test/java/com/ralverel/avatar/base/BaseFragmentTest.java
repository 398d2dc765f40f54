/*
 * Tests BaseFragment's lifecycle with FragmentWallBinding. onInitView must run once with the
 * binding and host activity, and lazyLoad only at the first resume. Both must hold across an
 * activity pause and resume and across a detach and attach, after which the fragment must still
 * return the same root view.
 */
package com.ralverel.avatar.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.ralverel.avatar.databinding.FragmentWallBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class WallFragment extends BaseFragment<FragmentWallBinding> {
        int initCount, lazyLoadCount;
        FragmentWallBinding initBinding;
        FragmentActivity initActivity;

        @Override
        public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
            initCount++;
            initBinding = binding;
            initActivity = activity;
        }

        @Override
        public void lazyLoad() {
            lazyLoadCount++;
        }
    }

    @Test
    public void initsOnceAndLazyLoadsOnlyAtTheFirstResume() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        WallFragment fragment = new WallFragment();
        // commitNow runs the transaction at once, so the fragment reaches resumed alongside the
        // set-up activity before the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals(1, fragment.initCount);
        assertSame(activity, fragment.initActivity);
        assertSame(fragment.initBinding.getRoot(), fragment.getView());
        assertEquals(1, fragment.lazyLoadCount);

        // Pausing and resuming the activity resumes the fragment again, which must not trigger
        // lazyLoad a second time.
        controller.pause().resume();
        // Detach destroys the fragment's view, and attach makes the fragment create it again.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        assertEquals(1, fragment.initCount);
        // The same root as at init shows that BaseFragment hands back its kept binding's root
        // rather than inflating a new one.
        assertSame(fragment.initBinding.getRoot(), fragment.getView());
        assertSame(fragment.getView(), fragment.binding.getRoot());
        assertEquals(1, fragment.lazyLoadCount);
    }
}
