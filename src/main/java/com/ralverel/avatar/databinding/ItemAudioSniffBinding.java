/*
 * Holds typed references to the item_audio_sniff layout: a MaterialCardView root plus the views
 * with ids content, icon_card, image and name. The inflate overloads create the layout and pass
 * its root to bind, which looks up the child views in that order and stops at the first one that
 * is missing. cardview is the root cast to MaterialCardView, so cardview and getRoot() are the
 * same object. A missing child makes bind throw a NullPointerException whose message ends with the
 * resource name of that id, prefixed by text from stringDecrypt.
 */
package com.ralverel.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.avatar.R;

public final class ItemAudioSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemAudioSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioSniffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root its layout parameters; attachment
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_sniff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioSniffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If
    // icon_card is missing, for example, the message names icon_card and image and name are never
    // looked up.
    missingId: {
      // The root must be a MaterialCardView, or this cast throws ClassCastException before any
      // child lookup runs.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      // findChildViewById searches under the root and returns null when no view has this id, which
      // is what the null check catches.
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardview, so both fields refer to the same
      // view.
      return new ItemAudioSniffBinding((MaterialCardView) rootView, cardview, content, iconCard,
          image, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",105).concat(missingId));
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
            // The mask depends on both the caller's key and a constant fixed in this method, so a
            // key other than the one the input was encoded with gives different bytes.
            byte mask = (byte) (key ^ 72);
            byte previous = (byte) (bytes[0] ^ 83);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                // Each decoded byte is XORed with the byte decoded before it, so the bytes must be
                // handled in order.
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
