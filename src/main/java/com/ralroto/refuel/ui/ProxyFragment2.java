/*
 * Shows a fixed layout with no bound views or handlers; ProxyActivity uses it instead of
 * ProxyFragment when is_hidden is "3".
 */
package com.ralroto.refuel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ralroto.refuel.R;

public class ProxyFragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_proxy2, container, false);
    }
}
