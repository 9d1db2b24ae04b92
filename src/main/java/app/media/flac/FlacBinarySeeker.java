/*
 * Subclass of f_2 that only forwards its constructor arguments, plus a helper that reads four
 * bytes as a big-endian int.
 */
package app.media.flac;

import s9.c_2;
import s9.e_2;
import s9.f_2;

public final class FlacBinarySeeker extends f_2 {

    public FlacBinarySeeker(c_2 timestampConverter, e_2 timestampSeeker, long durationUs, long totalSamples, long firstFramePosition, long inputLength, long approxBytesPerFrame, int minimumSearchRange) {
        super(timestampConverter, timestampSeeker, durationUs, totalSamples, firstFramePosition, inputLength, approxBytesPerFrame, minimumSearchRange);
    }

    /**
     * Bytes 1, 2, 3, 4 give 16909060. The & 255 mask keeps a negative byte such as -1 as 255
     * rather than letting its sign spread.
     */
    public static int readIntBigEndian(byte[] bytes, int offset) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }
}
