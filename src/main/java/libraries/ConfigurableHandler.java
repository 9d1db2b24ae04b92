package libraries;

import a0.f_2;

import android.content.ClipDescription;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.e0_2;
import androidx.fragment.app.o0_2;
import androidx.fragment.app.w_2;
import androidx.viewpager2.widget.ViewPager2;

import com.alvedex.sportsforall.R;
import com.alvedex.sportsforall.ui.communities.communityDetailsNew.CommunityDetailsFragmentNew;
import com.bumptech.glide.manager.n_2;

import e0.h_2;

import f8.f0_2;

import h8.i_2;

import j.m_2;
import j.o_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.tickets.p_2;
import app.ui.tickets.v_2;

import animation.u_2;
import animation.v1_2;
import animation.w0_2;

import mg.a0_2;

import n0.t_2;

import androidx.navigation.NavController;

import app.callbacks.SwitchCallback;

import sb.l_2;

import app.community2.ActionCommunityDetailsToNewChallengeFragment;
import app.community2.ActionCommunityDetailsToNewEventFragment;
import app.community2.ActionCommunityDetailsToNewPostFragment;
import app.community2.CommunityDetailsFragmentNewArgs;

/**
 * Behaviour is selected by kind. The runtime type of target depends on kind, and every method
 * casts target to the type that its kind expects. Calling a method that does not match the kind
 * throws ClassCastException.
 */
public final class ConfigurableHandler implements m_2, u_2, f0.m_2, t_2, x8.c_2, j8.e_2, d8.c_2, p8.a_2, n_2 {
    public static volatile ConfigurableHandler instance;
    public final int kind;
    public final Object target;

    public ConfigurableHandler() {
        this.kind = 26;
        // The target receives this before the constructor has finished.
        this.target = new h8.e_2(this);
    }

    public ConfigurableHandler(int kind) {
        this.kind = kind;
        // Kinds 1 and 23 get an ArrayDeque and every other kind gets a HashSet. LibraryInfo
        // depends on a Set target.
        switch (kind) {
            case 1:
                this.target = new ArrayDeque<>();
                return;
            case 23:
                this.target = new ArrayDeque<>();
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    public ConfigurableHandler(Object obj, int i) {
        this.kind = i;
        // Nothing checks that obj has the type that kind i expects.
        this.target = obj;
    }

    public ConfigurableHandler(Resources resources) {
        this.kind = 28;
        this.target = resources;
    }

    public ConfigurableHandler(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 12;
        // API 25 and later use one wrapper type, and older releases use another.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new p0.f_2(uri, clipDescription, uri2);
        } else {
            this.target = new f.d_2(uri, clipDescription, uri2, 6, 0);
        }
    }

    public ConfigurableHandler(TextView textView) {
        this.kind = 15;
        // A null view is rejected before any target is built.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new d1.i_2(textView);
    }

    public ConfigurableHandler(a0_2 source) {
        this.kind = 7;
        this.target = source;
    }

    @Override
    public final void b(o_2 menu) {
        // Kind 3 forwards to the menu view's callback when one is set, kind 4 does nothing, and
        // every other kind treats target as a Toolbar.
        switch (this.kind) {
            case 3:
                m_2 callback = ((ActionMenuView) this.target).H;
                if (callback != null) {
                    callback.b(menu);
                    return;
                }
                return;
            case 4:
                return;
            default:
                k.m_2 presenter = ((Toolbar) this.target).a.F;
                // Observers are notified only when there is no presenter or its f() returns false.
                if (presenter == null || !presenter.f()) {
                    for (e0_2 observer : (CopyOnWriteArrayList<e0_2>) ((Toolbar) this.target).S.c) {
                        observer.a.s();
                    }
                }
                ((Toolbar) this.target).getClass();
                return;
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final Object c() {
        // Kind 22 builds its result from the holder's c and d fields. Every other kind creates a
        // fresh SHA-256 digest on each call.
        switch (this.kind) {
            case 22:
                e0.d_2 holder = (e0.d_2) this.target;
                return new f8.m_2((l_2) holder.c, (l0.d_2) holder.d);
            default:
                try {
                    return new i_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // The checked exception is rethrown unchecked so that callers need no throws
                    // clause.
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final boolean d(o_2 menu, MenuItem menuItem) {
        // False means the item was not handled here. That is the result when no listener or
        // callback is set.
        switch (this.kind) {
            case 3:
                p_2 listener = ((ActionMenuView) this.target).M;
                if (listener == null) {
                    return false;
                }
                qe.c_2 holderRef = (qe.c_2) listener;
                if (((Toolbar) holderRef.b).S.L()) {
                    return true;
                }
                ((Toolbar) holderRef.b).getClass();
                return false;
            case 4:
                v_2 api = (v_2) this.target;
                SwitchCallback switchCallback = (SwitchCallback) api.f_3;
                if (switchCallback == null) {
                    return false;
                }
                CommunityDetailsFragmentNew communityDetailsFragmentNew = (CommunityDetailsFragmentNew) switchCallback.target;
                int i = CommunityDetailsFragmentNew.DEFAULT_INDEX;
                oe.a_2.g(communityDetailsFragmentNew, "this$0");
                if (menuItem.getItemId() == R.id.newPost) {
                    NavController navController = ac.a_2.x(communityDetailsFragmentNew);
                    // Each branch reads communityId from the fragment's arguments and navigates to
                    // the matching creation screen.
                    String communityId = ((CommunityDetailsFragmentNewArgs) communityDetailsFragmentNew.viewModel.getValue()).communityId;
                    oe.a_2.g(communityId, "communityId");
                    navController.navigate(new ActionCommunityDetailsToNewPostFragment(communityId));
                    return true;
                } else if (menuItem.getItemId() == R.id.newEvent) {
                    NavController navController = ac.a_2.x(communityDetailsFragmentNew);
                    String communityId = ((CommunityDetailsFragmentNewArgs) communityDetailsFragmentNew.viewModel.getValue()).communityId;
                    oe.a_2.g(communityId, "communityID");
                    navController.navigate(new ActionCommunityDetailsToNewEventFragment(communityId));
                    return true;
                } else if (menuItem.getItemId() == R.id.newChallenge) {
                    NavController navController = ac.a_2.x(communityDetailsFragmentNew);
                    String communityId = ((CommunityDetailsFragmentNewArgs) communityDetailsFragmentNew.viewModel.getValue()).communityId;
                    oe.a_2.g(communityId, "communityID");
                    navController.navigate(new ActionCommunityDetailsToNewChallengeFragment(communityId));
                    return true;
                } else {
                    // Any other item id is still reported as handled.
                    return true;
                }
            default:
                ((Toolbar) this.target).getClass();
                return false;
        }
    }

    public final o0_2 getFragmentManager() {
        return ((w_2) this.target).d;
    }

    @Override
    public final boolean f(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        g2.l_2 delegate = (g2.l_2) this.target;
        // The target page is the one before the current page. The pager moves only while its D
        // flag is set, but true is returned either way.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = delegate.e;
        if (pager.D) {
            pager.d(currentItem, true);
        }
        return true;
    }

    @Override
    public final f0_2 g(f0_2 resource, d8.l_2 options) {
        Resources resources = (Resources) this.target;
        // A null resource gives null rather than a wrapper.
        if (resource == null) {
            return null;
        }
        return new m8.e_2(resources, resource);
    }

    public final void executePendingTransactions() {
        ((w_2) this.target).d.P();
    }

    @Override
    public final int l(Object obj) {
        return ((h_2) obj).b;
    }

    @Override
    public final boolean m(Object obj) {
        return ((h_2) obj).c;
    }

    @Override
    public final Object q(byte[] bArr) {
        // ByteArrayInputStream reads bArr directly, so later writes to the array are visible
        // through the stream.
        return new ByteArrayInputStream(bArr);
    }

    @Override
    public final boolean r(Object obj, File file, d8.l_2 options) {
        InputStream inputStream = (InputStream) obj;
        // A 64 KiB buffer is taken from the pool in target. Every exit path returns it with g.
        byte[] bArr = (byte[]) ((g8.h_2) this.target).c(65536, byte[].class);
        boolean success = false;
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.close();
                        // Success is set only after end of stream has been reached and the file
                        // has been closed without error.
                        success = true;
                        break;
                    }
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG. A write failure is logged at debug level and reported as
                // false rather than thrown.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
            }
        } catch (Throwable th) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((g8.h_2) this.target).g(bArr);
            // On any other throwable, the file is closed and the buffer is returned before
            // rethrowing.
            throw th;
        }
        // Closing an already closed FileOutputStream has no effect, so this is harmless after
        // success.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
        }
        ((g8.h_2) this.target).g(bArr);
        return success;
    }

    @Override
    public final v1_2 s(View view, v1_2 insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work is done only when the insets differ from the stored ones.
        if (!l0.b_2.a(coordinatorLayout.z_3, insets)) {
            coordinatorLayout.z_3 = insets;
            boolean z = true;
            boolean z2 = insets.d() > 0;
            coordinatorLayout.A = z2;
            // Drawing stays enabled while d() is positive or a background is set.
            if (!z2 && coordinatorLayout.getBackground() == null) {
                z = false;
            }
            coordinatorLayout.setWillNotDraw(!z);
            if (!insets.a.m()) {
                int childCount = coordinatorLayout.getChildCount();
                int i = 0;
                while (true) {
                    if (i < childCount) {
                        View childAt = coordinatorLayout.getChildAt(i);
                        WeakHashMap weakHashMap = w0_2.a;
                        if (m0.e0_2.b(childAt) && ((f_2) childAt.getLayoutParams()).a != null && insets.a.m()) {
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The same insets object is returned.
        return insets;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 29:
                // Only kind 29 adds its target to the text.
                return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.l_2) this.target) + "}";
            default:
                return super.toString();
        }
    }
}
