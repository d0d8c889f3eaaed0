package app.di;

import android.content.Context;
import android.content.Intent;
import java.io.Serializable;

/** Intents for the app's screens, built by class name (see also AppIntentFactory). */
public final class ScreenIntents {
    private ScreenIntents() {
    }

    /** The advert screen for an advert id and its result type. */
    public static Intent advertIntent(Context context, long advertId, String filterType) {
        return new Intent().setClassName(context, "ru.talvotro.advert.advert.AdvertActivity")
                .putExtra("advert_id", advertId)
                .putExtra("filter_type", filterType);
    }

    /** The district reviews screen for an area id and its type (the area rating has its own intent). */
    public static Intent districtReviewsIntent(Context context, int areaId, Serializable areaType) {
        return new Intent().setClassName(context, "ru.talvotro.advert.local_reviews.SolvoLixActivity")
                .putExtra("area_id", areaId)
                .putExtra("area_type", areaType);
    }

    /**
     * The sign-in screen (email is left at its default: none). Its callers pass Kotlin's default-argument
     * bit mask last: bit 2 leaves email at its default.
     */
    public static Intent loginIntent(Context context, String email, int mask) {
        Intent intent = new Intent().setClassName(context, "ru.talvotro.auth.login.LoginActivity");
        if ((mask & 2) == 0 && email != null) {
            intent.putExtra("login", email);
        }
        return intent;
    }

    /** The screen intent, carrying the extras of the intent to open after it. */
    public static Intent withExtrasOf(Intent screen, Intent next) {
        if (next.getExtras() != null) {
            screen.putExtras(next.getExtras());
        }
        return screen;
    }
}
