/*
 * Binds the scan_item_recycler_item layout, whose root is a RelativeLayout holding one required
 * TextView. Both inflate overloads end in bind, which finds the text view by id and returns a
 * wrapper exposing it and the root, or throws naming the id it could not find.
 */
package com.telribex.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telribex.kitchen.R;

/**
 * A class that will automatically bind views of specific types.
 */
public final class ScanItemRecyclerItemBinding implements ViewBinding {
  /**
   * The view that this class is binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view to bind with field name tvTracker.
   */
  @NonNull
  public final TextView tvTracker;

  private ScanItemRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTracker) {
    this.rootView = rootView;
    this.tvTracker = tvTracker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanItemRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanItemRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the row parent-appropriate layout
    // params, while returning the row view itself.
    View root = inflater.inflate(R.layout.scan_item_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanItemRecyclerItemBinding bind(@NonNull View rootView) {
    // Look up the required child view; break out if it is missing.
    int id;
    // The block's only normal exit is the return, so break alone leads to the throw below, with id
    // set to the lookup that failed.
    missingId: {
      id = R.id.tv_tracker;
      TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
      if (tvTracker == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new ScanItemRecyclerItemBinding((RelativeLayout) rootView, tvTracker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
