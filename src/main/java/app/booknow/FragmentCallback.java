/*
 * Handles three kinds of fragment events, chosen by kind. With kind 0 or 1, the argument is a list
 * position: the boolean flag at that position in the fragment's book type or venue list is
 * flipped, and the matching adapter is then refilled with copies and redrawn. Any other kind takes
 * window insets and pads the fragment root's bottom edge by the bottom inset. The fragment's lists
 * stay the source of truth, and each adapter is handed fresh copies of them.
 */
package app.booknow;

import app.binding.FilterBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * kind is set once at construction, so each instance serves a single purpose and one fragment
 * needs a separate instance per event kind.
 */
public final class FragmentCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final FilterBottomSheetFragment fragment;

    public FragmentCallback(FilterBottomSheetFragment filterBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = filterBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // JSONObject.put declares a checked exception that invoke cannot declare
        try {
            int i;
            // Kinds 0 and 1 expect an Integer argument; a null argument fails with
            // NullPointerException when it is unboxed.
            switch (this.kind) {
                case 0:
                    i = (Integer) obj;
                    int i2 = FilterBottomSheetFragment.ZERO;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    int size = this.fragment.bookTypeList.size();
                    // Every index is compared with i, so a position outside the list flips nothing
                    // but still refreshes the adapter; with size 3 and i = 5, all flags stay as
                    // they were.
                    for (int i3 = 0; i3 < size; i3++) {
                        if (i3 == i) {
                            ((JSONObject) this.fragment.bookTypeList.get(i3)).put("eventStatus", !((JSONObject) this.fragment.bookTypeList.get(i3)).getBoolean("eventStatus"));
                        }
                    }
                    BookListAdapter bookListAdapter = this.fragment.getBookListAdapter();
                    Iterable iterable = this.fragment.bookTypeList;
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each item is rebuilt from its JSON text, so the adapter holds separate
                        // objects, and later toggles on bookTypeList do not reach its items until
                        // the next refresh.
                        arrayList.add(new JSONObject(((JSONObject) it.next()).toString(0)));
                    }
                    bookListAdapter.items = new ArrayList(arrayList);
                    this.fragment.getBookListAdapter().notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                case 1:
                    i = (Integer) obj;
                    int i4 = FilterBottomSheetFragment.ZERO;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    int size2 = this.fragment.venueList.size();
                    for (int i5 = 0; i5 < size2; i5++) {
                        if (i5 == i) {
                            // This is the same toggle as kind 0, but applied to the activityStatus
                            // flag of venueList.
                            this.fragment.venueList.get(i5).put("activityStatus", !this.fragment.venueList.get(i5).getBoolean("activityStatus"));
                        }
                    }
                    Iterable iterable2 = this.fragment.venueList;
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new JSONObject(((JSONObject) it2.next()).toString(0)));
                    }
                    ArrayList copiedList = new ArrayList(arrayList2);
                    CategoryListAdapter categoryListAdapter = this.fragment.categoryAdapter;
                    categoryListAdapter.items = copiedList;
                    categoryListAdapter.notifyDataSetChanged();
                    return kotlin.Unit.INSTANCE;
                default:
                    androidx.core.view.WindowInsetsCompat windowInsetsCompat = (androidx.core.view.WindowInsetsCompat) obj;
                    int i6 = FilterBottomSheetFragment.ZERO;
                    Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                    androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(135);
                    Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                    FilterBinding filterBinding = this.fragment.binding;
                    // binding is null until it is set, which ends in
                    // UninitializedPropertyAccessException instead of applying the padding.
                    if (filterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    filterBinding.rootView.setPadding(0, 0, 0, insets.bottom);
                    FilterBinding filterBinding2 = this.fragment.binding;
                    if (filterBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Turning off clip-to-padding lets children draw into the bottom padding
                    // rather than being cut off at its edge.
                    filterBinding2.rootView.setClipToPadding(false);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // JSONException from put or from the JSONObject constructor is a checked exception;
            // rethrow passes it, or any other throwable, on unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the erased cast throws the
        // original throwable as is; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
