package app.account;

/** Checks on the login state. */
public final class LoginStates {
    private LoginStates() {
    }

    /** True when the state is signed in. */
    public static boolean isLoggedIn(app.account.LoginState loginState) {
        return loginState instanceof app.account.LoginState.LoggedIn;
    }
}
