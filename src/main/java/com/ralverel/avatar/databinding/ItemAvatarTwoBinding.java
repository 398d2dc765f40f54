/*
 * Binds the item_avatar_two layout, whose root is a MaterialCardView that holds an
 * AppCompatImageView with id image. Both inflate overloads inflate the layout and send its root to
 * bind, which looks up image and builds the binding. cardview1 is the root cast to
 * MaterialCardView, so cardview1 and getRoot() return the same object. If image is missing, bind
 * throws a NullPointerException whose message ends with the resource name of that id, preceded by
 * text from stringDecrypt.
 */
package com.ralverel.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.avatar.R;

public final class ItemAvatarTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemAvatarTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and added with addView only when attachToParent is
    // true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_avatar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below while id still names
    // the missing view.
    missingId: {
      // cardview1 comes from casting the root, not from a lookup, so a root that is not a
      // MaterialCardView throws ClassCastException here.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is passed as both rootView and cardview1, so both fields refer to one view.
      return new ItemAvatarTwoBinding((MaterialCardView) rootView, cardview1, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, which is appended to the
    // decoded prefix.
    throw new NullPointerException(stringDecrypt("",106).concat(missingId));
  }

    // Hex-decodes the input, then XOR-chains each byte with the previous result and a key-derived mask.
    public static String stringDecrypt(final String encoded, final int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = 2 * index;
                // Two input characters make one byte: the first character's position in the lookup
                // string gives the high four bits and the second gives the low four.
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
            }
            // The mask is the caller's key XORed with a constant fixed in this method and is
            // applied to every byte after the first.
            byte mask = (byte) (key ^ 99);
            byte previous = (byte) (bytes[0] ^ 79);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            // Any exception while decoding is printed and an empty string is returned, so callers
            // never see it thrown.
            e.printStackTrace();
            return "";
        }
    }
}
