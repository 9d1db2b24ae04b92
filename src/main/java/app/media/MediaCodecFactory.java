/*
 * Bundles several unrelated services behind many interfaces, with the final type field steering
 * the methods that switch on it. For media, createMediaCodec builds a codec by name and startCodec
 * configures, starts and wraps it, releasing it if a step fails; createSubtitleDecoder and
 * isSubtitleMime cover the same twelve subtitle MIME types. queryCapability fills a DismissAction
 * from a probe's flag and level answers. get and getSdkValue return per-type objects or values.
 * Instances hold no state besides type, so the static helpers need no instance.
 */
package app.media;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Looper;

import executors.ExecutorWrapper;

import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.api.s_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.internal.measurement.zzmz;
import com.google.android.gms.internal.measurement.zznk;
import com.google.android.gms.internal.measurement.zznx;

import codecs.CodecAdapter;
import codecs.CodecAdapterFactory;
import codecs.CommunityAdapter;
import codecs.ExpoChallengeDialogBinding;

import selection.DismissAction;

import singletons.DialogFragmentBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import app.callbacks.Format;
import app.callbacks.LogUtil;

import coroutine.context.NavigationUtils;

import subtitles.SubtitleDecoderFactory;

import flags.LoginRequestData;

public final class MediaCodecFactory implements RegistrationFormState, inject.BookListViewHolder, transform.ValueTransform, CodecAdapterFactory, SubtitleDecoderFactory, v_2, u_2, capability.CapabilityPolicy, LoginRequestData {

    // Default constructor - no args needed
    public MediaCodecFactory() {
        // 15 matches no case in queryCapability, get or getSdkValue, so a default-built instance
        // takes the default branch of each of them.
        this.type = 15;
    }

    /**
     * Selects the variant used by the switching methods.
     */
    public final int type;

    public MediaCodecFactory(int type) {
        this.type = type;
    }

    /**
     * Creates, but neither configures nor starts, the codec named by config.codecInfo, and puts
     * that name in the LogUtil section label.
     */
    public static MediaCodec createMediaCodec(ExpoChallengeDialogBinding config) throws IOException {
        // Dereferences codecInfo before any section opens, so a null codecInfo fails with
        // NullPointerException here and not inside the section.
        config.codecInfo.getClass();
        String codecName = config.codecInfo.name;
        LogUtil.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        LogUtil.endSection();
        return codec;
    }

    /**
     * Returns whether the calling thread is the main thread.
     */
    public static boolean isMainThread() {
        // Looper.myLooper() is null on a thread without a looper, so such a thread gets false
        // rather than an error.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final long passThroughLong(long l) {
        return l;
    }

    @Override
    public final Object createList() {
        // Each call returns a new empty ArrayList, never a shared one.
        return new ArrayList();
    }

    /**
     * Switches on type, and every branch stores its answers on a fresh DismissAction(2). In types
     * 13 and default the flag is asked first, and the boolean passed to queryLevel is true only
     * when that flag came back 0.
     */
    @Override
    public final DismissAction queryCapability(Context context, String name, capability.CapabilityProbe probe) {
        int kind = this.type;
        int result = -1;
        int flagValue = 0;
        switch (kind) {
            case 11: {
                DismissAction info = new DismissAction(2);
                // Type 11: a nonzero level gives result 1 without asking for the flag; otherwise a
                // nonzero flag gives -1, and with both 0 result keeps whatever the
                // DismissAction(2) constructor set.
                if ((info.level = probe.queryLevel(context, name, true)) != 0) {
                    info.result = 1;
                } else if ((info.flag = probe.queryFlag(context, name)) != 0) {
                    info.result = -1;
                }
                return info;
            }
            case 13: {
                DismissAction info = new DismissAction(2);
                int level;
                if ((info.flag = probe.queryFlag(context, name)) != 0) {
                    level = probe.queryLevel(context, name, false);
                } else {
                    level = probe.queryLevel(context, name, true);
                }
                info.level = level;
                int flag = info.flag;
                // Flag and level both 0 gives result 0; otherwise a zero flag is compared as 0
                // against the level.
                if (flag == 0) {
                    if (level == 0) {
                        result = 0;
                        info.result = result;
                        return info;
                    }
                } else {
                    flagValue = flag;
                }
                // Strict comparison, so a tie gives -1: flag 2 and level 2 gives -1, while flag 0
                // and level 3 gives 1.
                if (flagValue < level) {
                    result = 1;
                }
                info.result = result;
                return info;
            }
            default: {
                DismissAction info = new DismissAction(2);
                int level;
                if ((info.flag = probe.queryFlag(context, name)) != 0) {
                    level = probe.queryLevel(context, name, false);
                } else {
                    level = probe.queryLevel(context, name, true);
                }
                info.level = level;
                int flag = info.flag;
                if (flag == 0) {
                    if (level == 0) {
                        result = 0;
                        info.result = result;
                        return info;
                    }
                } else {
                    flagValue = flag;
                }
                // Unlike type 13, a tie gives 1 here: flag 2 and level 2 gives 1, while flag 5 and
                // level 3 gives -1.
                if (level >= flagValue) {
                    result = 1;
                }
                info.result = result;
                return info;
            }
        }
    }

    @Override
    public final Object e(s_2 result) {
        // Returns null whatever is passed.
        return null;
    }

    /**
     * Maps the MIME type to an index and then the index to a decoder. A null MIME type skips both
     * switches, and an unlisted one leaves index -1; both end at the IllegalArgumentException.
     */
    public final subtitles.SubtitleDecoder createSubtitleDecoder(Format format) {
        String mimeType = format.mimeType;
        if (mimeType != null) {
            int index = -1;
            switch (mimeType) {
                case "application/dvbsubs": index = 0; break;
                case "application/pgs": index = 1; break;
                case "application/x-mp4-vtt": index = 2; break;
                case "text/vtt": index = 3; break;
                case "application/x-quicktime-tx3g": index = 4; break;
                case "text/x-ssa": index = 5; break;
                case "application/x-mp4-cea-608": index = 6; break;
                case "text/x-exoplayer-cues": index = 7; break;
                case "application/cea-608": index = 8; break;
                case "application/cea-708": index = 9; break;
                case "application/x-subrip": index = 10; break;
                case "application/ttml+xml": index = 11; break;
            }
            // Only the two CEA decoders use the accessibility channel; init data goes to the
            // dvbsubs, tx3g, SSA and CEA-708 decoders.
            int accessibilityChannel = format.accessibilityChannel;
            List initData = format.initData;
            switch (index) {
                case 0: return new binary.BinarySubtitleDecoder(initData);
                case 1: return new pgs.PgsDecoder();
                case 2: return new binary.BinarySubtitleDecoder();
                case 3: return new webvtt.WebvttDecoder();
                case 4: return new tx3g.Tx3gDecoder(initData);
                case 5: return new ssa.SsaDecoder(initData);
                case 6:
                // Both CEA-608 MIME variants share one decoder class and pass it the MIME type
                // itself.
                case 8: return new cea.Cea608Decoder(mimeType, accessibilityChannel);
                case 7: return new subtitles.CuesDecoder();
                case 9: return new cea.Cea708Decoder(accessibilityChannel, initData);
                case 10: return new subrip.SubripDecoder();
                case 11: return new ttml.TtmlDecoder();
            }
        }
        throw new IllegalArgumentException(NavigationUtils.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    /**
     * Creates, configures and starts the codec in that order, each step in its own LogUtil
     * section, and returns it wrapped in a CommunityAdapter.
     */
    @Override
    public final CodecAdapter startCodec(ExpoChallengeDialogBinding config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createMediaCodec(config);
            LogUtil.beginSection("configureCodec");
            // Flags 0 configures the codec as a decoder, not an encoder.
            codec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            LogUtil.endSection();
            LogUtil.beginSection("startCodec");
            codec.start();
            LogUtil.endSection();
            return new CommunityAdapter(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public final Object get() {
        // Type 1 builds a new single-thread executor on every call, so repeated calls yield
        // separate executors. Type 2 returns a shared instance, and any other type a new
        // DefaultValue(1).
        switch (this.type) {
            case 1: return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 0);
            case 2: return DialogFragmentBase.instance;
            default: return new defaults.DefaultValue(1);
        }
    }

    /**
     * Accepts exactly the twelve MIME types createSubtitleDecoder maps, so true here means that
     * method will not reject this format's MIME type; a null MIME type gives false. The two lists
     * must stay in step.
     */
    public final boolean isSubtitleMime(Format format) {
        String mimeType = format.mimeType;
        return "text/vtt".equals(mimeType) || "text/x-ssa".equals(mimeType)
                || "application/ttml+xml".equals(mimeType) || "application/x-mp4-vtt".equals(mimeType)
                || "application/x-subrip".equals(mimeType) || "application/x-quicktime-tx3g".equals(mimeType)
                || "application/cea-608".equals(mimeType) || "application/x-mp4-cea-608".equals(mimeType)
                || "application/cea-708".equals(mimeType) || "application/dvbsubs".equals(mimeType)
                || "application/pgs".equals(mimeType) || "text/x-exoplayer-cues".equals(mimeType);
    }

    @Override
    public final Object getSdkValue() {
        // Each case first reads CellQsfaSummerBinding.values, which makes sure that class is
        // initialised, and then returns one static accessor's value, some cast to int before
        // boxing. Types outside 16 to 28, including the default 15, take the last accessor.
        switch (this.type) {
            case 16: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zza();
            }
            case 17: {
                List list = flags.CellQsfaSummerBinding.values;
                return (int) zzmz.zzaj();
            }
            case 18: {
                List list = flags.CellQsfaSummerBinding.values;
                return zznx.zzb();
            }
            case 19: {
                List list = flags.CellQsfaSummerBinding.values;
                return zznk.zzb();
            }
            case 20: {
                List list = flags.CellQsfaSummerBinding.values;
                return (int) zzmz.zzj();
            }
            case 21: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzar();
            }
            case 22: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzan();
            }
            case 23: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzaa();
            }
            case 24: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zze();
            }
            case 25: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzp();
            }
            case 26: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzu();
            }
            case 27: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzz();
            }
            case 28: {
                List list = flags.CellQsfaSummerBinding.values;
                return (int) zzmz.zzal();
            }
            default: {
                List list = flags.CellQsfaSummerBinding.values;
                return zzmz.zzai();
            }
        }
    }
}
