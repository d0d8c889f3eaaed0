/*
 * Holds the signed-in user in a static field that is mirrored into default shared preferences and
 * restored when the class loads. login checks the account status and requests a token on a
 * TaskManager background task. Its foreground step then stores the user or logs out, answers the
 * callback and notifies authentication-changed listeners. setCurrentUser writes the user and its
 * stored keys, and it invalidates favourites when the user changes. A singleton instance exposes
 * the same state through instance methods, with signIn adapting LoginCallback to AuthCallback and
 * remembering the last email.
 */
package ru.talvotro.appcommon.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import ru.talvotro.android.App;
import ru.talvotro.android.TaskManager;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.SearchService;
import ru.talvotro.appcommon.infrastructure.providers.favourites.FavouritesManager;
import ru.talvotro.appcommon.searchservice.MobileServiceClientImpl;
import ru.talvotro.appcommon.searchservice.User;
import ru.talvotro.appcommon.searchservice.UserCredentials;
import ru.talvotro.appcommon.searchservice.UserStatus;

public class AuthManager {
    public static final String USERNAME = "USERNAME";
    public static final String NAME = "NAME";
    public static final String AUTHTOKEN = "AUTHTOKEN";
    public static final String USERID = "USERID";
    public static final String MOBILENUMBER = "MOBILENUMBER";
    /**
     * Package-visible current user, null when signed out; both the static and the instance getters
     * read it directly.
     */
    static User mUser;
    /**
     * Fired after each login attempt finishes and by signOut, but not by logout alone.
     */
    private static Event mAuthenticationChanged = new Event();
    public static IListenable getAuthenticationChangedListenable() {
        return mAuthenticationChanged;
    }

    static {
        // Restores the user whenever a token was stored; missing strings become empty and the id
        // -1. Going through setCurrentUser also invalidates favourites and writes the same values
        // back.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        if (prefs.contains(AUTHTOKEN)) {
            User savedUser = new User();
            savedUser.Name = prefs.getString(NAME, "");
            savedUser.Username = prefs.getString(USERNAME, "");
            savedUser.Token = prefs.getString(AUTHTOKEN, "");
            savedUser.Id = prefs.getInt(USERID, -1);
            savedUser.MobileNumber = prefs.getString(MOBILENUMBER, "");
            setCurrentUser(savedUser);
        }
    }

    private static void setCurrentUser(User user) {

        // Favourites are dropped only on a change of identity: the same reference or an equal user
        // keeps them, null to null skips, and null to a user or a user to null invalidates.
        if (user != mUser && (user == null || mUser == null || !user.equals(mUser))) {
            FavouritesManager.getFavouriteManager().invalidateFavourites();
        }


        mUser = user;

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());
        SharedPreferences.Editor editor = prefs.edit();

        if (user != null) {
            editor.putString(USERNAME, user.Username);
            editor.putString(NAME, user.Name);
            editor.putString(AUTHTOKEN, user.Token);
            editor.putInt(USERID, user.Id);
            editor.putString(MOBILENUMBER, user.MobileNumber);
        } else {
            editor.remove(USERNAME);
            editor.remove(NAME);
            editor.remove(AUTHTOKEN);
            editor.remove(USERID);
            editor.remove(MOBILENUMBER);
        }

        // commit writes synchronously, so the stored keys match mUser as soon as this returns.
        editor.commit();
    }

    public static User getCurrentUser() {
        return mUser;
    }


    public static String getSignInLabelText() {
        String signText;
        if (mUser != null) {
            String name = mUser.Name;
            // A blank display name falls back to the username, and the label is the sign-out
            // string followed directly by that name.
            if (name == null || name.trim().length() == 0)
                name = mUser.Username;
            signText = App.getContext().getString(R.string.sign_out) + name;
        } else
            signText = App.getContext().getString(R.string.sign_in);

        return signText;
    }

    public static boolean isLoggedIn() {
        return mUser != null;
    }

    /**
     * Call on application init to restore authentication state
     */
    public static void init() {
        // Re-authenticates only when the app config enables login, sending the stored token as the
        // password. A failed attempt logs out and so clears the stored keys.
        if (App.getConfig().isLoginEnabled()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());
            if (prefs.contains(AUTHTOKEN))
                login(prefs.getString(USERNAME, ""), prefs.getString(AUTHTOKEN, ""), null);
        }
    }


    public static void login(final String username, final String password, final LoginCallback loginCallback) {
        final UserCredentials cred = new UserCredentials();
        cred.Email = username;
        cred.Password = password;

        TaskManager.async(new TaskManager.Task() {
            User user = null;
            Throwable error = null;

            @Override
            public void foreground() {
                // user stays null when the status was neither Active nor rejected, when
                // CreateToken returned null, or when anything threw; in the last case error is
                // also set.
                if (user == null) {
                    // State is cleared before the callback, so callbacks already see a signed-out
                    // manager.
                    logout();
                    if (loginCallback != null) {
                        if (error != null) {
                            loginCallback.onLoginError(error);
                        }

                        else {
                            loginCallback.onLoginFailed();
                        }
                    }
                } else {
                    setCurrentUser(user);
                    // Favourite syncing starts only after the new user is stored, so it runs for
                    // that user.
                    FavouritesManager.getFavouriteManager().syncFavouritesWithPortal();
                    if (loginCallback != null)
                        loginCallback.onLoginSuccess(user);
                }
                // Listeners are notified after success and failure alike.
                mAuthenticationChanged.notifyListeners();

            }

            @Override
            public void background() throws Throwable {
                try {
                    MobileServiceClientImpl client = SearchService.create();

                    // тут нужно проверить статус аккаунта, может он не верифицирован
                    UserStatus status = client.GetUserStatus(cred.Email);
                    // Inactive or NotFound throws into the catch below, so callers get
                    // onLoginError rather than onLoginFailed; any other status leaves both user
                    // and error null.
                    switch (status) {
                        case Active:
                            user = client.CreateToken(cred.Email, cred.Password);
                            break;
                        case Inactive:
                        case NotFound:
                            // здесь выкидываем сообщение об ошибке (пока туда передаем статус от портала)
                            throw new InvalidUserStatusException(status);
                        default:
                            break;
                    }

                } catch (Throwable t) {
                    // Nothing escapes background; the error is kept for foreground to report
                    // instead.
                    ErrorLog.log(t);
                    error = t;
                }

            }
        });
    }

    /**
     * Does not notify listeners; callers that need that use signOut or rely on the foreground step
     * of login.
     */
    public static void logout() {
        setCurrentUser(null);


        // logically we can't logout a user, because we are not maintaining user session,
        // yet meanwhile for physical logout, we need to reset the cookies.
        try {
            // Failures while clearing cookies are only logged; the user has already been cleared
            // from memory and preferences by then.
            CookieSyncManager.createInstance(App.getContext());

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
        } catch (Exception exc) {
            ErrorLog.log(exc);
        }
    }

    // region instance API of the newer screens and services

    private static final String LAST_EMAIL = "LAST_EMAIL";
    /**
     * Eager singleton whose methods read and write the same static state as the static API.
     */
    private static final AuthManager instance = new AuthManager();

    public static AuthManager getInstance() {
        return instance;
    }

    /** Answers of {@link #signIn}: an unknown or inactive account, or a failed call, is an error. */
    public interface AuthCallback {
        void onSuccess(User user);

        void onError(Throwable e);

        void onInvalidCredentials();
    }

    public boolean isSignedIn() {
        return isLoggedIn();
    }

    public void signIn(String email, String password, final AuthCallback callback) {
        // Saved before the attempt, so the address is remembered even when sign-in fails.
        App.setSharedPreference(LAST_EMAIL, email);
        login(email, password, new LoginCallback() {
            @Override
            public void onLoginSuccess(User user) {
                callback.onSuccess(user);
            }

            @Override
            public void onLoginFailed() {
                callback.onInvalidCredentials();
            }

            @Override
            public void onLoginError(Throwable err) {
                callback.onError(err);
            }
        });
    }

    public void signOut() {
        logout();
        mAuthenticationChanged.notifyListeners();
    }

    public UserCredentials getCredentials() {
        return getUserCredentials();
    }

    public User getUser() {
        return mUser;
    }

    public String getAuthToken() {
        return mUser != null ? mUser.Token : null;
    }

    public String getUserEmail() {
        // Returns Username, which holds what signIn passed to login as the email.
        return mUser != null ? mUser.Username : null;
    }

    public String getLastEmailAddress() {
        // Empty string when no sign-in was ever attempted.
        return App.pref(LAST_EMAIL, "", String.class);
    }

    // endregion

    public static abstract class LoginCallback {
        /// success means user has valid username and password
        public void onLoginSuccess(User user) {}

        /**
         * Called when no user came back and nothing threw; onLoginError receives the thrown cause,
         * such as an invalid status. All three methods are no-ops by default, so subclasses
         * override only the outcomes they need.
         */
        public void onLoginFailed() {}

        public void onLoginError(Throwable err) {}
    }

    public static CharSequence getUsername(Context ctx) {
        // Falls back to the stored username, or an empty string when none is stored.
        if (mUser != null)
            return mUser.Username;
        else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
            return prefs.getString(AuthManager.USERNAME, "");
        }
    }

    /**
     * Returns UserCredentials object or null if not logged in
     */
    public static UserCredentials getUserCredentials() {
        UserCredentials creds = null;
        if (mUser != null) {
            creds = new UserCredentials();
            creds.Email = mUser.Username;
            // Password carries the auth token, not the password the user typed.
            creds.Password = mUser.Token;
        }
        return creds;
    }
}
