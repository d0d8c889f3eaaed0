package ru.talvotro.appcommon.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment with no view that keeps its state across configuration changes, so the providers it
 * holds outlive the activity that adds it.
 */
public class HeadlessFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
