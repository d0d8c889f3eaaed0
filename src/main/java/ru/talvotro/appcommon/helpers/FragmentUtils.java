package ru.talvotro.appcommon.helpers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Fragment look-ups of the split screens.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** The fragment in the container with this id, or null when the container holds none. */
    public static Fragment findFragment(FragmentManager fragmentManager, int containerId) {
        return fragmentManager.findFragmentById(containerId);
    }
}
