/*
 * Saves an object into a Bundle as a serialized byte array under a key and restores it later. Both
 * directions pass the same compression setting, which the stored bytes depend on.
 */
package ru.talvotro.appcommon.infrastructure;

import android.os.Bundle;

import com.cybebex.xml.Serializer;
import com.cybebex.xml.SerializerException;

import ru.talvotro.appcommon.Constants;
import ru.talvotro.appcommon.ErrorLog;

public class BundleManager {

    public static <T> T unBundle(String key, Class<T> clazz, Bundle savedInstanceState) {
        T result = null;
        try {
            result = Serializer.deserialize(clazz, savedInstanceState.getByteArray(key), Constants.State.COMPRESSION);
        }
        catch (SerializerException exc) {
            ErrorLog.log(exc.getMessage());
        }
        return result;
    }

    public static <T> void bundle(String key, T data, Class<T> clazz, Bundle outState) {
        try {
            byte[] text = Serializer.serialize(clazz, data, Constants.State.COMPRESSION);
            outState.putByteArray(key, text);
        }
        catch (SerializerException exc) {
            ErrorLog.log(exc.getMessage());
        }
    }

}
