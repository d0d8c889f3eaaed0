/*
 * Callback that SearchBox invokes on every touch event it receives.
 */
package ru.talvotro.appcommon.views;

public interface SearchBoxTouchListener {

    void touch();
}
