/*
 * Exposes one current value of type T through a getter.
 */
package ru.talvotro.appcommon.infrastructure.providers;

public interface IDataSet<T>
{
    T getData();
}
