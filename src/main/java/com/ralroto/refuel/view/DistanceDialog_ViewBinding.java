/*
 * Wires a DistanceDialog to its layout. The constructor finds five text views and five rows by id,
 * assigns them to the dialog's fields, and gives each row a debouncing click listener that calls
 * onViewClicked. The binding also keeps the rows in its own fields, and unbind uses them to remove
 * the listeners after it clears the dialog's fields. Each instance can be unbound once.
 */
package com.ralroto.refuel.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class DistanceDialog_ViewBinding implements Unbinder {
  private DistanceDialog target;

  private View distance1ClickView;

  private View distance2ClickView;

  private View distance3ClickView;

  private View distance4ClickView;

  private View distance5ClickView;

  /**
   * Uses the dialog as both the target and the search root, which is the case
   * ButterKnife.bind(this) takes.
   */
  public DistanceDialog_ViewBinding(DistanceDialog target) {
    this(target, target);
  }

  /**
   * The shared local view lets one lookup serve both the field cast and the listener registration
   * for each row. All lookups are required and throw with the field name if an id is absent or the
   * view has the wrong type.
   */
  public DistanceDialog_ViewBinding(final DistanceDialog target, View source) {
    this.target = target;

    View view;
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_1, "field 'distance1' and method 'onViewClicked'");
    target.distance1 = Utils.castView(view, R.id.distance_1, "field 'distance1'", RelativeLayout.class);
    distance1ClickView = view;
    // Debouncing drops a click that lands before the main thread has run the re-enable step posted
    // by the previous click, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.distanceTv1 = Utils.findRequiredViewAsType(source, R.id.distance_tv1, "field 'distanceTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_2, "field 'distance2' and method 'onViewClicked'");
    target.distance2 = Utils.castView(view, R.id.distance_2, "field 'distance2'", RelativeLayout.class);
    distance2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.distanceTv2 = Utils.findRequiredViewAsType(source, R.id.distance_tv2, "field 'distanceTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_3, "field 'distance3' and method 'onViewClicked'");
    target.distance3 = Utils.castView(view, R.id.distance_3, "field 'distance3'", RelativeLayout.class);
    distance3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.distanceTv3 = Utils.findRequiredViewAsType(source, R.id.distance_tv3, "field 'distanceTv3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_4, "field 'distance4' and method 'onViewClicked'");
    target.distance4 = Utils.castView(view, R.id.distance_4, "field 'distance4'", RelativeLayout.class);
    distance4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.distanceTv4 = Utils.findRequiredViewAsType(source, R.id.distance_tv4, "field 'distanceTv4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.distance_5, "field 'distance5' and method 'onViewClicked'");
    target.distance5 = Utils.castView(view, R.id.distance_5, "field 'distance5'", RelativeLayout.class);
    distance5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target and then nulling it makes unbind single-use: a second call finds null and
    // throws IllegalStateException.
    DistanceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's view fields lets the views be released even while the dialog object
    // stays alive.
    target.distanceTv = null;
    target.distance1 = null;
    target.distanceTv1 = null;
    target.distance2 = null;
    target.distanceTv2 = null;
    target.distance3 = null;
    target.distanceTv3 = null;
    target.distance4 = null;
    target.distanceTv4 = null;
    target.distance5 = null;

    // Removing the listeners has to go through the saved row views, because the dialog's matching
    // fields were just set to null.
    distance1ClickView.setOnClickListener(null);
    distance1ClickView = null;
    distance2ClickView.setOnClickListener(null);
    distance2ClickView = null;
    distance3ClickView.setOnClickListener(null);
    distance3ClickView = null;
    distance4ClickView.setOnClickListener(null);
    distance4ClickView = null;
    distance5ClickView.setOnClickListener(null);
    distance5ClickView = null;
  }
}
