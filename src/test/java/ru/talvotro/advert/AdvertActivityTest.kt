/*
 * Drives AdvertActivity under Robolectric against the backend that BackendRule serves, opening an
 * advert by id and waiting with backend.await for content that loads after setup returns. The
 * helpers texts, find and labelled walk the view tree depth-first, so they only see views that are
 * currently attached. A click is judged either by the intent Robolectric's shadow recorded as the
 * next started activity, or by the requests the backend recorded in
 * backend.server.backend.received, matched on their "method" field. Tests that star, share or
 * complain call backend.signIn before opening the advert.
 */
package ru.talvotro.advert

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.favorites.signIn
import app.gallery.GalleryFragment
import app.navigation.link.AdvertLink
import com.google.android.material.internal.CheckableImageButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.talvotro.BackendRule
import com.yandex.mapkit.mapview.MapView
import ru.talvotro.advert.advert.AdvertActivity
import ru.talvotro.advert.complain.ComplainActivity
import ru.talvotro.advert.panorama.PanoramaActivity
import ru.talvotro.api.entity.location.Location
import ru.talvotro.yandex_map_talvotro.activity.MapFullscreenActivity
import ru.talvotro.advert.gallery.GalleryActivity
import ru.talvotro.reviews.single_rating.SingleRatingActivity
import ru.talvotro.design.widgets.gallery_view.GalleryView

/** The advert screen, opened the way a search result opens it. */
@RunWith(RobolectricTestRunner::class)
class AdvertActivityTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Builds the intent the way a search result does, with type "LISTING". setup() runs create,
     * start and resume, but the advert itself arrives later, so callers wait with backend.await.
     */
    private fun open(id: Long): AdvertActivity = Robolectric.buildActivity(AdvertActivity::class.java,
        backend.app.component.activityIntentFactory().createFilterTypeIntent(id, "LISTING")).setup().get()

    /**
     * Collects text depth-first in child order; leaves that are not TextViews add nothing. A group
     * holding a TextView "A" and a subgroup with "B" yields ["A", "B"]. Only attached rows are
     * seen, so an unbound RecyclerView row contributes nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Limited to the feed's RecyclerView, so toolbar or dialog text cannot satisfy a check meant
     * for the advert's content.
     */
    private fun feed(activity: AdvertActivity) = texts(activity.findViewById(R.id.advertRecyclerView))

    /**
     * Tests the view itself before its children, so a matching ViewGroup wins over a matching
     * descendant; null when nothing in the subtree is of the type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Exact text match, not contains, and it returns the first hit in depth-first order; null when
     * no TextView carries that text.
     */
    private fun labelled(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Makes one blocking API call with arguments 0 and 50. A null item list counts as empty, so
     * the result is false rather than an exception.
     */
    private fun favorited(id: Long) =
        backend.app.component.getTalvotroApi().getUserFavorites(0, 50).blockingGet().items.orEmpty().any { it.id == id }

    @Test
    fun anAdvertShowsItsFeed() {
        val activity = open(1001)
        // The rows bind only after the response arrives; waiting for the address text first keeps
        // the snapshot below from catching a half-filled feed.
        backend.await { feed(activity).any { it.contains("Комсомольский") } }

        val feed = feed(activity)
        // Each expected string is matched with contains, because a row's TextView may hold more
        // than the fragment. The fragment itself is the assertion message, so a failure names what
        // is missing.
        listOf("9 670 000 ₽", "12 из 12", "Хороший ремонт", "Панорама", "Похожие объявления", "Москва, ул. Русаковская, д. 9")
            .forEach { shown -> assertTrue(shown, feed.any { it.contains(shown) }) }
    }

    @Test
    fun aMissingAdvertShowsTheErrorState() {
        // No advert exists for this id; the message is read from the string resource, so the check
        // follows whatever text the resources hold.
        val activity = open(999_999)
        val message = activity.getString(R.string.not_found_advert)
        backend.await { texts(activity.window.decorView).contains(message) }
    }

    @Test
    fun theCallButtonDialsTheSellersPhoneOnceAllowedAndTheViewIsLogged() {
        val activity = open(1001)
        val call = activity.findViewById<View>(R.id.call)
        // The call bar turns visible only once the contact has loaded; a click before that would
        // not start the dial.
        backend.await { call.visibility == View.VISIBLE }
        // The permission is granted before the click, so the click dials at once; the last test
        // covers the click made without the permission.
        shadowOf(backend.app).grantPermissions(Manifest.permission.CALL_PHONE)

        call.performClick()

        // nextStartedActivity removes the intent it returns, so each later read sees the next one.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, dial.action)
        assertEquals("tel:+7 900 799-58-39", dial.data.toString())
        // The view event is logged asynchronously, so the test waits for a request whose method,
        // event type and id all match.
        backend.await { backend.server.backend.received.any { it.get("method").asString == "Item.LogEventV1"
            && it.get("eventType").asString == "ViewAgentContactNumber" && it.get("id").asLong == 1001L } }
    }

    @Test
    fun aDevelopmentWhoseContactHidesThePhoneShowsNoCallBar() {
        // The flag is written synchronously with commit before the activity is built, so it is
        // already stored when the screen reads its settings.
        backend.app.getSharedPreferences("enabler_toggles_cache", Context.MODE_PRIVATE).edit().putBoolean("phone_number", true).commit()
        val activity = open(1155)
        // Waiting until a phone is known rules out a bar that is hidden only because nothing has
        // loaded yet.
        backend.await { activity.viewModel.contactPhone() != null }

        // isShown also checks the ancestors, so a bar hidden through its parent counts as not
        // shown too.
        assertFalse(activity.findViewById<View>(R.id.call).isShown)
    }

    @Test
    fun anAdvertLinkOpensItsAdvert() {
        // The advert id comes from the link's path, here 1002, and the check waits for that
        // advert's street in the feed.
        val intent = backend.app.component.activityIntentFactory().createAdvertIntent(AdvertLink("https://talvotro.ru/item/1002"))
        val activity = Robolectric.buildActivity(AdvertActivity::class.java, intent).setup().get()
        backend.await { feed(activity).any { it.contains("Русаковская") } }
    }

    @Test
    fun aSignedInUserStarsAndSharesTheAdvert() {
        backend.signIn()
        val activity = open(1001)
        // Both conditions are needed before the star is tapped: the feed proves the advert is
        // loaded, and the visible call bar shows the contact part has bound.
        backend.await { feed(activity).isNotEmpty() && activity.findViewById<View>(R.id.call).visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.favorite).performClick()
        // The backend's list is checked first, then the button, so the checked state reflects a
        // saved favourite.
        backend.await { favorited(1001) }
        assertTrue(activity.findViewById<CheckableImageButton>(R.id.favorite).isChecked)

        activity.findViewById<View>(R.id.share).performClick()
        // Sharing starts a chooser; the share intent itself travels in its EXTRA_INTENT, which
        // holds the advert's public URL.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://talvotro.ru/item/1001", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aTapOnAPhotoOpensTheGalleryThereItCountsPhotosAndItsStarComesBackToTheAdvert() {
        backend.signIn()
        val advert = open(1002)
        backend.await { find(advert.findViewById(R.id.advertRecyclerView), GalleryView::class.java) != null }

        // A tap on the second photo.
        find(advert.findViewById(R.id.advertRecyclerView), GalleryView::class.java)!!.setPosition(1)
        // Moving the gallery to position 1 creates that page's fragment, and the tap goes to the
        // fragment's own image view.
        advert.supportFragmentManager.fragments.filterIsInstance<GalleryFragment>().first { it.position == 1 }
            .requireView().findViewById<View>(R.id.image).performClick()
        // The gallery is started for a result, and the advert's star depends on that result coming
        // back.
        val started = shadowOf(advert).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, started.intent).setup().get()
        val title = gallery.findViewById<TextView>(R.id.toolbarTitle)
        // The title is one-based over four photos, so position 1 reads "2/4" and page 3 below
        // reads "4/4".
        assertEquals("2/4", title.text.toString())
        gallery.findViewById<ViewPager>(R.id.galleryViewPager).currentItem = 3
        assertEquals("4/4", title.text.toString())

        gallery.favoriteButton.performClick()
        backend.await { favorited(1002) }
        gallery.onBackPressed()
        // Robolectric does not pass results between activities built separately, so the gallery's
        // result intent is handed to the advert by hand, with the code the test passes.
        shadowOf(advert).receiveResult(started.intent, 200, shadowOf(gallery).resultIntent)
        assertTrue(advert.findViewById<CheckableImageButton>(R.id.favorite).isChecked)
    }

    @Test
    fun theMapBlockOpensThePanoramaAndTheFullScreenMapOfTheAdvertsPlace() {
        val activity = open(1001)
        val feed = activity.findViewById<View>(R.id.advertRecyclerView)
        backend.await { labelled(feed, "Панорама") != null }

        // The text labelled "Панорама" handles the click itself; the started intent must name
        // PanoramaActivity and carry the place under "point".
        labelled(feed, "Панорама")!!.performClick()
        val panorama = shadowOf(activity).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, panorama.component!!.className)
        // The latitude is compared with a tolerance of 1e-9, so a round trip through a parcel
        // cannot break an exact double comparison.
        assertEquals(55.74136, panorama.getParcelableExtra<Location>("point")!!.latitude, 1e-9)

        // The map view is the first MapView in the feed; its click passes the same place under the
        // key "location" instead.
        find(feed, MapView::class.java)!!.performClick()
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(MapFullscreenActivity::class.java.name, map.component!!.className)
        assertEquals(37.58403, map.getParcelableExtra<Location>("location")!!.longitude, 1e-9)
    }

    @Test
    fun theComplaintRowOpensTheFormWhichWantsTextForOther() {
        backend.signIn()
        val activity = open(1001)
        val feed = activity.findViewById<View>(R.id.advertRecyclerView)
        backend.await { labelled(feed, "Пожаловаться") != null }

        labelled(feed, "Пожаловаться")!!.performClick()
        val form = Robolectric.buildActivity(ComplainActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Choosing "other" with an empty message must not send anything. The main looper is idled
        // so that any posted send would have run before the check.
        form.otherRadioButton.performClick()
        form.sendButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(backend.server.backend.received.none { it.get("method").asString == "Item.ReportItemV1" })

        // The text goes into the EditText inside the input layout, because that is the field the
        // form reads.
        form.messageInput.editText.setText("Фото не этой квартиры")
        form.sendButton.performClick()
        backend.await { backend.server.backend.received.any { it.get("method").asString == "Item.ReportItemV1" } }
        // The last report request, serialised to a string, has to hold the advert id, the "Other"
        // reason and the typed text; the string is also the failure message.
        val sent = backend.server.backend.received.last { it.get("method").asString == "Item.ReportItemV1" }.toString()
        assertTrue(sent, sent.contains("1001") && sent.contains("Other") && sent.contains("Фото не этой квартиры"))
    }

    @Test
    fun theDistrictReviewsRowOpensTheReviewsOfTheAdvertsDistrict() {
        val activity = open(1001)
        val feed = activity.findViewById<View>(R.id.advertRecyclerView)
        backend.await { labelled(feed, "Все отзывы о районе") != null }

        labelled(feed, "Все отзывы о районе")!!.performClick()
        val reviews = shadowOf(activity).nextStartedActivity
        // The component is compared by class name; the district id must arrive as the int extra
        // "area_id", and 0 means it is missing.
        assertEquals("ru.talvotro.advert.local_reviews.SolvoLixActivity", reviews.component!!.className)
        assertEquals(101, reviews.getIntExtra("area_id", 0))
    }

    @Test
    fun theRatingBlockOpensTheRatingOfTheAdvertsDistrict() {
        val activity = open(1001)
        val feed = activity.findViewById<View>(R.id.advertRecyclerView)
        backend.await { labelled(feed, "Рейтинг района") != null }

        labelled(feed, "Рейтинг района")!!.performClick()
        val rating = Robolectric.buildActivity(SingleRatingActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = rating.recyclerView
        // District 101's general score and first review, as the stand-in serves them.
        backend.await { list.measure(0, 0); list.layout(0, 0, 1080, 20000); texts(list).containsAll(listOf("5.7", "Удобный транспорт, всё рядом.")) }
        assertEquals("Рейтинг района", rating.supportActionBar!!.title)
    }

    @Test
    fun theRatingBlocksMoreButtonOpensTheScoresAndHidesThemAgain() {
        val activity = open(1001)
        val feed = activity.findViewById<View>(R.id.advertRecyclerView)
        backend.await { labelled(feed, "Рейтинг района") != null }
        // The "more" link and the score panel are looked up under the title's parent, so they have
        // to stay inside the block that holds the title.
        val block = labelled(feed, "Рейтинг района")!!.parent as View
        val more = block.findViewById<TextView>(R.id.moreInfo)
        val scores = block.findViewById<View>(R.id.expandablePanel)
        // The panel starts collapsed; each click flips both its visibility and the link's text
        // between "Скрыть" and "Подробнее".
        assertEquals(View.GONE, scores.visibility)

        more.performClick()
        assertEquals(View.VISIBLE, scores.visibility)
        assertEquals("Скрыть", more.text.toString())

        more.performClick()
        assertEquals(View.GONE, scores.visibility)
        assertEquals("Подробнее", more.text.toString())
    }

    @Test
    fun withoutThePermissionTheCallWaitsForTheGrant() {
        val activity = open(1001)
        val call = activity.findViewById<View>(R.id.call)
        backend.await { call.visibility == View.VISIBLE }

        call.performClick()
        // With no grant in place, the click only asks for CALL_PHONE, and the request code is kept
        // for the replies below.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        // Any intents already recorded are cleared, so the null check below sees only what the
        // denial could have started.
        shadowOf(activity).clearNextStartedActivities()

        // A denial starts nothing. For the grant, the permission is also set on the shadow
        // application, in case the screen checks the permission again before it dials.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        shadowOf(backend.app).grantPermissions(Manifest.permission.CALL_PHONE)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(Intent.ACTION_CALL, shadowOf(activity).nextStartedActivity.action)
    }
}
