/*
 * Checks that BaseActivity, given FragmentSniffImageBinding as its type argument, inflates that
 * binding, makes its root the content view, and sets binding and context before initActivity runs.
 */
package com.ralverel.avatar.base;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import com.ralverel.avatar.databinding.FragmentSniffImageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    public static class ImageActivity extends BaseActivity<FragmentSniffImageBinding> {
        boolean readyAtInit;

        @Override
        public void initActivity(Bundle savedInstanceState) {
            ViewGroup content = findViewById(android.R.id.content);
            // Recorded inside initActivity itself, because a check made after setup could not show
            // the order.
            readyAtInit = content.getChildAt(0) == binding.getRoot() && context == this;
        }
    }

    @Test
    public void inflatesTheBindingOfItsTypeAsContentBeforeInit() {
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class).setup().get();

        assertSame(activity.binding.rv, activity.findViewById(com.ralverel.avatar.R.id.rv));
        assertTrue(activity.readyAtInit);
    }
}
