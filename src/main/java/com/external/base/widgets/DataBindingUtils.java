package com.external.base.widgets;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image helpers the bindings call from executeBindings. The first pass binds before any variable
 * is set, so url may be null: Glide then shows the placeholder.
 */
public class DataBindingUtils {

  public static void loadImage(ImageView view, String url, Drawable placeholder) {
    Glide.with(view).load(url).placeholder(placeholder).into(view);
  }
}
