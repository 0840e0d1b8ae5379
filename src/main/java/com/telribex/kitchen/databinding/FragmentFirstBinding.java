/*
 * Binds the fragment_first layout: inflate builds the view tree, and bind finds the three child
 * LinearLayouts under the root and keeps them, with the root, as public final fields, so callers
 * need no lookups of their own. If any of the three is absent, bind fails as a whole.
 */
package com.telribex.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telribex.kitchen.R;

/**
 * A class that will automatically bind views of specific types.
 */
public final class FragmentFirstBinding implements ViewBinding {
  /**
   * The view that this class is binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view to bind with field name llNewDish.
   */
  @NonNull
  public final LinearLayout llNewDish;

  /**
   * The view to bind with field name llNewIngredient.
   */
  @NonNull
  public final LinearLayout llNewIngredient;

  /**
   * The view to bind with field name llScan.
   */
  @NonNull
  public final LinearLayout llScan;

  private FragmentFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNewDish, @NonNull LinearLayout llNewIngredient, @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llNewDish = llNewDish;
    this.llNewIngredient = llNewIngredient;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves in id the first one that was not found.
    missingId: {
      id = R.id.ll_new_dish;
      // findChildViewById searches the root's descendants, not the root itself. A view of another
      // class under this id throws ClassCastException here instead of taking the break.
      LinearLayout llNewDish = ViewBindings.findChildViewById(rootView, id);
      if (llNewDish == null) {
        break missingId;
      }

      id = R.id.ll_new_ingredient;
      LinearLayout llNewIngredient = ViewBindings.findChildViewById(rootView, id);
      if (llNewIngredient == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      return new FragmentFirstBinding((LinearLayout) rootView, llNewDish, llNewIngredient, llScan);
    }
    // getResourceName gives the package:type/entry form, so a missing ll_scan yields a message
    // ending in id/ll_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
