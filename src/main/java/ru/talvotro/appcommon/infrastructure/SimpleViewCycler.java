/*
 * Hands out views from a growing pool, creating a new one through the ViewCreator only when every
 * pooled view is already in use in the current pass. markAllViewsAsUnused starts a new pass by
 * resetting the reuse index, and releaseAllUnusedViews drops the pooled views past the index
 * reached.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;

public class SimpleViewCycler<T> {
    public interface ViewCreator<T> {
        T createNewView();
    }

    ArrayList<T> mViews = new ArrayList<T>();
    ViewCreator<T> mViewCreator;
    /**
     * Views before this index are in use in the current pass; views from it onward are free to
     * hand out again.
     */
    int mStartReusingFromIndex = 0;

    public SimpleViewCycler(ViewCreator<T> viewCreator) {
        this.mViewCreator = viewCreator;
    }

    public T getView() {
        T result;
        if (mViews.size() > mStartReusingFromIndex) {
            result = mViews.get(mStartReusingFromIndex++);
        } else {
            result = mViewCreator.createNewView();
            // keep the new view so it can be reused after markAllViewsAsUnused()
            mViews.add(result);
            mStartReusingFromIndex++;
        }
        return result;
    }

    public void markAllViewsAsUnused() {
        mStartReusingFromIndex = 0;
    }

    public void releaseAllUnusedViews() {
        while (mStartReusingFromIndex < mViews.size()) {
            // Removing at the same index shifts the tail down, so the loop ends once the list
            // shrinks to the index; for example, with 5 pooled and 3 used, two are removed.
            mViews.remove(mStartReusingFromIndex);
        }
    }
}
