/*
 * Offers a bottom sheet with two rows that hand a destination latitude and longitude to external
 * map apps through URI intents. The coordinates travel in the fragment arguments, which
 * onCreateDialog reads back, so an instance the system re-creates with the no-arg constructor
 * still has them. onCreateDialog inflates and binds the sheet and keeps its BottomSheetBehavior,
 * which onStart uses to open the sheet fully. onDestroyView releases the binding.
 */
package com.ralroto.refuel.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralroto.refuel.R;

public class NavigationFragment extends BottomSheetDialogFragment {

    private String latitude;
    private String longitude;
    private Context context;
    private static final String TAG = "NavigationFragment";
    @BindView(R.id.baidu_tv)
    TextView baiduTv;
    @BindView(R.id.navigation_rl)
    RelativeLayout navigationRl;
    @BindView(R.id.gaode_tv)
    TextView gaodeTv;
    @BindView(R.id.navigation_rl2)
    RelativeLayout navigationRl2;
    Unbinder unbinder;
    private BottomSheetBehavior mBehavior;

    /**
     * For the system, which re-creates the fragment with its saved arguments.
     */
    public NavigationFragment() {
    }

    /**
     * Stores the coordinates in both the fields and the argument Bundle; only the Bundle survives
     * re-creation.
     */
    public NavigationFragment(Context context, String latitude, String longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        Bundle arguments = new Bundle();
        arguments.putString("latitude", latitude);
        arguments.putString("longitude", longitude);
        setArguments(arguments);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloads the fields from the arguments, so they are set even after re-creation.
        latitude = getArguments().getString("latitude");
        longitude = getArguments().getString("longitude");
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_navigation, null);
        unbinder = ButterKnife.bind(this, view);
        dialog.setContentView(view);
        // The parent is the sheet's container view; making it transparent lets only the inflated
        // layout's own background show.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Kept for onStart, which runs after onCreateDialog.
        mBehavior = BottomSheetBehavior.from(parent);
        return dialog;
    }

    @OnClick({R.id.navigation_rl, R.id.navigation_rl2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_rl:
                Log.e(TAG, "longitude=" + longitude + "&latitude=" + latitude);
                // Latitude "31.2" and longitude "121.5" give "...?location=31.2,121.5"; the values
                // go into the URI unencoded.
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/geocoder" + "?location=" + latitude + "," + longitude));
                try {
                    getContext().startActivity(intent1); //启动调用
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "未安装百度地图请先下载", Toast.LENGTH_LONG).show();
                }
                // The sheet is dismissed whether or not the map app started.
                getDialog().dismiss();
                break;
            case R.id.navigation_rl2:
                Log.e(TAG, "longitude=" + longitude + "&latitude=" + latitude);
                // The start coordinates are left empty; the destination comes from the latitude
                // and longitude fields as dlat and dlon.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + latitude + "&dlon=" + longitude + "&dname=目的地&dev=0&t=2"));
                try {
                    getContext().startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), "未安装高德地图请先下载", Toast.LENGTH_LONG).show();
                }
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully rather than at its peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding made in onCreateDialog.
        unbinder.unbind();
    }
}
