/*
 * Binds the pager_image layout, a ConstraintLayout root with one required ImageView. It uses the
 * same iv_ingredient_image id as the ingredient layout, but the lookup searches only below this
 * root. The inflate overloads funnel into bind, which either returns a wrapper holding both views
 * or throws naming the absent id.
 */
package com.telribex.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telribex.kitchen.R;

/**
 * A class that will automatically bind views of specific types.
 */
public final class PagerImageBinding implements ViewBinding {
  /**
   * The view that this class is binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind with field name ivIngredientImage.
   */
  @NonNull
  public final ImageView ivIngredientImage;

  private PagerImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIngredientImage) {
    this.rootView = rootView;
    this.ivIngredientImage = ivIngredientImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the method returns the layout root itself. A
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerImageBinding bind(@NonNull View rootView) {
    // Look up the required child view; break out if it is missing.
    int id;
    missingId: {
      id = R.id.iv_ingredient_image;
      ImageView ivIngredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIngredientImage == null) {
        break missingId;
      }

      return new PagerImageBinding((ConstraintLayout) rootView, ivIngredientImage);
    }
    // getResourceName gives the full resource name, so the message identifies exactly which child
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
