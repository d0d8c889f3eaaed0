/*
 * Gathers static helpers for collection copying, MD5 hex hashing, HTML parsing, and conversions
 * between map Point, GeoLocation and API Location types, plus status-bar coloring, color blending,
 * clickable spans and main-thread dispatch. The methods ending in $default fill in omitted
 * trailing arguments from a bit mask, then delegate to a concrete implementation.
 * searchItems$default chains account observation, search and result marking into one Observable.
 * The only shared state is the static mainHandler, created the first time runOnMainThread is
 * called off the main thread and reused afterwards.
 */
package app.savedsearch.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import app.core.account.AccountInteractorImpl;
import app.core.map.cluster.model.GeoLocation;
import app.search.ItemSummaryMapper;
import app.core.search.SearchContract;
import app.search.SearchInteractor;
import app.core.search.SearchListener;
import app.search2.LoginSearchRequest;
import app.search2.SearchResponseMapper;
import app.search2.SearchUrlParser;
import app.text.ActionClickableSpan;
import app.text.ColoredActionSpan;
import app.text.ViewLookup;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.VisibleRegion;

import java.io.Closeable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ui.res.c0;

import ru.talvotro.api.entity.item.GeographicWindow;
import ru.talvotro.api.entity.item.Order;
import ru.talvotro.api.entity.item.SearchItemsFilter;
import ru.talvotro.api.entity.location.Location;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils implements q1.b<SavedSearchFragment> {

    /**
     * Returns null for a null iterable; otherwise copies the elements into a new ArrayList, so
     * later changes to the source do not show up in the result.
     */
    public static final <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        return iterable != null ? new ArrayList<>(kotlin.collections.CollectionsKt.toList(iterable)) : null;
    }

    /**
     * Hashes the platform-default byte encoding of input with MD5 and renders the 16-byte digest
     * as 32 lowercase hex characters; any exception, including one from a null input, gives null
     * instead of propagating.
     */
    public static final String md5(String input) {
        try {
            MessageDigest instance = MessageDigest.getInstance("md5");
            instance.update(input.getBytes());
            byte[] digest = instance.digest();
            StringBuilder sb = new StringBuilder();
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                // Formatting a Byte with %02X treats it as an unsigned 8-bit value, so -1 becomes
                // FF and 10 becomes 0A, which keeps every byte at exactly two characters.
                sb.append(String.format("%02X", Byte.valueOf(digest[i])));
            }
            return sb.toString().toLowerCase();
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Parses text as HTML, using the flags overload on API 24 and newer and the three-argument
     * overload on older releases; both branches return a non-null Spanned.
     */
    public static final Spanned fromHtml(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$fromHtml");
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(text, 63, null, null);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this, Html\u2026MODE_COMPACT, null, null)");
        } else {
            spanned = Html.fromHtml(text, null, null);
            Intrinsics.checkNotNullExpressionValue(spanned, "Html.fromHtml(this, null, null)");
        }
        return spanned;
    }

    /**
     * Keeps latitude-then-longitude order when moving from a map Point to a GeoLocation.
     */
    public static final GeoLocation toLocation(Point point) {
        Intrinsics.checkNotNullParameter(point, "$this$toLocation");
        return new GeoLocation(point.getLatitude(), point.getLongitude());
    }

    /**
     * Same conversion as toLocation, but it targets the mapv2 GeoLocation type.
     */
    public static final app.core.mapv2.cluster.model.GeoLocation toLocationV2(Point point) {
        Intrinsics.checkNotNullParameter(point, "$this$toLocation");
        return new app.core.mapv2.cluster.model.GeoLocation(point.getLatitude(), point.getLongitude());
    }

    /**
     * The API Location constructor here receives longitude first and latitude second;
     * toGeographicWindow builds its corners this way.
     */
    public static final Location toLocationLonLat(Point point) {
        Intrinsics.checkNotNullParameter(point, "$this$toLocation");
        return new Location(point.getLongitude(), point.getLatitude());
    }

    /**
     * Sets the activity window's status bar to color, an ARGB int, after first clearing and then
     * adding window flags.
     */
    public static final void changeStatusBarColor(Activity activity, int color) {
        Intrinsics.checkNotNullParameter(activity, "$this$changeStatusBarColor");
        int sdkInt = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(color);
    }

    public static final Location toLocationLatLon(Point point) {
        Intrinsics.checkNotNullParameter(point, "$this$toLocation");
        return new Location(point.getLongitude(), point.getLatitude());
    }

    /**
     * A null url does nothing. Otherwise the url becomes a Uri inside a view intent handed to
     * startActivity, which throws ActivityNotFoundException when no app can open it.
     */
    public static final void openBrowser(Context context, CharSequence url) {
        Intrinsics.checkNotNullParameter(context, "$this$openBrowser");
        if (url != null) {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url.toString())));
        }
    }

    /**
     * Moves the GeoLocation fields into a Point in latitude, longitude order, the reverse of
     * toLocation.
     */
    public static final Point toYandexPoint(GeoLocation geoLocation) {
        Intrinsics.checkNotNullParameter(geoLocation, "$this$toYandexPoint");
        return new Point(geoLocation.latitude, geoLocation.longitude);
    }

    /**
     * The same mapping for the mapv2 GeoLocation type.
     */
    public static final Point toYandexPoint(app.core.mapv2.cluster.model.GeoLocation geoLocation) {
        Intrinsics.checkNotNullParameter(geoLocation, "$this$toYandexPoint");
        return new Point(geoLocation.latitude, geoLocation.longitude);
    }

    /**
     * Reads the Location through its latitude and longitude getters, so the Point gets latitude
     * first whatever order the Location was built in.
     */
    public static final Point toYandexPointFromLocation(Location location) {
        Intrinsics.checkNotNullParameter(location, "$this$toYandexPoint");
        return new Point(location.getLatitude(), location.getLongitude());
    }

    /**
     * Builds a string from text and clickableText with p1.b.a.a.a.a, then makes its last
     * clickableText.length() characters clickable in the given color.
     */
    public static final Spannable toClickableSpannable(String text, String clickableText, Function0<Unit> clickListener, int color) {
        Intrinsics.checkNotNullParameter(text, "$this$toClickableSpannable");
        Intrinsics.checkNotNullParameter(clickableText, "clickableText");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        SpannableString spannableString = new SpannableString(p1.b.a.a.a.a(text, clickableText));
        // The span start assumes the built string ends with clickableText; for example, a
        // 20-character result and a 5-character clickableText give a span from 15 to 20.
        spannableString.setSpan(new ActionClickableSpan(clickListener, color), spannableString.length() - clickableText.length(), spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Default-argument bridge for convert: marker must be null, and bit 2 of mask means flag was
     * omitted, so it is forced to true. For example, mask 2 with flag false still converts with
     * true, while mask 0 keeps false. searchListener must be an ItemSummaryMapper.
     */
    public static List convert$default(SearchListener searchListener, List list, boolean flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: convert");
        } else if ((mask & 2) != 0) {
            flag = true;
        }
        return ((ItemSummaryMapper) searchListener).convert(list, flag);
    }

    /**
     * Darkens the colorRes color by a factor made of the alpha share of alphaColorRes plus the
     * unused part of fraction (1 - fraction). If the factor exceeds 1, the base color comes back
     * unchanged; otherwise each RGB channel is scaled and rounded, and the result is opaque.
     */
    public static final int calculateColor(Activity activity, float fraction, int colorRes, int alphaColorRes) {
        Intrinsics.checkNotNullParameter(activity, "$this$calculateColor");
        int color = androidx.core.content.ContextCompat.getColor(activity, colorRes);
        int alphaColor = androidx.core.content.ContextCompat.getColor(activity, alphaColorRes);
        float remaining = 1.0f - fraction;
        float alpha = ((float) Color.alpha(alphaColor)) / 255.0f;
        // A fraction above 1 makes remaining negative, and then it is ignored. For example, alpha
        // 128 gives about 0.502, and with fraction 0.75 the factor is about 0.752, so a red
        // channel of 200 becomes 150.
        if (!(remaining < 0.0f)) {
            alpha += remaining;
        }
        // A factor of exactly 1.0 falls through and rebuilds the same RGB, which drops the base
        // color's own alpha.
        if (alpha > 1.0f) {
            return color;
        }
        return Color.rgb(kotlin.math.MathKt.roundToInt(((float) Color.red(color)) * alpha), kotlin.math.MathKt.roundToInt(((float) Color.green(color)) * alpha), kotlin.math.MathKt.roundToInt(((float) Color.blue(color)) * alpha));
    }

    /**
     * Turns the visible map region into an API window from its top-left and bottom-right corners,
     * each converted into the longitude-first Location form.
     */
    public static final GeographicWindow toGeographicWindow(VisibleRegion visibleRegion) {
        Intrinsics.checkNotNullParameter(visibleRegion, "$this$toGeographicWindow");
        Point topLeft = visibleRegion.getTopLeft();
        Intrinsics.checkNotNullExpressionValue(topLeft, "this.topLeft");
        Location locationLonLat = toLocationLonLat(topLeft);
        Point bottomRight = visibleRegion.getBottomRight();
        Intrinsics.checkNotNullExpressionValue(bottomRight, "this.bottomRight");
        return new GeographicWindow(locationLonLat, toLocationLonLat(bottomRight));
    }

    /**
     * Default-argument bridge for search: a non-null marker throws, and bit 16 of mask marks limit
     * as omitted and resets it to null, so mask 16 with limit 50 searches with null.
     * searchContract must be a SearchInteractor.
     */
    public static io.reactivex.Observable search$default(SearchContract searchContract, SearchItemsFilter searchItemsFilter, int offset, int count, Order order, Integer limit, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
        } else if ((mask & 16) != 0) {
            limit = null;
        }
        return ((SearchInteractor) searchContract).search(searchItemsFilter, offset, count, order, limit);
    }

    /**
     * Runs runnable at once when called on the main thread. From any other thread it is posted to
     * the main looper with zero delay, so it runs later and the caller does not wait for it.
     */
    public static final void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
            return;
        }
        // The handler is created on the first call made off the main thread and is reused for
        // every later post.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, 0);
    }

    /**
     * Handles defaults the same way as search$default, then builds the pipeline from the
     * SearchUrlParser's own account interactor and schedulers. searchListener must be a
     * SearchUrlParser and its accountInteractor an AccountInteractorImpl, or the casts throw.
     */
    public static io.reactivex.Observable searchItems$default(app.core.search2.SearchListener searchListener, SearchItemsFilter searchItemsFilter, int offset, int count, Order order, Integer limit, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: search");
        } else if ((mask & 16) != 0) {
            limit = null;
        }
        SearchUrlParser searchUrlParser = (SearchUrlParser) searchListener;
        // Resolve the account first, then run the search, mark the results and subscribe on the io scheduler
        io.reactivex.Observable searchResults = ((AccountInteractorImpl) searchUrlParser.accountInteractor).observeAccount().flatMapSingle(new LoginSearchRequest(searchUrlParser, searchItemsFilter, offset, count, order, limit));
        Intrinsics.checkNotNullExpressionValue(searchResults, "this.flatMapSingle { log\u2026)\n            )\n        }");
        // flatMapSingle turns every account emission into its own search, and SearchResponseMapper
        // then transforms each response before it reaches subscribers.
        io.reactivex.Observable markedResults = searchResults.map(new SearchResponseMapper(searchUrlParser));
        Intrinsics.checkNotNullExpressionValue(markedResults, "this.map { searchItemsRe\u2026 = markedItems)\n        }");
        // subscribeOn applies to the whole upstream chain, account observation included, using the
        // scheduler returned by b(); nothing runs until the returned Observable is subscribed.
        io.reactivex.Observable subscribedResults = markedResults.subscribeOn(((c0) searchUrlParser.schedulers).b());
        Intrinsics.checkNotNullExpressionValue(subscribedResults, "accountInteractor\n      \u2026scribeOn(schedulers.io())");
        return subscribedResults;
    }

    /**
     * Shared by every caller of runOnMainThread; stays null until a call arrives from a thread
     * other than the main one.
     */
    public static Handler mainHandler;

    /**
     * Makes the whole text a single ColoredActionSpan with the given listener and color; an empty
     * text gives a zero-length span.
     */
    public static final Spannable toClickableSpannableSimple(String text, Function0<Unit> clickListener, int color) {
        Intrinsics.checkNotNullParameter(text, "$this$toClickableSpannable");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ColoredActionSpan(clickListener, color), 0, spannableString.length(), 33);
        return spannableString;
    }

    /**
     * Wraps a ViewLookup for id under view in the Lazy returned by r1.a.x.c.b; the view type T is
     * fixed by the caller.
     */
    public static final <T extends View> Lazy<T> findView(View view, int id) {
        Intrinsics.checkNotNullParameter(view, "$this$findView");
        return r1.a.x.c.b(new ViewLookup(view, id));
    }

    /**
     * Null is ignored and any exception from close is swallowed, so callers cannot tell whether
     * closing succeeded.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Returns a newly generated random UUID in its 36-character hyphenated string form.
     */
    public static final String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }
}
