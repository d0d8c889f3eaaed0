package ru.talvotro.appcommon.infrastructure;

/**
 * State the result screens share while the app runs: whether the default metro-distance warning
 * was dismissed. Listeners of the change source hear of each change.
 */
public class AppState {

    private static AppState instance;

    private final BooleanSubject changeSource = new BooleanSubject();
    private boolean metroDistanceWarningDismissed;

    public static AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public Listenable getChangeSource() {
        return changeSource;
    }

    public boolean shouldShowMetroDistanceWarning() {
        return !metroDistanceWarningDismissed;
    }

    public void setMetroDistanceWarningDismissed(boolean dismissed) {
        metroDistanceWarningDismissed = dismissed;
        changeSource.fire(this);
    }

    /** A new search shows the warning again. */
    public void resetMetroDistanceWarning() {
        metroDistanceWarningDismissed = false;
        changeSource.fire(this);
    }
}
