package com.telribex.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telribex.kitchen.R;

/**
 * A class that will automatically bind views of specific types.
 */
public final class FragmentSecondBinding implements ViewBinding {
  /**
   * The view that this class is binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view to bind with field name buttonBack.
   */
  @NonNull
  public final AppCompatButton buttonBack;

  /**
   * The view to bind with field name buttonPrint.
   */
  @NonNull
  public final AppCompatButton buttonPrint;

  /**
   * The view to bind with field name buttonSaveDish.
   */
  @NonNull
  public final AppCompatButton buttonSaveDish;

  /**
   * The view to bind with field name buttonScanAnother.
   */
  @NonNull
  public final AppCompatButton buttonScanAnother;

  /**
   * The view to bind with field name progressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The view to bind with field name recyclerDishItems.
   */
  @NonNull
  public final RecyclerView recyclerDishItems;

  /**
   * The view to bind with field name tvDishDetails.
   */
  @NonNull
  public final TextView tvDishDetails;

  /**
   * The view to bind with field name tvProgress.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * The view to bind with field name tvTitle1.
   */
  @NonNull
  public final TextView tvTitle1;

  /**
   * Only bind() calls this, after every child view has been found, so no field is ever null.
   */
  private FragmentSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonBack, @NonNull AppCompatButton buttonPrint,
      @NonNull AppCompatButton buttonSaveDish, @NonNull AppCompatButton buttonScanAnother,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDishItems,
      @NonNull TextView tvDishDetails, @NonNull TextView tvProgress, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonPrint = buttonPrint;
    this.buttonSaveDish = buttonSaveDish;
    this.buttonScanAnother = buttonScanAnother;
    this.progressBar = progressBar;
    this.recyclerDishItems = recyclerDishItems;
    this.tvDishDetails = tvDishDetails;
    this.tvProgress = tvProgress;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout params from the XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach=false so the inflater can use its layout params without
    // adding the view; attaching is done by hand below so bind() always sees a detached root.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    // Each lookup stores its ID before searching, so on break the ID still names the first missing
    // view, and later views are not searched.
    missingId: {
      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_print;
      AppCompatButton buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_save_dish;
      AppCompatButton buttonSaveDish = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDish == null) {
        break missingId;
      }

      id = R.id.button_scan_another;
      AppCompatButton buttonScanAnother = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanAnother == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_dish_items;
      RecyclerView recyclerDishItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDishItems == null) {
        break missingId;
      }

      id = R.id.tv_dish_details;
      TextView tvDishDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDishDetails == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentSecondBinding((ConstraintLayout) rootView, buttonBack, buttonPrint,
          buttonSaveDish, buttonScanAnother, progressBar, recyclerDishItems, tvDishDetails,
          tvProgress, tvTitle1);
    }
    // Only reached through a break; the ID is turned into its resource name so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
