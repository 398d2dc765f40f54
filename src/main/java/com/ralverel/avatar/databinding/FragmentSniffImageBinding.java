/*
 * Holds typed references to the views of the fragment_sniff_image layout: its FrameLayout root and
 * the RecyclerView with id rv. Both inflate overloads build the layout and pass its root to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind looks up rv under the
 * root and builds the binding. If rv is absent, it throws a NullPointerException whose message
 * ends with the resource name of the missing id. stringDecrypt supplies the start of that message
 * from an encoded string and a key.
 */
package com.ralverel.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.avatar.R;

public final class FragmentSniffImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentSniffImageBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is done separately, so the
    // returned root is always the inflated view; attachToParent true needs a non-null parent
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_sniff_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, and id still
    // holds the id that failed.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSniffImageBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",63).concat(missingId));
  }

    // Hex-decodes the input, then XOR-chains each byte with the previous result and a key-derived mask.
    public static String stringDecrypt(final String encoded, final int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = 2 * index;
                // Each pair of input characters becomes one byte: the first character's position
                // in the lookup string gives the high four bits and the second gives the low four,
                // so positions 3 and 10 give (3 << 4) | 10 = 58.
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | ("".indexOf(chars[offset]) << 4));
            }
            byte mask = (byte) (key ^ 108);
            // The first byte is XORed only with a fixed constant; each later byte is XORed with
            // the byte just decoded and the key-derived mask, so one wrong input byte changes
            // every byte after it.
            byte previous = (byte) (bytes[0] ^ 47);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (final Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
