/*
 * Binds the image fragment layout without data binding: inflate builds the view tree and bind
 * resolves four required child views by id, returning a holder of them plus the ConstraintLayout
 * root. bind stops at the first child it cannot find and throws a NullPointerException naming that
 * view's resource id.
 */
package com.evtelio.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.evtelio.android.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageBinding {

  private final ConstraintLayout rootView;

  public final ImageView bottomGradientView;

  public final ImageView simpleImage;

  public final ImageView topGradientView;

  public final PhotoView zoomableImage;

  private FragmentImageBinding(ConstraintLayout rootView,
      ImageView bottomGradientView, ImageView simpleImage,
      ImageView topGradientView, PhotoView zoomableImage) {
    this.rootView = rootView;
    this.bottomGradientView = bottomGradientView;
    this.simpleImage = simpleImage;
    this.topGradientView = topGradientView;
    this.zoomableImage = zoomableImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters and attaching
    // happens below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentImageBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.bottom_gradient_view;
      ImageView bottomGradientView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bottom_gradient_view);
      if (bottomGradientView == null) {
        break missingId;
      }

      id = R.id.simple_image;
      ImageView simpleImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.simple_image);
      if (simpleImage == null) {
        break missingId;
      }

      id = R.id.top_gradient_view;
      ImageView topGradientView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.top_gradient_view);
      if (topGradientView == null) {
        break missingId;
      }

      id = R.id.zoomable_image;
      PhotoView zoomableImage = (PhotoView) ViewBindings.findChildViewById(rootView, R.id.zoomable_image);
      if (zoomableImage == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new FragmentImageBinding((ConstraintLayout) rootView, bottomGradientView, simpleImage,
          topGradientView, zoomableImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
