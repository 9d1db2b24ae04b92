/*
 * Performs one-time setup of the remote maps service and encodes typed values into a
 * label-prefixed binary form. initialize loads the remote creator and stores its factory delegate
 * and a second delegate in shared static holders. It then marks setup done, queries the renderer
 * type and reports initialization. writeValue writes a type label and content for each value kind,
 * recursing into arrays and maps. decode checks the input buffer and hands the work to a
 * subclass's decodeInternal.
 */
package maps;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzh;
import com.google.android.gms.internal.maps.zzi;
import com.google.protobuf.b2_2;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dialogs.DialogUtils;
import app.communities.fetch.HttpClientHolder;
import app.util.AppUtils;
import f.HashUtils;
import util.ArrayUtils;
import locale.LocaleUtils;

import checks.Checks;
import decoder.DecodedResult;
import decoder.DecoderInput;
import com.google.android.gms.dynamic.ObjectWrapper;
import enums.EnumOrdinals;
import index.IndexEncoder;
import latlng.LatLngProto;
import mapsinternal.RemoteCreator;
import mapsinternal.RemoteFactoryDelegate;
import services.ServicesUnavailableException;

import proto.MapValueProto;
import proto.ValueProto;

import model.PathSegments;
import model.ResourcePaths;
import model.Values;

public abstract class MapsInitializer {
    public static LocaleUtils delegateProvider = null;
    public static boolean initialized = false;
    public static int renderer = 1;
    public static HttpClientHolder rendererLoader = null;

    /**
     * Returns 0 on success or when setup has already run, and the exception's errorCode when the
     * creator cannot be loaded. The method is synchronized, so concurrent callers cannot run the
     * setup twice.
     */
    public static synchronized int initialize(Context context) {
        int latest;
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        Log.d("d", "preferredRenderer: ".concat("null"));
        if (initialized) {
            return 0;
        }
        final RemoteCreator creator;
        try {
            creator = AppUtils.loadCreator(context);
        } catch (ServicesUnavailableException unavailable) {
            return unavailable.errorCode;
        }
        try {
            RemoteFactoryDelegate factoryDelegate = creator.newFactoryDelegate();
            // A null factory delegate, or a RemoteException, throws before initialized is set, so
            // a later call retries the whole setup.
            if (factoryDelegate == null) {
                throw new NullPointerException("null reference");
            }
            ArrayUtils.factoryDelegate = factoryDelegate;
            Parcel reply = creator.zzH(5, creator.zza());
            zzi delegate = zzh.zzb(reply.readStrongBinder());
            reply.recycle();
            // The delegate read from transaction 5 is stored only if none is held yet; an existing
            // one is kept.
            if (DialogUtils.delegate == null) {
                Checks.checkNotNull(delegate, "delegate must not be null");
                DialogUtils.delegate = delegate;
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // Set only after both delegates are in place; failures after this point do not undo it.
        initialized = true;
        try {
            Parcel reply = creator.zzH(9, creator.zza());
            int rendererType = reply.readInt();
            reply.recycle();
            // Any reply other than 2 leaves renderer unchanged, so it stays 1 unless an earlier
            // step already set 2.
            if (rendererType == 2) {
                renderer = 2;
            }
            ObjectWrapper contextWrapper = new ObjectWrapper(context);
            Parcel request = creator.zza();
            zzc.zzg(request, contextWrapper);
            // Transaction 10 sends the context wrapper followed by int 0. A failure here, like one
            // in the renderer query, is only logged.
            request.writeInt(0);
            creator.zzc(10, request);
        } catch (RemoteException e2) {
            Log.e("d", "Failed to retrieve renderer type or log initialization.", e2);
        }
        latest = renderer;
        Log.d("d", "loadedRenderer: ".concat(HashUtils.rendererName(latest)));
        return 0;
    }

    // Writes a type label for the value, followed by its encoded content.
    public static void writeValue(ValueProto value, IndexEncoder serializer) {
        // Dispatch is on the ordinal of the value's type case; ordinal 0 writes label 5 alone,
        // with no content.
        int index = EnumOrdinals.ordinal(value.getTypeCase());
        switch (index) {
            case 0:
                serializer.writeLong(5);
                break;
            case 1:
                serializer.writeLong(10);
                serializer.writeLong(value.getBooleanValue() ? 1L : 0L);
                break;
            case 2:
                // Integers are written as doubles under the same label 15 that doubles use, so
                // integer 3 and double 3.0 encode identically.
                serializer.writeLong(15);
                serializer.writeDouble(value.getIntegerValue());
                break;
            case 3:
                // NaN gets its own label 13 and no content; -0.0 is mapped to 0.0, so both zeros
                // encode the same.
                double d = value.getDoubleValue(); if (java.lang.Double.isNaN(d)) {
                    serializer.writeLong(13);
                    break;
                 }
                serializer.writeLong(15);
                serializer.writeDouble(d == -0.0 ? 0.0 : d);
                break;
            case 4:
                b2_2 timestamp = value.getTimestampValue();
                serializer.writeLong(20);
                // Two longs follow label 20: timestamp.z() first, then timestamp.y().
                serializer.writeLong(timestamp.z());
                serializer.writeLong(timestamp.y());
                break;
            case 5:
                String text = value.getStringValue();
                serializer.writeLong(25);
                serializer.writeString(text);
                // A trailing 2 is written after strings, byte arrays, arrays and maps, closing
                // each variable-length entry.
                serializer.writeLong(2L);
                break;
            case 6:
                serializer.writeLong(30);
                serializer.writeBytes(value.getBytesValue());
                serializer.writeLong(2L);
                break;
            case 7:
                String reference = value.getReferenceValue();
                serializer.writeLong(37);
                PathSegments path = ResourcePaths.parse(reference);
                int size = path.segments.size();
                // Segments before index 5 are skipped, and each remaining one is written as label
                // 60 plus its text, with no trailing 2. A seven-segment path therefore writes
                // segments 5 and 6.
                for (int i = 5; i < size; i++) {
                    String segment = path.getSegment(i);
                    serializer.writeLong(60);
                    serializer.writeString(segment);
                }
                break;
            case 8:
                LatLngProto geoPoint = value.getGeoPointValue();
                serializer.writeLong(45);
                serializer.writeDouble(geoPoint.getLatitude());
                serializer.writeDouble(geoPoint.getLongitude());
                break;
            case 9:
                serializer.writeLong(50);
                // Elements are encoded recursively in list order, so nested arrays and maps follow
                // the same rules.
                for (final ValueProto element : (List<ValueProto>) value.getArrayValue().getValuesList()) {
                    writeValue(element, serializer);
                }
                serializer.writeLong(2L);
                break;
            case 10:
                ValueProto defaultValue = Values.DEFAULT_VALUE;
                // A map whose __type__ field equals Values.MAX_VALUE_TYPE is written as the single
                // label Integer.MAX_VALUE, without its fields.
                if (Values.MAX_VALUE_TYPE.equals(value.getMapValue().getFieldsMap().get("__type__"))) {
                    serializer.writeLong(Integer.MAX_VALUE);
                    break;
                }
                MapValueProto map = value.getMapValue();
                serializer.writeLong(55);
                // Each entry writes label 25 and its key, then its value recursively; entries
                // appear in the map's iteration order.
                for (final Map.Entry entry : (Set<Map.Entry>) map.getFieldsMap().entrySet()) {
                    serializer.writeLong(25);
                    serializer.writeString((String) entry.getKey());
                    writeValue( (ValueProto) entry.getValue(), serializer);
                }
                serializer.writeLong(2L);
                break;
            // Any other ordinal throws IllegalArgumentException naming the type case.
            default:
                throw new IllegalArgumentException("unknown index value type ".concat(HashUtils.valueTypeName(value.getTypeCase())));
        }
    }

    /**
     * Requires a buffer at position 0 whose backing array starts at offset 0, and
     * buffer.getClass() throws NullPointerException for a null buffer. Input carrying the
     * Integer.MIN_VALUE flag returns null without decoding.
     */
    public DecodedResult decode(DecoderInput input) {
        ByteBuffer buffer = input.data;
        buffer.getClass();
        ArrayUtils.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return input.hasFlag(Integer.MIN_VALUE) ? null : decodeInternal(input, buffer);
    }

    /**
     * Subclasses implement this, and they receive only buffers that have passed the checks in
     * decode.
     */
    public abstract DecodedResult decodeInternal(DecoderInput input, ByteBuffer buffer);

}
