package com.alvedex.sportsforall.communities

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alvedex.sportsforall.MainActivity
import com.alvedex.sportsforall.R
import com.alvedex.sportsforall.start.StubBackend
import com.alvedex.sportsforall.start.idleUntil
import com.alvedex.sportsforall.start.screen
import com.alvedex.sportsforall.start.startApp
import androidx.navigation.fragment.findNavController
import app.adapter2.ToCommunityDetailsAction
import com.alvedex.sportsforall.ui.communities.CommunitiesFragment
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew
import com.alvedex.sportsforall.ui.navigation.SideMenuFragment
import app.filter.ui.FilterBottomSheet
import com.alvedex.sportsforall.api.community.data.SportsData
import com.alvedex.sportsforall.ui.communities.search.CommunitiesSearchFragment
import communities.search.tasks.SearchResultItem
import communities.search.tasks.SearchViewHolder
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.alvedex.sportsforall.start.screenText
import com.alvedex.sportsforall.ui.discover.DiscoverFragment
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import android.Manifest
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ActivitiesBottomSheetFragment
import com.alvedex.sportsforall.start.FakeMap
import com.alvedex.sportsforall.ui.communities.new_community.FragmentNewCommunity
import com.alvedex.sportsforall.ui.locationpicker.LocationPickerFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.internal.zzt
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import androidx.core.content.FileProvider
import java.io.File
import java.util.Base64
import java.util.Locale
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import com.alvedex.sportsforall.ui.communities.new_post.FragmentNewPost
import com.alvedex.sportsforall.ui.new_event.NewEventFragment
import org.robolectric.shadows.ShadowDialog
import android.view.ViewGroup
import android.widget.ListView
import android.text.Spanned
import android.webkit.WebView
import app.community3.TermsClickableSpan
import com.alvedex.sportsforall.ui.communities.new_community.FragmentCommunityAgreement
import org.json.JSONObject
import app.base.AlertDialogFragment
import http.ApiClient
import java.io.IOException
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in start (after joining the [join] communities on the server), the side menu's communities tab tapped. */
fun communities(email: String, vararg join: Int): MainActivity {
    token = StubBackend.signIn(email).getString("token")
    join.forEach { api(token, "/api/v4/communities_commu", "community_id" to "$it") }
    val activity = startApp()
    idleUntil { (activity.screen() as? SideMenuFragment)?.binding != null }
    (activity.screen() as SideMenuFragment).binding.cardThree.performClick()
    idleUntil { nested(activity) is CommunitiesFragment }
    return activity
}

/** The signed-in user's token on the server. */
var token = ""

/** A call straight to the stubs server as the signed-in user. */
fun api(token: String, path: String, vararg fields: Pair<String, String>): String {
    val form = FormBody.Builder().also { b -> fields.forEach { (k, v) -> b.add(k, v) } }.build()
    val request = Request.Builder().url(StubBackend.url + path).header("Authorization", "Bearer $token")
    return OkHttpClient().newCall((if (fields.isEmpty()) request else request.post(form)).build()).execute().body!!.string()
}

/** The screen of the side menu's nested navigation host. */
fun nested(activity: MainActivity): Fragment? =
    (activity.screen()?.childFragmentManager?.findFragmentById(R.id.nestedNavigationContainer) as NavHostFragment?)
        ?.childFragmentManager?.primaryNavigationFragment

@RunWith(RobolectricTestRunner::class)
class CommunitiesTest {
    companion object {
        /** The server runs (and backend.url names it) before App builds its client. */
        @JvmStatic @BeforeClass fun server() { StubBackend.url }
    }

    /** The communities tab pages the user's communities from the server. */
    @Test
    fun communitiesListFromServer() {
        val screen = nested(communities("comm1@example.com", 2)) as CommunitiesFragment
        idleUntil { !screen.pager.loading && screen.pager.items.isNotEmpty() }
        assertEquals(listOf("Weekend Cyclists"), screen.pager.items.map { it.name })
    }

    /** A community picked from the list opens its page with the server's details. */
    @Test
    fun communityDetailsFromServer() {
        val list = nested(communities("comm2@example.com", 1)) as CommunitiesFragment
        list.findNavController().navigate(ToCommunityDetailsAction("1"))
        idleUntil { (list.parentFragmentManager.primaryNavigationFragment as? CommunityDetailsFragmentNew)?.binding?.statusView?.text == "Morning Runners" }
    }

    /** Search by text, then narrowed to a sport picked in the filter sheet (the server filters both); a tapped result opens its page. */
    @Test
    fun searchByTextAndSport() {
        val activity = communities("comm3@example.com")
        api(token, "/api/v4/communities", "name" to "Night Runners", "description" to "d", "location" to "Doha", "sports_id" to "2", "terms_and_condition" to "1")
        (nested(activity) as CommunitiesFragment).binding.titleText.performClick()
        idleUntil { (nested(activity) as? CommunitiesSearchFragment)?.filterList?.isNotEmpty() == true }
        val search = nested(activity) as CommunitiesSearchFragment
        fun shown() = search.resultsAdapter.items.orEmpty().filterIsInstance<SearchResultItem>().map { it.search.name }
        search.binding.edtSearch.setText("runners")
        idleUntil { shown() == listOf("Morning Runners", "Night Runners") }
        search.binding.ivFilter.performClick()
        idleUntil { search.childFragmentManager.findFragmentByTag("BottomSheetFilter")?.isResumed == true }
        val sheet = search.childFragmentManager.findFragmentByTag("BottomSheetFilter") as FilterBottomSheet
        sheet.adapter.listener.invoke(sheet.filters.first { (it as SportsData).name_en == "Running" })
        (sheet.binding.applyButton).performClick()
        idleUntil { shown() == listOf("Night Runners") }
        val list = search.binding.rvCommunitiesListView
        idleUntil { list.children.any { list.getChildViewHolder(it) is SearchViewHolder } }
        list.children.first { list.getChildViewHolder(it) is SearchViewHolder }.performClick()
        idleUntil { (nested(activity) as? CommunityDetailsFragmentNew)?.binding?.statusView?.text == "Night Runners" }
    }

    /** Discover's suggested communities come from the server; tapping one opens its page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun discoverSuggestionOpensCommunity() {
        StubBackend.signIn("comm6@example.com")
        val activity = startApp()
        idleUntil { (nested(activity) as? DiscoverFragment)?.suggestedCommunitiesFragment?.binding?.listView?.childCount ?: 0 > 0 }
        (nested(activity) as DiscoverFragment).suggestedCommunitiesFragment.binding.listView.getChildAt(0).performClick()
        idleUntil { (nested(activity) as? CommunityDetailsFragmentNew)?.binding?.statusView?.text == "Morning Runners" }
    }

    /** A community's page shows the posts and events its members made on the server. */
    @Test
    fun detailsShowPostsAndEvents() {
        val activity = communities("comm4@example.com", 1)
        api(token, "/api/v4/communities_post", "community_id" to "1", "title" to "Hill repeats", "body" to "Tuesday 6am")
        api(token, "/api/v4/community_event", "community_id" to "1", "name" to "Corniche 10K", "event_date" to "2026-12-30")
        open(activity, "1")
        idleUntil { screenText(activity).containsAll(listOf("Hill repeats", "Corniche 10K")) }
    }

    /** Joining from the page adds the user to the server's members, which the page and the list then show; a second visit's tap leaves. */
    @Test
    fun joinAndLeave() {
        val activity = communities("comm5@example.com")
        val page = open(activity, "2")
        val before = (page.binding.contentFive as TextView).text.toString().toInt()
        page.binding.bottomLayout.performClick()
        idleUntil { page.isJoined && (page.binding.contentFive as TextView).text == "${before + 1}" }
        page.binding.backButton.performClick()
        idleUntil { (nested(activity) as? CommunitiesFragment)?.pager?.items?.singleOrNull()?.members_count == before + 1 }
        val again = open(activity, "2").apply { binding.bottomLayout.performClick() }
        idleUntil { !again.isJoined && (again.binding.contentFive as TextView).text == "$before" }
    }

    /** The place under the picker's pin (the map moved there, its address looked up) goes back to the new-community form. */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun locationPickerReturnsPlace() {
        val activity = communities("comm7@example.com")
        val form = newCommunity(activity)
        pickPlace(activity, form.binding.etNewCommunityLocation)
        assertEquals(" Doha, Qatar", form.binding.tvLocation.text.toString())
        assertEquals("25.29" to "51.53", form.uploadedCoverUrl to form.uploadedProfileUrl)
    }

    /** A drag of the picker's map looks up one address, that of the place where the map comes to rest, and picks that place. */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun locationPickerLooksUpWhereTheMapRests() {
        val activity = communities("comm14@example.com")
        val form = newCommunity(activity)
        PlaceGeocoder.asked.clear()
        pickPlace(activity, form.binding.etNewCommunityLocation, listOf(LatLng(25.2, 51.4), LatLng(25.25, 51.5), LatLng(25.29, 51.53)))
        assertEquals(listOf(25.29 to 51.53), PlaceGeocoder.asked.toList())
        assertEquals("25.29" to "51.53", form.uploadedCoverUrl to form.uploadedProfileUrl)
    }

    /** A filled form (place, sport, logo and cover photos) creates the community on the server, its creator admin and member. */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newCommunityCreated() {
        val activity = communities("comm8@example.com")
        val form = newCommunity(activity)
        form.binding.titleInput.setText("Padel Pals")
        form.binding.descriptionInput.setText("Evening doubles")
        pickPlace(activity, form.binding.etNewCommunityLocation)
        form.binding.tvNewCommunityActivities.performClick()
        idleUntil { (form.childFragmentManager.findFragmentByTag("ActivitiesBottomSheetFragment") as? ActivitiesBottomSheetFragment)?.adapter?.itemCount == 8 }
        pickSport(form.childFragmentManager.findFragmentByTag("ActivitiesBottomSheetFragment") as ActivitiesBottomSheetFragment, "Running")
        photo(activity, form, form.binding.tvUploadProfileImageBtn)
        photo(activity, form, form.binding.tvUploadImageBtn)
        form.binding.tvNewCommunityButton.performClick()
        idleUntil { "Padel Pals" in api(token, "/api/v5/communities?my_community=1") }
        assertTrue("\"community_admin\":true" in api(token, "/api/v5/communities?my_community=1"))
    }

    /** A member's post with a camera photo is published to the community on the server, image included; back on the page it shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newPostWithImage() {
        val activity = communities("comm9@example.com", 1)
        createFrom(open(activity, "1"), R.string.create_new_post)
        idleUntil { nested(activity) is FragmentNewPost }
        val form = nested(activity) as FragmentNewPost
        (form.binding.titleInput as EditText).setText("Track night")
        (form.binding.descriptionInput as EditText).setText("Bring spikes")
        photo(activity, form, form.binding.tvUploadImageBtn)
        form.binding.tvNewPostButton.performClick()
        idleUntil { "Track night" in api(token, "/api/v4/community_posts_list/1") }
        assertTrue(Regex("\"image\":\"http://[^\"]+/posts/") in api(token, "/api/v4/community_posts_list/1")) // the feed loads it as named
        idleUntil { form.childFragmentManager.findFragmentByTag("AlertDialog")?.view != null }
        form.childFragmentManager.findFragmentByTag("AlertDialog")!!.requireView().findViewById<View>(R.id.positiveActionButton).performClick()
        idleUntil { nested(activity) is CommunityDetailsFragmentNew && "Track night" in screenText(activity) }
    }

    /** A member's event (sport, date and time, a picked place, a photo) is added to the community on the server. */
    @Test
    @Config(shadows = [PlaceGeocoder::class])
    fun newCommunityEvent() {
        val activity = communities("comm10@example.com", 1)
        createFrom(open(activity, "1"), R.string.create_new_event)
        idleUntil { nested(activity) is NewEventFragment }
        val form = nested(activity) as NewEventFragment
        form.binding.nameInput.setText("Harbour 5K")
        form.binding.listContainer.performClick()
        idleUntil { form.activitiesBottomSheet.adapter.itemCount == 8 }
        pickSport(form.activitiesBottomSheet, "Running")
        form.binding.actionIcon.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pickPlace(activity, form.binding.tagInput)
        photo(activity, form, form.binding.inputView)
        form.binding.imageView.performClick()
        idleUntil { "Harbour 5K" in api(token, "/api/v4/community_events_list/1") }
    }

    /** The form's terms link opens the agreement page, which loads the stubs server's terms page in its web view. */
    @Test
    fun agreementOpensFromForm() {
        val activity = communities("comm11@example.com")
        val form = newCommunity(activity)
        val text = form.binding.tvCreateCommunityAgreement.text as Spanned
        text.getSpans(0, text.length, TermsClickableSpan::class.java).first { it.linkKind == 0 }.onClick(form.binding.tvCreateCommunityAgreement)
        idleUntil { nested(activity) is FragmentCommunityAgreement }
        val web = (nested(activity) as FragmentCommunityAgreement).binding.i as WebView
        assertTrue("Terms and conditions" in served(web))
    }

    /** A post sent empty is stopped on the form: its title and text are flagged as required. */
    @Test
    fun emptyPostFlagsRequiredFields() {
        val activity = communities("comm12@example.com", 1)
        createFrom(open(activity, "1"), R.string.create_new_post)
        idleUntil { nested(activity) is FragmentNewPost }
        val form = nested(activity) as FragmentNewPost
        form.binding.tvNewPostButton.performClick()
        idleUntil { form.binding.titleErrorText.isShown && form.binding.descriptionErrorText.isShown }
        assertEquals("Title is required", form.binding.titleErrorText.text.toString())
    }

    /** The server refuses the admin leaving their own community; the page shows its message in the code's dialog and stays joined. */
    @Test
    fun adminLeavingShowsServerRefusal() {
        val activity = communities("comm13@example.com")
        val made = api(token, "/api/v4/communities", "name" to "Chess Walkers", "description" to "d", "location" to "Doha", "sports_id" to "8", "terms_and_condition" to "1")
        val page = open(activity, JSONObject(made).getJSONObject("Response").getJSONObject("result").getString("id"))
        page.binding.bottomLayout.performClick()
        idleUntil { (page.childFragmentManager.findFragmentByTag("AlertDialog") as? AlertDialogFragment)?.descriptionMessage != null }
        val dialog = page.childFragmentManager.findFragmentByTag("AlertDialog") as AlertDialogFragment
        assertEquals("The admin cannot leave the community.", dialog.descriptionMessage.message("en"))
        assertTrue(page.isJoined)
    }

    /** With no network for the posts request, the page shows the network error rather than an empty feed. */
    @Test
    fun postsFailureShowsNetworkError() {
        val activity = communities("comm15@example.com")
        val online = ApiClient.shared
        ApiClient.shared = online.newBuilder().addInterceptor { chain ->
            if ("community_posts_list" in chain.request().url.encodedPath) throw IOException("offline") else chain.proceed(chain.request())
        }.build()
        open(activity, "1")
        val network = activity.getString(R.string.default_network_error_description)
        idleUntil { (activity.supportFragmentManager.findFragmentByTag("AlertDialog") as? AlertDialogFragment)?.descriptionMessage?.message("en") == network }
    }
}

/** The community's page opened by the list's navigation action, once its details loaded. */
fun open(activity: MainActivity, id: String): CommunityDetailsFragmentNew {
    nested(activity)!!.findNavController().navigate(ToCommunityDetailsAction(id))
    idleUntil { (nested(activity) as? CommunityDetailsFragmentNew)?.community != null }
    return nested(activity) as CommunityDetailsFragmentNew
}

/** The new-community form, opened by the communities tab's add button. */
fun newCommunity(activity: MainActivity): FragmentNewCommunity {
    (nested(activity) as CommunitiesFragment).binding.iconImage.performClick()
    idleUntil { nested(activity) is FragmentNewCommunity }
    return nested(activity) as FragmentNewCommunity
}

/** A map whose camera stands at [at]; it keeps the camera-move and camera-idle listeners the screen sets. */
class CameraMap(var at: LatLng) {
    var moveListener: zzt? = null
    var idleListener: zzp? = null
    val map = GoogleMap(FakeMap.proxy(IGoogleMapDelegate::class.java) { m, args ->
        if (m.name == "setOnCameraMoveListener") moveListener = args[0] as zzt?
        if (m.name == "setOnCameraIdleListener") idleListener = args[0] as zzp?
        if (m.name == "getCameraPosition") CameraPosition(at, 16f, 0f, 0f) else null
    })

    /** Drags the camera through [path] as the SDK reports it: a move for each frame, then idle where it rests. */
    fun drag(path: List<LatLng>) {
        path.forEach { at = it; moveListener?.zzb() }
        idleListener?.zzb()
    }
}

/** Opens the location picker with [field], drags its map along [path] to a place in Doha and picks it. */
fun pickPlace(activity: MainActivity, field: View, path: List<LatLng> = listOf(LatLng(25.29, 51.53))) {
    field.performClick()
    idleUntil { nested(activity) is LocationPickerFragment }
    val picker = nested(activity) as LocationPickerFragment
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val camera = CameraMap(LatLng(25.29, 51.53)).also { picker.onMapReady(it.map) }
    camera.drag(path)
    idleUntil { picker.selectedLatLng != null }
    picker.binding.pickButton.performClick()
    idleUntil { nested(activity) !is LocationPickerFragment }
}

/** Taps the sport's row in the activities sheet, then its done button. */
fun pickSport(sheet: ActivitiesBottomSheetFragment, name: String) {
    val list = sheet.requireView().findViewById<RecyclerView>(R.id.activitiesList)
    list.children.first { ArrayList<View>().also { v -> it.findViewsWithText(v, name, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        .findViewById<View>(R.id.interestLayout).performClick()
    sheet.requireView().findViewById<View>(R.id.activitiesDoneButton).performClick()
}

/** Taps [button], chooses the camera in the source dialog and hands back the photo as the camera app would. */
fun photo(activity: MainActivity, screen: Fragment, button: View) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // The file provider keeps the folders of the first test in this sandbox; each test has its own.
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    button.performClick()
    idleUntil { screen.childFragmentManager.findFragmentByTag("AlertDialog")?.view != null }
    screen.childFragmentManager.findFragmentByTag("AlertDialog")!!.requireView().findViewById<View>(R.id.positiveActionButton).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val capture = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }
    val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
    File(activity.cacheDir, output.lastPathSegment!!).writeBytes(Base64.getDecoder().decode(PHOTO))
    shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
}

/** A 1x1 PNG, the photo the camera app writes. */
const val PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="

/** The device geocoder: every point lies in Doha, Qatar. It keeps the points it was asked about. */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> =
        listOf(Address(Locale.US).apply { locality = "Doha"; countryName = "Qatar" }).also { asked.add(latitude to longitude) }

    companion object {
        val asked: MutableList<Pair<Double, Double>> = java.util.Collections.synchronizedList(mutableListOf())
    }
}

/** Opens the page's create menu (its badge) and taps the entry titled [label] in the popup list. */
fun createFrom(page: CommunityDetailsFragmentNew, label: Int) {
    page.binding.badgeImage.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val global = Class.forName("android.view.WindowManagerGlobal")
    val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
    val lists = windows.reversed().flatMap { w -> generateSequence(listOf(w as View)) { vs -> vs.flatMap { v -> (v as? ViewGroup)?.children?.toList().orEmpty() }.ifEmpty { null } }.flatten().toList() }
        .filterIsInstance<ListView>()
    val text = page.getString(label)
    val (list, at) = lists.firstNotNullOf { l -> (0 until l.adapter.count).firstOrNull { l.adapter.getItem(it).toString() == text }?.let { l to it } }
    list.performItemClick(null, at, 0)
}

/** The page a web view last loaded, fetched from the stubs server with the headers it was sent with (it must be there). */
fun served(web: WebView): String {
    val url = shadowOf(web).lastLoadedUrl
    assertTrue(url, url.startsWith(StubBackend.url))
    val request = Request.Builder().url(url).apply { shadowOf(web).lastAdditionalHttpHeaders.orEmpty().forEach { (k, v) -> header(k, v) } }
    return OkHttpClient().newCall(request.build()).execute().use { assertEquals(200, it.code); it.body!!.string() }
}
