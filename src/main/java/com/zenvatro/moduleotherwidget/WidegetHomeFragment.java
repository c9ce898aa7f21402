/*
 * The widget module's home page: a title and a short text telling the user how to add the app's
 * desktop widget. onCreateView only inflates fragment_wideget_home.
 */
package com.zenvatro.moduleotherwidget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class WidegetHomeFragment extends Fragment {

    public WidegetHomeFragment() {
        // Required empty public constructor: WidegetHomeActivity passes the class to replace().
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wideget_home, container, false);
    }
}
