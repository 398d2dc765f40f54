/*
 * Binds the item_chip_round layout, whose only view is its Chip root; the chip field and getRoot()
 * return the same object. The inflate overloads inflate the layout and pass its root to bind. bind
 * throws a NullPointerException, with a message from stringDecrypt, when the view is null, and
 * otherwise casts it.
 */
package com.ralverel.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ralverel.avatar.R;

public final class ItemChipRoundBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ItemChipRoundBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The chip is inflated unattached, and addView is called only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipRoundBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null view is rejected here with an explicit
    // exception.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",10));
    }

    // No lookup is needed because the chip is the root; a root of another type throws
    // ClassCastException here.
    Chip chip = (Chip) rootView;

    return new ItemChipRoundBinding((Chip) rootView, chip);
  }

    // Hex-decodes the input, then XOR-chains each byte with the previous result and a key-derived mask.
    public static String stringDecrypt(final String encoded, final int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = 2 * index;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
            }
            // The key and a constant fixed in this method combine into the mask applied to every
            // byte after the first.
            byte mask = (byte) (key ^ 98);
            byte previous = (byte) (bytes[0] ^ 114);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                // Each byte is XORed with the one decoded just before it, so decoding must run in
                // order.
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
