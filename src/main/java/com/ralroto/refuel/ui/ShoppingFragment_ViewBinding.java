/*
 * Binds ShoppingFragment's WebView field from the fragment's inflated view and clears it on
 * unbind, which throws if called a second time.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  /**
   * The source must be the fragment's inflated root, because lookup runs under this view rather
   * than a window.
   */
  public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
    this.target = target;

    target.shoppingWebview = Utils.findRequiredViewAsType(source, R.id.shopping_webview, "field 'shoppingWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shoppingWebview = null;
  }
}
