package app.account;

import io.reactivex.Observable;

/**
 * Who is signed in: the login state now, and as a stream for chains that follow it.
 */
public interface AccountInteractor {
    /** The login state at the time of the call. */
    LoginState getLoginState();

    /** The login state, for chains that load data for the current user. */
    Observable<LoginState> observeLoginState();
}
