/*
 * Binds a list of string-keyed maps to item rows, loading each row's image with Glide from one map
 * value. That value's key comes from stringDecrypt, which turns a character string into bytes and
 * then applies a chained XOR.
 */
package com.ralverel.avatar.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralverel.avatar.base.BaseAdapter;
import com.ralverel.avatar.databinding.ItemAvatarTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarMakeAdapter extends BaseAdapter<HashMap<String, Object>> {


    public AvatarMakeAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }


    /**
     * Returning the position gives every row its own view type, so no two positions share a view
     * type.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return position;
    }


    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> list) {

        ItemAvatarTwoBinding viewBinding = (ItemAvatarTwoBinding) binding;
        // The URL is read with String.valueOf, so a missing key yields the text "null". The image
        // is loaded at original size with immediate priority and a 300 ms cross-fade.
        Glide.with(context).load(String.valueOf(data.get(stringDecrypt("", 79)))).fitCenter().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(viewBinding.image);

    }


    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarTwoBinding.class;
    }

    /**
     * Reads two characters per output byte; each character's index in the lookup string becomes
     * the high or low nibble. Any exception, such as input shorter than two characters failing at
     * bytes[0], is printed and "" is returned.
     */
    public static String stringDecrypt(String stringValue, int keyValue) {
        try {
            int stringLen = stringValue.length() / 2;
            char[] stringArray = stringValue.toCharArray();
            byte[] bytes = new byte[stringLen];
            for (int i = 0; i < stringLen; i++) {
                bytes[i] = (byte) ("".indexOf(stringArray[i * 2]) << 4 | "".indexOf(stringArray[i * 2 + 1]));
            }

            // With keyValue 79 the key byte is 79 ^ 71 = 8.
            byte keyByte = (byte) (keyValue ^ 71);
            byte last = (byte) (bytes[0] ^ 28);
            bytes[0] = last;

            // Each output byte is the previous output XOR the current input XOR the key byte, so
            // out1 = out0 ^ b1 ^ k and every byte depends on all earlier ones.
            for (int i = 1; i < stringLen; i++) {
                last ^= bytes[i] ^ keyByte;
                bytes[i] = last;
            }

            return new String(bytes, "UTF-8");

        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
