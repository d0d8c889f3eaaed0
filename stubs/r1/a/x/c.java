// The helper bundle that R8 merged under the obfuscated name r1.a.x.c (not an RxJava class): unrelated
// Kotlin runtime and app helpers, each told apart by its arguments (lazy, dp to px, expanding panels, and
// the intents the app builds for its screens). lazy stays: it is raw, so a Kotlin property of a View
// subclass can delegate to a lookup typed () -> View?, which the real lazy does not allow.
package r1.a.x;

import android.content.Context;
import android.content.Intent;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class c {
    private c() {
    }

    /** lazy(initializer) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> Lazy<T> b(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** True when the state is signed in. */
    public static boolean a(app.account.LoginState loginState) {
        return loginState instanceof app.account.LoginState.LoggedIn;
    }

    /** Converts density-independent pixels to whole pixels. */
    public static int a(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Shows the panel, animating the change within the item. */
    public static void a(View panel, View item) {
        if (item instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) item);
        }
        panel.setVisibility(View.VISIBLE);
    }

    /** Hides the panel, animating the change within the item. */
    public static void b(View panel, View item) {
        if (item instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) item);
        }
        panel.setVisibility(View.GONE);
    }

    /** The advert screen for an advert id and its result type. */
    public static Intent a(Context context, long advertId, String filterType) {
        return new Intent().setClassName(context, "ru.talvotro.advert.advert.AdvertActivity")
                .putExtra("advert_id", advertId)
                .putExtra("filter_type", filterType);
    }

    /** The district reviews screen for an area id and its type (the area rating has its own intent). */
    public static Intent a(Context context, int areaId, Serializable areaType) {
        return new Intent().setClassName(context, "ru.talvotro.advert.local_reviews.SolvoLixActivity")
                .putExtra("area_id", areaId)
                .putExtra("area_type", areaType);
    }

    /** The sign-in screen (email is left at its default: none). */
    public static Intent a(Context context, String email, int mask) {
        Intent intent = new Intent().setClassName(context, "ru.talvotro.auth.login.LoginActivity");
        if ((mask & 2) == 0 && email != null) {
            intent.putExtra("login", email);
        }
        return intent;
    }

    /** The screen intent, carrying the extras of the intent to open after it. */
    public static Intent a(Intent screen, Intent next) {
        if (next.getExtras() != null) {
            screen.putExtras(next.getExtras());
        }
        return screen;
    }
}
