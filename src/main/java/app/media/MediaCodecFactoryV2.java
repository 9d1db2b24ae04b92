/*
 * Counterpart to MediaCodecFactory whose mutable type field, 4 by default, steers queryCapability,
 * get and getSdkValue. It lists the device's codecs through MediaCodecList and answers codec
 * feature questions with fixed rules. It also acts as a capability probe by forwarding queryFlag
 * and queryLevel to CapabilityQueries, so it can be handed to either class's queryCapability.
 */
package app.media;

import a9.ArgumentChecks;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zznk;
import com.google.android.gms.internal.measurement.zznx;

import codecs.CodecList;

import selection.DismissAction;

import java.util.List;

import flags.CellQsfaSummerBinding;
import flags.LoginRequestData;

import coroutine.context.NavigationUtils;

public final class MediaCodecFactoryV2 implements CalendarWeekViewHolder, inject.BookListViewHolder, CodecList, com.google.android.gms.common.internal.u_2, capability.CapabilityProbe, capability.CapabilityPolicy, n_2, LoginRequestData {
    // Default constructor - no args needed
    public MediaCodecFactoryV2() {
        // 4 matches no case in any switching method, so each one runs its default branch.
        this(4);
    }

    public int type;

    public MediaCodecFactoryV2(int type) {
        this.type = type;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        // The index must lie between 0 and getCodecCount() - 1, as MediaCodecList requires.
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final void clearList(Object list) {
        ((List) list).clear();
    }

    @Override
    public final boolean isHardwareAccelerated(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        // Reports no codec as hardware accelerated and ignores both arguments.
        return false;
    }

    @Override
    public final DismissAction queryCapability(Context context, String name, capability.CapabilityProbe probe) {
        int kind = this.type;
        int result = 0;
        switch (kind) {
            case 11: {
                DismissAction info = new DismissAction(2);
                // Type 11: a nonzero flag gives -1 without asking for the level; otherwise a
                // nonzero level gives 1, and with both 0 result keeps what the DismissAction(2)
                // constructor set.
                if ((info.flag = probe.queryFlag(context, name)) != 0) {
                    info.result = -1;
                } else if ((info.level = probe.queryLevel(context, name, true)) != 0) {
                    info.result = 1;
                }
                return info;
            }
            case 12: {
                DismissAction info = new DismissAction(2);
                info.flag = probe.queryFlag(context, name);
                int level = probe.queryLevel(context, name, true);
                info.level = level;
                int flag = info.flag;
                // Flag and level both 0 gives result 0; otherwise a zero flag is compared as 0.
                if (flag == 0) {
                    if (level == 0) {
                        info.result = result;
                        return info;
                    }
                } else {
                    result = flag;
                }
                // A tie gives -1: flag 3 and level 3 gives -1, while flag 0 and level 5 gives 1.
                if (result >= level) {
                    result = -1;
                } else {
                    result = 1;
                }
                info.result = result;
                return info;
            }
            default: {
                DismissAction info = new DismissAction(2);
                info.flag = probe.queryFlag(context, name);
                int level = probe.queryLevel(context, name, true);
                info.level = level;
                int flag = info.flag;
                if (flag == 0) {
                    if (level == 0) {
                        info.result = result;
                        return info;
                    }
                } else {
                    result = flag;
                }
                // A tie gives 1 here: flag 3 and level 3 gives 1, while flag 4 and level 2 gives
                // -1.
                if (level >= result) {
                    result = 1;
                } else {
                    result = -1;
                }
                info.result = result;
                return info;
            }
        }
    }

    @Override
    public final Object get() {
        // Type 1 yields a constant string, type 2 the shared InstanceHolder instance, and any
        // other type a new DefaultValue(0).
        switch (this.type) {
            case 1: return "com.google.android.datatransport.events";
            case 2: {
                singletons.InstanceHolder instance = singletons.InstanceHolder.instance;
                // A null holder is rejected with NullPointerException rather than returned.
                if (instance == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return instance;
            }
            default: return new defaults.DefaultValue(0);
        }
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public final boolean supportsSecureAvc(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Only the exact pair secure-playback and video/avc gives true; the capabilities argument
        // is ignored.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

    @Override
    public final boolean isAdaptive() {
        return false;
    }

    @Override
    public final Object e(s_2 result) {
        ArgumentChecks.checkArgument(result);
        throw null;
    }

    @Override
    public final void notifyListener(Object listener) {
        NavigationUtils.consume(listener);
        throw null;
    }

    @Override
    public final void onNotifyListenerFailed() {
    }

    @Override
    public final int queryFlag(Context context, String name) {
        return capability.CapabilityQueries.queryFlag(context, name);
    }

    @Override
    public final int queryLevel(Context context, String name, boolean enabled) {
        return capability.CapabilityQueries.queryLevel(context, name, enabled);
    }

    @Override
    public final Object getSdkValue() {
        // Each case reads CellQsfaSummerBinding.values first, initialising that class, then
        // returns one accessor's value. Types outside 16 to 28, including the default 4, take the
        // last accessor.
        switch (this.type) {
            case 16: {
                List list = CellQsfaSummerBinding.values;
                return zznx.zzc();
            }
            case 17: {
                List list = CellQsfaSummerBinding.values;
                return zznx.zza();
            }
            case 18: {
                List list = CellQsfaSummerBinding.values;
                return (int) zzmz.zzaf();
            }
            case 19: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzay();
            }
            case 20: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzy();
            }
            case 21: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzb();
            }
            case 22: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzr();
            }
            case 23: {
                List list = CellQsfaSummerBinding.values;
                return zznk.zzc();
            }
            case 24: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzo();
            }
            case 25: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzs();
            }
            case 26: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzam();
            }
            case 27: {
                List list = CellQsfaSummerBinding.values;
                return zzmz.zzq();
            }
            case 28: {
                List list = CellQsfaSummerBinding.values;
                return (int) zzmz.zzg();
            }
            default: {
                List list = CellQsfaSummerBinding.values;
                return (int) zzmz.zzl();
            }
        }
    }
}
