/*
 * Turns parcels back into objects for 29 element types, picked by the int code given at
 * construction, and builds matching typed arrays. createFromParcel and newArray switch on the same
 * code: codes 0 to 27 each name one class, and every other code, negative ones included, falls to
 * the Challenge branch in both. Some branches hand the whole parcel to a type's own Parcel
 * constructor or CREATOR; others read fields here and assign them. Later branches read nullable
 * values as a presence int followed by the value, and nested objects through their CREATORs, so
 * each branch must read exactly what the matching writer wrote, in the same order.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.j_2;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.t0_2;
import androidx.versionedparcelable.ParcelImpl;

import entries.ParcelableEntry;

import com.alvedex.sportsforall.api.community.data.CommunityEventsModel;
import com.alvedex.sportsforall.api.community.data.CommunityPostsModel;
import com.alvedex.sportsforall.api.community.data.CommunitySearchModel;
import com.alvedex.sportsforall.api.community.data.SportsData;
import com.alvedex.sportsforall.health.dashboard.SipsData;
import com.alvedex.sportsforall.health.dashboard.WaterConsumption;
import com.alvedex.sportsforall.health.dashboard.WaterSipData;
import com.alvedex.sportsforall.model.TelvaRa;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.Challenge;
import com.alvedex.sportsforall.ui.discover.ongoingchallenges.ChallengeUser;

import java.util.ArrayList;

import tickets.TicketDetails;

import scopes.LifecycleScopes;

import navigation.NavigationArgs;

import values.ValueHolder;

import v1.SelectionSnapshot;
import v1.SelectionState;
import v1.CountState;

import bundles.BundleHolder;

/**
 * A Parcelable.Creator for Parcelable types; {@link #type} selects the type it creates.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction, so one creator instance yields one element class for its whole life.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Every read advances the parcel's position, so a branch that reads one value too few or too
     * many shifts every later field and any object that follows in the same parcel.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        switch (type) {
            case 0:
                return new MediaBrowserCompat.MediaItem(source);
            case 1:
                MediaDescription description =
                        MediaDescription.CREATOR.createFromParcel(source);
                // A null framework description gives null, not an empty compat object.
                if (description == null) {
                    return null;
                }
                String mediaId = b_2.g(description);
                CharSequence title = b_2.i(description);
                CharSequence subtitle = b_2.h(description);
                CharSequence descriptionText = b_2.c(description);
                Bitmap icon = b_2.e(description);
                Uri iconUri = b_2.f(description);
                Bundle extras = b_2.d(description);
                Uri mediaUri = null;
                if (extras != null) {
                    // extras is reassigned from this call's result, which is why it is checked for
                    // null again below.
                    extras = LifecycleScopes.unparcel(extras);
                }
                if (extras != null) {
                    mediaUri = extras.getParcelable(
                            MediaDescriptionCompat.DESCRIPTION_KEY_MEDIA_URI);
                }
                // The media URI travels inside extras. For example, extras of {uri, null flag}
                // have size 2 and become null; {uri, null flag, k} keeps only k; {uri} without the
                // flag is emptied to {} but stays non-null.
                if (mediaUri != null) {
                    if (extras.containsKey(MediaDescriptionCompat.DESCRIPTION_KEY_NULL_BUNDLE_FLAG)
                            && extras.size() == 2) {
                        extras = null;
                    } else {
                        extras.remove(MediaDescriptionCompat.DESCRIPTION_KEY_MEDIA_URI);
                        extras.remove(MediaDescriptionCompat.DESCRIPTION_KEY_NULL_BUNDLE_FLAG);
                    }
                }
                // A URI found in extras wins; only when none was found is c_2.a applied to the
                // description.
                MediaDescriptionCompat mediaDescriptionCompat =
                        new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, icon,
                        iconUri, extras,
                        mediaUri != null ? mediaUri : c_2.a(description));
                mediaDescriptionCompat.u = description;
                return mediaDescriptionCompat;
            case 2:
                return new MediaMetadataCompat(source);
            case 3:
                // The int is read before the float, so the writer must write them in that order.
                return new RatingCompat(source.readInt(), source.readFloat());
            case 4:
                return new ParcelableEntry(source);
            case 5:
                return new androidx.activity.result.a_2(source);
            case 6:
                return new j_2(source);
            case 7:
                TicketDetails ticketDetails = new TicketDetails(source);
                // The enabled byte sits after everything the TicketDetails constructor reads, and
                // any nonzero byte means true; case 8 has the same shape with one trailing int.
                ticketDetails.enabled = source.readByte() != 0;
                return ticketDetails;
            case 8:
                ValueHolder outState = new ValueHolder(source);
                outState.value = source.readInt();
                return outState;
            case 9:
                return new androidx.fragment.app.b_2(source);
            case 10:
                return new androidx.fragment.app.c_2(source);
            case 11:
                i0_2 fragmentState = new i0_2();
                fragmentState.a = source.readString();
                fragmentState.b = source.readInt();
                return fragmentState;
            case 12:
                p0_2 fragmentManagerState = new p0_2();
                // The three values assigned before the reads are each overwritten later in this
                // branch, so the result carries only parcel data; nested arrays and lists are
                // decoded with the b_2, c_2 and i0_2 CREATORs in writer order.
                fragmentManagerState.e = null;
                fragmentManagerState.f = new ArrayList();
                fragmentManagerState.s = new ArrayList();
                fragmentManagerState.a = source.createStringArrayList();
                fragmentManagerState.b = source.createStringArrayList();
                fragmentManagerState.c =
                        source.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                fragmentManagerState.d = source.readInt();
                fragmentManagerState.e = source.readString();
                fragmentManagerState.f = source.createStringArrayList();
                fragmentManagerState.s =
                        source.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                fragmentManagerState.t = source.createTypedArrayList(i0_2.CREATOR);
                return fragmentManagerState;
            case 13:
                return new t0_2(source);
            case 14:
                return new NavigationArgs(source);
            case 15:
                CountState countState = new CountState();
                countState.first = source.readInt();
                countState.second = source.readInt();
                // Only an int of exactly 1 gives true; 0, 2 or -1 all give false.
                countState.flag = source.readInt() == 1;
                return countState;
            case 16:
                SelectionState selectionState = new SelectionState();
                selectionState.start = source.readInt();
                selectionState.end = source.readInt();
                selectionState.flag = source.readInt() == 1;
                int indexSize = source.readInt();
                // The parcel stores the count, then the array only when the count is positive, and
                // readIntArray reads its own stored length and throws if it differs from
                // indexSize. With a count of 0 or less, nothing more is read and indices keeps
                // whatever value SelectionState gives it.
                if (indexSize > 0) {
                    int[] indices = new int[indexSize];
                    selectionState.indices = indices;
                    source.readIntArray(indices);
                }
                return selectionState;
            case 17:
                SelectionSnapshot snapshot = new SelectionSnapshot();
                snapshot.start = source.readInt();
                snapshot.end = source.readInt();
                snapshot.indexCount = source.readInt();
                // Both arrays follow the count-then-array pattern of case 16, and the three flags
                // after them again treat only 1 as true.
                if (snapshot.indexCount > 0) {
                    snapshot.indices = new int[snapshot.indexCount];
                    source.readIntArray(snapshot.indices);
                }
                snapshot.extraCount = source.readInt();
                if (snapshot.extraCount > 0) {
                    snapshot.extras = new int[snapshot.extraCount];
                    source.readIntArray(snapshot.extras);
                }
                snapshot.checked = source.readInt() == 1;
                snapshot.active = source.readInt() == 1;
                snapshot.enabled = source.readInt() == 1;
                // The list items are decoded with the class loader of SelectionState.
                snapshot.items = source.readArrayList(SelectionState.class.getClassLoader());
                return snapshot;
            case 18:
                return new BundleHolder(source);
            case 19:
                return new ParcelImpl(source);
            case 20:
                {
                    // Nullable ints are a presence int and then the value: 1, 42 gives 42, while a
                    // lone 0 gives null and the next read begins the following field. Each ternary
                    // reads the presence int first, so the value is read only when present.
                    Integer eventId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    Integer sportId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    Integer userId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    String name = source.readString();
                    String details = source.readString();
                    String location = source.readString();
                    String date = source.readString();
                    String image = source.readString();
                    // Nullable Booleans use the same presence int, and then any nonzero int means
                    // true, unlike the exactly-1 rule of cases 15 to 17.
                    Boolean joined = source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0);
                    // Java evaluates arguments left to right, so the inline reads for the last
                    // Boolean and the string happen after the named locals, in parcel order.
                    return new CommunityEventsModel(eventId, sportId, userId, name, details, location, date, image, joined, source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0), source.readString());
                }
            case 21:
                {
                    // All reads are inline arguments, so the constructor's parameter order is the
                    // parcel order: an optional id, then six strings.
                    return new CommunityPostsModel(source.readInt() == 0 ? null : Integer.valueOf(source.readInt()), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString());
                }
            case 22:
                {
                    Integer searchId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    Integer sportId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    String name = source.readString();
                    String details = source.readString();
                    String location = source.readString();
                    String date = source.readString();
                    String image = source.readString();
                    return new CommunitySearchModel(searchId, sportId, name, details, location, date, image, source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0));
                }
            case 23:
                {
                    Integer sportId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    String name = source.readString();
                    String details = source.readString();
                    String image = source.readString();
                    String category = source.readString();
                    String code = source.readString();
                    return new SportsData(sportId, name, details, image, category, code, source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0));
                }
            case 24:
                {
                    Integer count = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    Integer amount = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    return new SipsData(count, amount);
                }
            case 25:
                {
                    Integer consumed = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    Integer goal = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    String date = source.readString();
                    return new WaterConsumption(consumed, goal, date);
                }
            case 26:
                {
                    Integer dataId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    ArrayList sips;
                    // A presence int of 0 gives a null list, distinct from an empty one. For
                    // example, 1, 0 gives an empty list, and 1, 2 followed by two SipsData gives a
                    // list of two, each read through SipsData.CREATOR.
                    if (source.readInt() == 0) {
                        sips = null;
                    } else {
                        int sipCount = source.readInt();
                        sips = new ArrayList<>(sipCount);
                        for (int index = 0; index != sipCount; index++) {
                            sips.add(SipsData.CREATOR.createFromParcel(source));
                        }
                    }
                    // The WaterConsumption is read only after all sips, behind its own presence
                    // int.
                    return new WaterSipData(dataId, sips, source.readInt() == 0 ? null : (WaterConsumption) WaterConsumption.CREATOR.createFromParcel(source));
                }
            case 27:
                {
                    Integer videoId = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    String name = source.readString();
                    String details = source.readString();
                    String videoUrl = source.readString();
                    // Duration and views are optional ints placed between strings, so each needs
                    // its presence int at that exact position.
                    Integer duration = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    Integer views = source.readInt() == 0 ? null : Integer.valueOf(source.readInt());
                    String thumbnail = source.readString();
                    String category = source.readString();
                    String author = source.readString();
                    String date = source.readString();
                    return new TelvaRa(videoId, name, details, videoUrl, duration, views, thumbnail, category, author, date, source.readInt() == 0 ? null : Boolean.valueOf(source.readInt() != 0));
                }
            default:
                {
                    String challengeId = source.readString();
                    String name = source.readString();
                    int resultCode = source.readInt();
                    String details = source.readString();
                    // The first ChallengeUser is read with no presence int, so the writer must
                    // always write one. The second sits behind a presence int and is followed by
                    // two longs, two strings and an int, read in argument order.
                    ChallengeUser user = (ChallengeUser) ChallengeUser.CREATOR.createFromParcel(source);
                    return new Challenge(challengeId, name, resultCode, details, user, source.readInt() != 0 ? (ChallengeUser) ChallengeUser.CREATOR.createFromParcel(source) : null, source.readLong(), source.readLong(), source.readString(), source.readString(), source.readInt());
                }
        }
    }

    /**
     * Each code maps to the same class as in createFromParcel, default Challenge included, so
     * arrays hold what the creator makes; a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new MediaBrowserCompat.MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new ParcelableEntry[size];
            case 5:
                return new androidx.activity.result.a_2[size];
            case 6:
                return new j_2[size];
            case 7:
                return new TicketDetails[size];
            case 8:
                return new ValueHolder[size];
            case 9:
                return new androidx.fragment.app.b_2[size];
            case 10:
                return new androidx.fragment.app.c_2[size];
            case 11:
                return new i0_2[size];
            case 12:
                return new p0_2[size];
            case 13:
                return new t0_2[size];
            case 14:
                return new NavigationArgs[size];
            case 15:
                return new CountState[size];
            case 16:
                return new SelectionState[size];
            case 17:
                return new SelectionSnapshot[size];
            case 18:
                return new BundleHolder[size];
            case 19:
                return new ParcelImpl[size];
            case 20:
                return new CommunityEventsModel[size];
            case 21:
                return new CommunityPostsModel[size];
            case 22:
                return new CommunitySearchModel[size];
            case 23:
                return new SportsData[size];
            case 24:
                return new SipsData[size];
            case 25:
                return new WaterConsumption[size];
            case 26:
                return new WaterSipData[size];
            case 27:
                return new TelvaRa[size];
            default:
                return new Challenge[size];
        }
    }
}
