/*
 * Holds the credentials that the request messages here send as their header: app version, device
 * id, password, platform, session id and username. All six are serialized in order, and equals
 * compares every one.
 */
package ru.talvotro.appcommon.searchservice;

import com.cybebex.utilities.EqualsUtil;
import com.cybebex.xml.NullStyle;
import com.cybebex.xml.Serialize;

@Serialize(namespace = "https://services.talvotro.ru/Mobile/v13")
public class CredentialsHeader 
{
    @Serialize(order = 0, nullStyle = NullStyle.NIL)
    public String AppVersion;

    @Serialize(order = 1, nullStyle = NullStyle.NIL)
    public String DeviceId;

    @Serialize(order = 2, nullStyle = NullStyle.NIL)
    public String Password;

    /**
     * Defaults to Android, so a header built with the no-argument constructor names a platform.
     * The full constructor overwrites it, even with null.
     */
    @Serialize(order = 3)
    public PlatformType Platform = PlatformType.Android;

    @Serialize(order = 4, nullStyle = NullStyle.NIL)
    public String SessionId;

    @Serialize(order = 5, nullStyle = NullStyle.NIL)
    public String Username;
    
    public CredentialsHeader()
    {
    }
    
    /**
     * Arguments map one to one onto the fields in declaration order.
     */
    public CredentialsHeader(String appVersion, String deviceId, String password, PlatformType platform, String sessionId, String username)
    {
        this.AppVersion = appVersion;
        this.DeviceId = deviceId;
        this.Password = password;
        this.Platform = platform;
        this.SessionId = sessionId;
        this.Username = username;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof CredentialsHeader)) return false;
        // CredentialsHeader extends Object, so this condition is false and only the six field
        // checks decide the result.
        if (CredentialsHeader.class.getSuperclass() != Object.class && !super.equals(o)) return false;

        CredentialsHeader that = (CredentialsHeader) o;

        if (!EqualsUtil.areEqual(AppVersion, that.AppVersion)) return false;
        if (!EqualsUtil.areEqual(DeviceId, that.DeviceId)) return false;
        if (!EqualsUtil.areEqual(Password, that.Password)) return false;
        if (!EqualsUtil.areEqual(Platform, that.Platform)) return false;
        if (!EqualsUtil.areEqual(SessionId, that.SessionId)) return false;
        if (!EqualsUtil.areEqual(Username, that.Username)) return false;

        return true;
    }
}
