/*
 * Connects StationActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each id under the source view, checks the view's type and stores it in
 * the matching field; if a required view is missing, the lookup throws. The three clickable views
 * get a debouncing listener that forwards each accepted click to onViewClicked. These views are
 * also kept here so that unbind can detach their listeners. unbind clears every field and listener
 * and may be called only once.
 */
package com.ralroto.refuel.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralroto.refuel.R;

public class StationActivity_ViewBinding implements Unbinder {
  private StationActivity target;

  private View viewStationBack;

  private View viewStationView4;

  private View viewStationTv7;

  /**
   * Searches from the window's decor view, so it finds views only after setContentView has run, as
   * onCreate does before binding.
   */
  public StationActivity_ViewBinding(StationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StationActivity_ViewBinding(final StationActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is absent or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.station_back, "field 'stationBack' and method 'onViewClicked'");
    target.stationBack = Utils.castView(view, R.id.station_back, "field 'stationBack'", ImageView.class);
    viewStationBack = view;
    // DebouncingOnClickListener drops a tap that arrives while another click is still being
    // handled, and passes the others on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stationTv = Utils.findRequiredViewAsType(source, R.id.station_tv, "field 'stationTv'", TextView.class);
    target.stationView = Utils.findRequiredViewAsType(source, R.id.station_view, "field 'stationView'", ImageView.class);
    target.stationTv1 = Utils.findRequiredViewAsType(source, R.id.station_tv1, "field 'stationTv1'", TextView.class);
    target.stationTv2 = Utils.findRequiredViewAsType(source, R.id.station_tv2, "field 'stationTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.station_view4, "field 'stationView4' and method 'onViewClicked'");
    // No cast is needed because the field is declared as a plain View.
    target.stationView4 = view;
    viewStationView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stationTv3 = Utils.findRequiredViewAsType(source, R.id.station_tv3, "field 'stationTv3'", TextView.class);
    target.stationTv4 = Utils.findRequiredViewAsType(source, R.id.station_tv4, "field 'stationTv4'", TextView.class);
    target.stationView1 = Utils.findRequiredViewAsType(source, R.id.station_view1, "field 'stationView1'", ConstraintLayout.class);
    target.stationTv5 = Utils.findRequiredViewAsType(source, R.id.station_tv5, "field 'stationTv5'", TextView.class);
    target.stationView2 = Utils.findRequiredView(source, R.id.station_view2, "field 'stationView2'");
    target.stationTv6 = Utils.findRequiredViewAsType(source, R.id.station_tv6, "field 'stationTv6'", TextView.class);
    target.stationView3 = Utils.findRequiredView(source, R.id.station_view3, "field 'stationView3'");
    target.stationRv = Utils.findRequiredViewAsType(source, R.id.station_rv, "field 'stationRv'", RecyclerView.class);
    target.stationRv2 = Utils.findRequiredViewAsType(source, R.id.station_rv2, "field 'stationRv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.station_tv7, "field 'stationTv7' and method 'onViewClicked'");
    target.stationTv7 = Utils.castView(view, R.id.station_tv7, "field 'stationTv7'", TextView.class);
    viewStationTv7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StationActivity target = this.target;
    // target also marks whether bindings are live: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationBack = null;
    target.stationTv = null;
    target.stationView = null;
    target.stationTv1 = null;
    target.stationTv2 = null;
    target.stationView4 = null;
    target.stationTv3 = null;
    target.stationTv4 = null;
    target.stationView1 = null;
    target.stationTv5 = null;
    target.stationView2 = null;
    target.stationTv6 = null;
    target.stationView3 = null;
    target.stationRv = null;
    target.stationRv2 = null;
    target.stationTv7 = null;

    // The listeners are removed through the saved references because the target's fields were set
    // to null just above.
    viewStationBack.setOnClickListener(null);
    viewStationBack = null;
    viewStationView4.setOnClickListener(null);
    viewStationView4 = null;
    viewStationTv7.setOnClickListener(null);
    viewStationTv7 = null;
  }
}
