/*
 * Inflates each generated binding with a real activity's LayoutInflater and checks that its fields
 * are found and nested as the layouts arrange them, such as which view is the root and which is
 * another view's parent. A second test checks that bind on a view lacking the required children
 * fails with a NullPointerException whose message ends with the missing id.
 */
package com.ralverel.avatar.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own set-up
     * activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void eachBindingInflatesItsLayoutAndFindsItsViews() {
        assertNotNull(FragmentSniffImageBinding.inflate(inflater).rv);
        assertNotNull(FragmentSniffWebBinding.inflate(inflater).getRoot());
        FragmentVxatAppBinding vxatApp = FragmentVxatAppBinding.inflate(inflater);
        // The root is the srl view itself, with rv directly inside it.
        assertSame(vxatApp.getRoot(), vxatApp.srl);
        assertSame(vxatApp.srl, vxatApp.rv.getParent());
        FragmentWallBinding wall = FragmentWallBinding.inflate(inflater);
        assertSame(wall.srl, wall.rv.getParent());
        ItemAudioSniffBinding audio = ItemAudioSniffBinding.inflate(inflater);
        assertSame(audio.getRoot(), audio.cardview);
        assertSame(audio.iconCard, audio.image.getParent());
        assertNotNull(audio.name);
        assertNotNull(audio.content);
        ItemAvatarTwoBinding avatar = ItemAvatarTwoBinding.inflate(inflater);
        assertSame(avatar.cardview1, avatar.image.getParent());
        ItemBannerBinding banner = ItemBannerBinding.inflate(inflater);
        assertSame(banner.cardview, banner.imageview1.getParent());
        assertNotNull(banner.title);
        ItemChipRoundBinding chip = ItemChipRoundBinding.inflate(inflater);
        assertSame(chip.getRoot(), chip.chip);
    }

    @Test
    public void bindingAViewWithoutItsChildrenNamesTheMissingId() {
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ItemBannerBinding.bind(new RelativeLayout(activity)));
        // The message is passed as the failure text, so a failing run shows which id was named
        // instead.
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/cardview"));
    }
}
