/*
 * Adds listenables fired around a set update, plus an invalidateResults call, to a data set.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.infrastructure.IListenable;

public interface IDataSetProvider<T> extends IDataSet<T>
{
    IListenable getSetUpdatedListenable();
    IListenable getSetWillUpdateListenable();
    void invalidateResults();
}
