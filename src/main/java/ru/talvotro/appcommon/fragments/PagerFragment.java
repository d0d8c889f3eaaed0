/*
 * Fragment base that stores an IPageable provider handed in through setPageable, for subclasses or
 * paging hosts to pair with.
 */
package ru.talvotro.appcommon.fragments;

import android.support.v4.app.Fragment;

import ru.talvotro.appcommon.infrastructure.providers.IPageable;

public class PagerFragment extends Fragment {

    private IPageable mPageableProvider;

    public void setPageable(IPageable fragment) {
        mPageableProvider = fragment;
    }

}
