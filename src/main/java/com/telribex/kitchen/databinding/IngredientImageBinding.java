/*
 * Binds the ingredient_image layout, whose root is a ConstraintLayout holding one required
 * ImageView. Either inflate overload builds the view tree and passes it to bind, which finds the
 * image by id and wraps both views in a new instance. bind can also be called on a view inflated
 * elsewhere.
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
public final class IngredientImageBinding implements ViewBinding {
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

  private IngredientImageBinding(@NonNull ConstraintLayout rootView,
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
  public static IngredientImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and returns the
    // inflated root rather than parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.ingredient_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientImageBinding bind(@NonNull View rootView) {
    // Look up the required child view; break out if it is missing.
    int id;
    // The block ends in a return, so control reaches the throw only through break, with id still
    // holding the identifier that was not found.
    missingId: {
      id = R.id.iv_ingredient_image;
      ImageView ivIngredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIngredientImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new IngredientImageBinding((ConstraintLayout) rootView, ivIngredientImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
