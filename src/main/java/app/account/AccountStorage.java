package app.account;

import androidx.annotation.Nullable;

/** Used to abstract {@link AccountManagerStorage} */
public interface AccountStorage {
    /** The stored session, or null when nobody is signed in. */
    @Nullable
    AccountSession getSession();
}
