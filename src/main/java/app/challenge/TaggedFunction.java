/*
 * One-argument callback whose behaviour is picked by tag. Tag 0 turns off Firestore local
 * persistence on a settings builder, and tag 1 returns whether a producer scope is no longer
 * active. The remaining tags only cast or null-check their argument and return Unit.
 */
package app.challenge;

import kotlin.jvm.functions.Function1;

import androidx.activity.OnBackPressedCallback;

import app.model3.BookingDraft;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class TaggedFunction implements Function1 {
    public final int tag;

    public TaggedFunction(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:

                com.google.firebase.firestore.FirebaseFirestoreSettings.Builder firestoreSettings = (com.google.firebase.firestore.FirebaseFirestoreSettings.Builder) obj;
                Intrinsics.checkNotNullParameter(firestoreSettings, "$this$firestoreSettings");
                // With persistence off, Firestore keeps no on-disk cache of documents.
                firestoreSettings.setPersistenceEnabled(false);
                return unit;
            case 1:

                kotlinx.coroutines.channels.ProducerScope it = (kotlinx.coroutines.channels.ProducerScope) obj;
                Intrinsics.checkNotNull(it);
                // Returns a boxed Boolean rather than Unit: true once the scope is cancelled or
                // completed, false while it is still active.
                return !kotlinx.coroutines.CoroutineScopeKt.isActive(it);
            case 2:

                Boolean showMap = (Boolean) obj;
                // Unboxing makes a null argument throw NullPointerException here, whereas tags 3
                // to 8 and 10 only cast, which accepts null.
                showMap.booleanValue();
                return unit;
            case 3:

                Boolean communitiesResult = (Boolean) obj;
                return unit;
            case 4:

                Boolean newCommunityResult = (Boolean) obj;
                return unit;
            case 5:

                Boolean newPostResult = (Boolean) obj;
                return unit;
            case 6:

                BookingDraft bookingDraft = (BookingDraft) obj;

                return unit;
            case 7:

                Boolean newChallengeResult = (Boolean) obj;

                return unit;
            case 8:

                Boolean newEventResult = (Boolean) obj;
                return unit;
            case 9:

                WindowInsetsCompat v = (WindowInsetsCompat) obj;

                // The insets are only checked for non-null and then discarded.
                Intrinsics.checkNotNullExpressionValue(v.getInsets(135), "getInsets(...)");

                return unit;
            case 10:

                Boolean editProfileResult = (Boolean) obj;
                return unit;
            default:

                // Any tag outside 0 to 10 lands here and requires a non-null OnBackPressedCallback
                // argument.
                OnBackPressedCallback $this$addCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter($this$addCallback, "$this$addCallback");

                return unit;
        }
    }
}
