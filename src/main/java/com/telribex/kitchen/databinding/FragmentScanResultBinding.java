/*
 * Binds fragment_scan_result: inflate builds the tree, and bind looks up ten views under the root
 * and hands them, with the root, to the private constructor. The ten are a back button, a dots
 * indicator, a photo ViewPager, a progress bar, a RecyclerView and five TextViews. The fields are
 * public final and set once, so a holder of the binding reads the views directly. Any missing id
 * aborts the whole bind with NullPointerException, so no binding is ever left half filled.
 */
package com.telribex.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import com.telribex.kitchen.R;

/**
 * A class that will automatically bind views of specific types.
 */
public final class FragmentScanResultBinding implements ViewBinding {
  /**
   * The view that this class is binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view to bind with field name buttonBack.
   */
  @NonNull
  public final AppCompatButton buttonBack;

  /**
   * The view to bind with field name dotsIndicator.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * The view to bind with field name photoImageViewer.
   */
  @NonNull
  public final ViewPager photoImageViewer;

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
   * The view to bind with field name tvCode.
   */
  @NonNull
  public final TextView tvCode;

  /**
   * The view to bind with field name tvDate.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * The view to bind with field name tvProgress.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * The view to bind with field name tvType.
   */
  @NonNull
  public final TextView tvType;

  /**
   * The view to bind with field name tvUser.
   */
  @NonNull
  public final TextView tvUser;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentScanResultBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttonBack, @NonNull DotsIndicator dotsIndicator, @NonNull ViewPager photoImageViewer, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerDishItems, @NonNull TextView tvCode, @NonNull TextView tvDate, @NonNull TextView tvProgress, @NonNull TextView tvType, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.dotsIndicator = dotsIndicator;
    this.photoImageViewer = photoImageViewer;
    this.progressBar = progressBar;
    this.recyclerDishItems = recyclerDishItems;
    this.tvCode = tvCode;
    this.tvDate = tvDate;
    this.tvProgress = tvProgress;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped, since inflate has nothing
    // to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the labeled block at the first missing view; the return inside it is reached
    // only when all ten are found.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      id = R.id.button_back;
      AppCompatButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      // If the layout puts a view of another class under this id, the assignment throws
      // ClassCastException instead of reaching the null check.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.photo_image_viewer;
      ViewPager photoImageViewer = ViewBindings.findChildViewById(rootView, id);
      if (photoImageViewer == null) {
        break missingId;
      }

      // Lookups run in the order written here, so when several ids are missing the error names
      // only the first of them; progress_bar, for example, would be reported before tv_code.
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

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new FragmentScanResultBinding((LinearLayout) rootView, buttonBack, dotsIndicator, photoImageViewer, progressBar, recyclerDishItems, tvCode, tvDate, tvProgress, tvType, tvUser);
    }
    // getResourceName turns the id into its package:type/entry name, so a missing tv_date gives a
    // message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
