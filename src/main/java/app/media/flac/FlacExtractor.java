/*
 * Parses a FLAC stream through a state machine in h: each call does one step and returns 0, until
 * the audio runs out and it returns -1. States 0 to 4 read ID3 metadata, a 42-byte block, the
 * stream marker, the metadata blocks and the first frame's sync code. State 5 splits the audio
 * into samples by searching the buffered bytes for the next frame header. b must be called first,
 * because later states use trackOutput and output. d restarts or repositions the machine, and
 * FlacBinarySeeker takes over reading when este created one and its c is non-null.
 */
package app.media.flac;

import a9.p_2;

import be.p0_2;

import cb.a0_2;
import cb.d0_2;
import cb.g_2;
import cb.n0_2;
import cb.t0_2;

import db.f0_2;
import db.y_2;

import e0.d_2;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

import ka.i_2;

import app.callbacks.o0_2;
import app.callbacks.o1_2;

import util.e_2;

import s9.b0_2;
import s9.m_2;
import s9.n_2;
import s9.o_2;
import s9.q_2;
import s9.r_2;
import s9.s_2;
import s9.w_2;
import s9.z_2;

public final class FlacExtractor implements m_2 {
    /**
     * Set false by the constructor and never changed, so state 0 always passes a null frame
     * filter.
     */
    public final boolean disableId3;
    /**
     * Passed to each header check in the frame search; after a match, its field a is used as the
     * next sample number.
     */
    public final q_2 frameInfo;
    /**
     * The 42 bytes read in state 1, passed with id3Metadata to streamInfo.c once the metadata
     * blocks are done.
     */
    public final byte[] streamInfoBytes;
    public fa.b_2 id3Metadata;
    public int maxFrameSize;
    /**
     * Never below 6. Before each search, the start is skipped ahead so the current sample is at
     * least this long, and at end of input no header is tried within the last minFrameSize bytes.
     */
    public int minFrameSize;
    public o_2 output;
    /**
     * Sample number of the sample being assembled. -1 means it must first be read from the next
     * frame header.
     */
    public long pendingTimestamp;
    /**
     * Runs from 0 to 5 and only moves forward, except when d resets it to 0.
     */
    public int state;
    public s_2 streamInfo;
    /**
     * Created only by este, and only when there is no seek table but dataLength and j are both
     * usable.
     */
    public FlacBinarySeeker seeker;
    public z_2 trackOutput;
    /**
     * 32768-byte buffer that state 5 fills from input and scans for frame headers.
     */
    public final y_2 frameBuffer;
    /**
     * Bytes already written to trackOutput for the sample in progress; reset once that sample's
     * metadata is sent.
     */
    public int currentFrameBytes;

    public FlacExtractor() {
        this.streamInfoBytes = new byte[42];
        this.frameBuffer = new y_2(new byte[32768], 0);
        this.disableId3 = false;
        this.frameInfo = new q_2();
        this.state = 0;
    }

    /**
     * Nothing to release.
     */
    @Override
    public final void a() {
    }

    /**
     * Must run before h reaches state 3, which writes to trackOutput, and state 4, which passes
     * output to este.
     */
    @Override
    public final void b(o_2 extractorOutput) {
        this.output = extractorOutput;
        this.trackOutput = extractorOutput.p(0, 1);
        extractorOutput.g();
    }

    /**
     * Position 0 restarts parsing at state 0. Any other position keeps the state and hands timeUs
     * to the binary seeker, if one exists.
     */
    @Override
    public final void d(long position, long timeUs) {
        if (position == 0) {
            this.state = 0;
        } else {
            FlacBinarySeeker binarySeeker = this.seeker;
            if (binarySeeker != null) {
                binarySeeker.c(timeUs);
            }
        }
        // With 0, state 5 can write frame bytes at once. With -1, it reads the next frame header's
        // sample number first.
        this.pendingTimestamp = timeUs == 0 ? 0L : -1L;
        // Together with the buffer reset below, this drops any partly written sample, so its bytes
        // do not join the sample that follows the seek.
        this.currentFrameBytes = 0;
        this.frameBuffer.y(0);
    }

    /**
     * Returns true only when the 4 bytes read after the ID3 step, assembled big-endian, equal the
     * stream marker.
     */
    @Override
    public final boolean e(n_2 input) throws a0_2, cb.b_2, d0_2, g_2, n0_2, t0_2, EOFException, InterruptedIOException {
        fa.b_2 metadata = new e9.b_2(4).G(input, i_2.f);
        if (metadata != null) {
            int length = metadata.a.length;
        }
        byte[] marker = new byte[4];
        ((s9.i_2) input).l(marker, 0, 4, false);
        // 1716281667 is the "fLaC" stream marker
        return (((marker[0] & 255) << 24) | ((marker[1] & 255) << 16) | ((marker[2] & 255) << 8) | (marker[3] & 255)) == 1716281667;
    }

    @Override
    public final int h(n_2 input, q_2 seekPosition) throws a0_2, cb.b_2, d0_2, g_2, n0_2, t0_2, EOFException, InterruptedIOException, o1_2 {
        int bytesRead;
        int state = this.state;
        boolean endOfInput = true;
        // State 0: reads any ID3 metadata, stores it in id3Metadata and moves on.
        if (state == 0) {
            boolean readAllId3Frames = !this.disableId3;
            input.h();
            long position = input.m();
            n9.s_2 frameFilter = readAllId3Frames ? null : i_2.f;
            fa.b_2 id3Metadata = new e9.b_2(4).G(input, frameFilter);
            // Metadata whose array a has length 0 is stored as null.
            if (id3Metadata != null && id3Metadata.a.length == 0) {
                id3Metadata = null;
            }
            // Passes on how far input.m() moved while the metadata was read.
            input.i((int) (input.m() - position));
            this.id3Metadata = id3Metadata;
            this.state = 1;
            return 0;
        }
        byte[] streamInfoBytes = this.streamInfoBytes;
        // State 1: fills streamInfoBytes with 42 bytes.
        if (state == 1) {
            input.n(streamInfoBytes, 0, streamInfoBytes.length);
            input.h();
            this.state = 2;
            return 0;
        }
        // State 2: throws o1_2 when the next 4 bytes are not the stream marker.
        if (state == 2) {
            byte[] marker = new byte[4];
            input.readFully(marker, 0, 4);
            if (((marker[3] & 255) | ((marker[0] & 255) << 24) | ((marker[1] & 255) << 16) | ((marker[2] & 255) << 8)) != 1716281667) {
                throw o1_2.a("Failed to read FLAC stream marker.", null);
            }
            this.state = 3;
            return 0;
        }
        if (state != 3) {
            if (state != 4) {
                if (state != 5) {
                    // A state outside 0 to 5 is an error.
                    throw new IllegalStateException();
                }
                // Calling getClass on a null field throws NullPointerException, so trackOutput and
                // streamInfo must both be set before state 5.
                this.trackOutput.getClass();
                this.streamInfo.getClass();
                FlacBinarySeeker flacBinarySeeker = this.seeker;
                // While the binary seeker's c is non-null, reading is delegated to it and its
                // result is returned unchanged.
                if (flacBinarySeeker != null && flacBinarySeeker.c != null) {
                    return flacBinarySeeker.a(input, seekPosition);
                }
                // Reads the sample number of the next frame, then returns, so the next call starts
                // writing frame bytes.
                if (this.pendingTimestamp == -1) {
                    s_2 streamInfo = this.streamInfo;
                    input.h();
                    input.o(1);
                    byte[] blockingStrategy = new byte[1];
                    input.n(blockingStrategy, 0, 1);
                    // Bit 0 of the byte read decides the length to read: headerBytes is 7 when it
                    // is set, and 6 otherwise.
                    boolean variableBlockSize = (blockingStrategy[0] & 1) == 1;
                    input.o(2);
                    int headerBytes = variableBlockSize ? 7 : 6;
                    y_2 header = new y_2(headerBytes);
                    byte[] headerData = header.a;
                    int totalRead = 0;
                    // The loop stops early when input returns -1, so the header may hold fewer
                    // than headerBytes bytes.
                    while (totalRead < headerBytes && (bytesRead = input.e(headerData, totalRead, headerBytes - totalRead)) != -1) {
                        totalRead += bytesRead;
                    }
                    header.A(totalRead);
                    input.h();
                    boolean validNumber = true;
                    long sampleNumber = 0L;
                    try {
                        sampleNumber = header.x();
                        if (!variableBlockSize) {
                            // With a fixed block size, the number read is multiplied by
                            // streamInfo.b: 10 with b = 4096 gives 40960.
                            sampleNumber *= streamInfo.b;
                        }
                    } catch (NumberFormatException e) {
                        validNumber = false;
                    }
                    // A number that cannot be parsed stops parsing with o1_2.
                    if (!validNumber) {
                        throw o1_2.a(null, null);
                    }
                    this.pendingTimestamp = sampleNumber;
                    return 0;
                }
                y_2 frameBuffer = this.frameBuffer;
                int limit = frameBuffer.c;
                // More input is read only while the buffer holds fewer than 32768 bytes; a full
                // buffer is scanned without reading.
                if (limit < 32768) {
                    int read = input.p(frameBuffer.a, limit, 32768 - limit);
                    if (read != -1) {
                        endOfInput = false;
                    }
                    if (!endOfInput) {
                        frameBuffer.A(limit + read);
                    } else if (frameBuffer.a() == 0) {
                        // Microseconds are sample number × 1000000 / e (the value state 3 copies
                        // as sampleRate). Multiplying first keeps precision: 88200 with e = 44100
                        // gives 2000000.
                        long timeUs = this.pendingTimestamp * 1000000L;
                        s_2 info = this.streamInfo;
                        int ignored = f0_2.a;
                        this.trackOutput.b(timeUs / ((long) info.e), 1, this.currentFrameBytes, 0, null);
                        return -1;
                    }
                } else {
                    endOfInput = false;
                }
                // frameStart is taken before the skip below, so skipped bytes still count in
                // consumed.
                int frameStart = frameBuffer.b;
                int frameBytes = this.currentFrameBytes;
                int minFrameSize = this.minFrameSize;
                // A sample shorter than minFrameSize cannot end yet. The search therefore starts
                // up to minFrameSize − frameBytes further on, limited to the bytes buffered.
                if (frameBytes < minFrameSize) {
                    frameBuffer.C(Math.min(minFrameSize - frameBytes, frameBuffer.a()));
                }
                this.streamInfo.getClass();
                // Looks for the next frame header; -1 when none is found in the buffer
                int searchPosition = frameBuffer.b;
                long nextFrameSampleNumber;
                while (true) {
                    // Positions within 16 bytes of the buffer's end are tried only once input has
                    // ended.
                    int searchLimit = frameBuffer.c - 16;
                    found: {
                        if (searchPosition > searchLimit) {
                            if (endOfInput) {
                                while (true) {
                                    int bufferLimit = frameBuffer.c;
                                    // At end of input, each position up to the end minus
                                    // minFrameSize is tried. An IndexOutOfBoundsException, or a
                                    // header check that runs past the end, counts as no match.
                                    if (searchPosition <= bufferLimit - this.minFrameSize) {
                                        frameBuffer.B(searchPosition);
                                        boolean headerRead = false;
                                        try {
                                            headerRead = b9.m_2.a(frameBuffer, this.streamInfo, this.maxFrameSize, this.frameInfo);
                                        } catch (IndexOutOfBoundsException e) {
                                        }
                                        if (frameBuffer.b > frameBuffer.c || !headerRead) {
                                            searchPosition++;
                                            continue;
                                        }
                                        break found;
                                    }
                                    // No header found before the end, so the whole rest of the
                                    // buffer goes into the current sample.
                                    frameBuffer.B(bufferLimit);
                                    break;
                                }
                            } else {
                                // Input has not ended, so the bytes before searchPosition go into
                                // the current sample and the tail waits for more input.
                                frameBuffer.B(searchPosition);
                            }
                            // -1 means no following header was found in this call, so the sample
                            // stays open.
                            nextFrameSampleNumber = -1L;
                            break;
                        }
                        frameBuffer.B(searchPosition);
                        if (!b9.m_2.a(frameBuffer, this.streamInfo, this.maxFrameSize, this.frameInfo)) {
                            searchPosition++;
                            continue;
                        }
                    }
                    frameBuffer.B(searchPosition);
                    // A header was found, so the current sample ends just before searchPosition.
                    nextFrameSampleNumber = this.frameInfo.a;
                    break;
                }
                int consumed = frameBuffer.b - frameStart;
                frameBuffer.B(frameStart);
                // Writes the consumed bytes, starting at frameStart, to the track.
                this.trackOutput.a(consumed, frameBuffer);
                int sampleBytes = this.currentFrameBytes + consumed;
                this.currentFrameBytes = sampleBytes;
                // A sample's metadata is sent only when the next header is found, or at end of
                // input, and covers all bytes written for it across calls.
                if (nextFrameSampleNumber != -1) {
                    long timeUs = this.pendingTimestamp * 1000000L;
                    s_2 info = this.streamInfo;
                    int ignored = f0_2.a;
                    this.trackOutput.b(timeUs / ((long) info.e), 1, sampleBytes, 0, null);
                    this.currentFrameBytes = 0;
                    // The header just found supplies the next sample's number, so no separate read
                    // is needed.
                    this.pendingTimestamp = nextFrameSampleNumber;
                }
                // When fewer than 16 unread bytes remain, they are moved to the front. For
                // example, 8 bytes at 32760 end up at 0 to 7 with a limit of 8, leaving room to
                // read 32760 new bytes.
                if (frameBuffer.a() < 16) {
                    int remaining = frameBuffer.a();
                    byte[] bufferData = frameBuffer.a;
                    System.arraycopy(bufferData, frameBuffer.b, bufferData, 0, remaining);
                    frameBuffer.B(0);
                    frameBuffer.A(remaining);
                }
                return 0;
            }
            // State 4: checks the first frame's two leading bytes.
            input.h();
            byte[] syncBytes = new byte[2];
            input.n(syncBytes, 0, 2);
            int frameStartMarker = ((syncBytes[0] & 255) << 8) | (syncBytes[1] & 255);
            input.h();
            // The upper 14 bits must equal 16382. Bytes 255 and 248 give 65528, and 65528 >> 2 =
            // 16382, so they pass. Bytes 255 and 252 give 16383 and fail.
            if (frameStartMarker >> 2 != 16382) {
                throw o1_2.a("First frame does not start with sync code.", null);
            }
            this.maxFrameSize = frameStartMarker;
            // The seek map is set up before any frame is read.
            este(this.output, input);
            this.state = 5;
            return 0;
        }
        // State 3: reads metadata blocks until one has its last-block flag set. streamMetadata is
        // saved into streamInfo after each block.
        s_2 streamMetadata = this.streamInfo;
        boolean lastBlock;
        do {
            input.h();
            byte[] blockHeader = new byte[4];
            b0_2 headerBits = new b0_2(blockHeader, 2, null);
            input.n(headerBits.d, 0, 4);
            // lastBlock, blockType and blockLength come from the 4 header bytes in that order;
            // blockLength is the value read plus 4.
            lastBlock = headerBits.h();
            int blockType = headerBits.i(7);
            int blockLength = headerBits.i(24) + 4;
            if (blockType == 0) {
                // Type 0 always reads 38 bytes and replaces streamMetadata, whatever blockLength
                // says.
                byte[] streamInfoBlock = new byte[38];
                input.readFully(streamInfoBlock, 0, 38);
                streamMetadata = new s_2(streamInfoBlock, 4);
            } else {
                // Any other block type before a type 0 block throws IllegalArgumentException.
                if (streamMetadata == null) {
                    throw new IllegalArgumentException();
                }
                // Type 3 rebuilds the metadata with the parsed table in place of k and copies
                // every other field.
                if (blockType == 3) {
                    y_2 seekTableBlock = new y_2(blockLength);
                    input.readFully(seekTableBlock.a, 0, blockLength);
                    p_2 seekTable = o0_2.V(seekTableBlock);
                    int minBlockSize = streamMetadata.a;
                    int maxBlockSize = streamMetadata.b;
                    int minFrame = streamMetadata.c;
                    int maxFrame = streamMetadata.d;
                    int sampleRate = streamMetadata.e;
                    int channels = streamMetadata.g;
                    int bitsPerSample = streamMetadata.h;
                    long totalSamples = streamMetadata.j;
                    fa.b_2 metadata = streamMetadata.l;
                    streamMetadata = new s_2(minBlockSize, maxBlockSize, minFrame, maxFrame, sampleRate, channels, bitsPerSample, totalSamples, seekTable, metadata);
                } else {
                    fa.b_2 existingMetadata = streamMetadata.l;
                    if (blockType == 4) {
                        y_2 commentBlock = new y_2(blockLength);
                        input.readFully(commentBlock.a, 0, blockLength);
                        commentBlock.C(4);
                        fa.b_2 commentMetadata = e_2.W(Arrays.asList((String[]) e_2.X(commentBlock, false, false).d));
                        // With no earlier metadata, the new comments are used alone. With earlier
                        // metadata, the two are combined through a, or the earlier metadata is
                        // kept unchanged if the comments give null.
                        if (existingMetadata != null) {
                            if (commentMetadata != null) {
                                existingMetadata = existingMetadata.a(commentMetadata.a);
                            }
                            commentMetadata = existingMetadata;
                        }
                        int minBlockSize = streamMetadata.a;
                        int maxBlockSize = streamMetadata.b;
                        int minFrame = streamMetadata.c;
                        int maxFrame = streamMetadata.d;
                        int sampleRate = streamMetadata.e;
                        int channels = streamMetadata.g;
                        int bitsPerSample = streamMetadata.h;
                        long totalSamples = streamMetadata.j;
                        p_2 seekTable = streamMetadata.k;
                        streamMetadata = new s_2(minBlockSize, maxBlockSize, minFrame, maxFrame, sampleRate, channels, bitsPerSample, totalSamples, seekTable, commentMetadata);
                    } else if (blockType == 6) {
                        y_2 pictureBlock = new y_2(blockLength);
                        input.readFully(pictureBlock.a, 0, blockLength);
                        pictureBlock.C(4);
                        be.o1_2 pictures = p0_2.v(ia.a_2.a(pictureBlock));
                        fa.b_2 pictureMetadata = new fa.b_2(pictures);
                        if (existingMetadata != null) {
                            pictureMetadata = existingMetadata.a(pictureMetadata.a);
                        }
                        int minBlockSize = streamMetadata.a;
                        int maxBlockSize = streamMetadata.b;
                        int minFrame = streamMetadata.c;
                        int maxFrame = streamMetadata.d;
                        int sampleRate = streamMetadata.e;
                        int channels = streamMetadata.g;
                        int bitsPerSample = streamMetadata.h;
                        long totalSamples = streamMetadata.j;
                        p_2 seekTable = streamMetadata.k;
                        streamMetadata = new s_2(minBlockSize, maxBlockSize, minFrame, maxFrame, sampleRate, channels, bitsPerSample, totalSamples, seekTable, pictureMetadata);
                    } else {
                        // Any other block type is skipped by blockLength bytes.
                        input.i(blockLength);
                    }
                }
            }
            int ignored = f0_2.a;
            this.streamInfo = streamMetadata;
        } while (!lastBlock);
        // Never below 6: a c of 0 gives 6, and a c of 14 gives 14.
        this.minFrameSize = Math.max(streamMetadata.c, 6);
        // streamInfo.c is called only once every block has been read, so its result sees the seek
        // table and the metadata merged from all of them.
        this.trackOutput.c(this.streamInfo.c(streamInfoBytes, this.id3Metadata));
        this.state = 4;
        return 0;
    }

    // Picks the seek map: the stream's seek table, a binary search over the input, or none
    private void este(o_2 extractorOutput, n_2 input) {
        int ignored = f0_2.a;
        // With a table in k, the map uses it and position. Otherwise, a dataLength of -1 or a j of
        // 0 or less gives a map built from streamInfo.b() alone. Otherwise a FlacBinarySeeker is
        // stored in seeker, and its a becomes the map.
        long position = input.q();
        long dataLength = input.d();
        this.streamInfo.getClass();
        // The seeker's bytes-per-frame estimate is (d + c) / 2 + 1 when d > 0: 18000 and 14 give
        // 9008. Otherwise it is block size × g × h / 8 + 64, where block size is a when a equals b
        // and is positive, else 4096: 4096 × 2 × 16 / 8 + 64 = 16448.
        w_2 seekMap = this.streamInfo.k != null ? new r_2(this.streamInfo, 0, position) : (dataLength == -1 || this.streamInfo.j <= 0) ? new r_2(this.streamInfo.b()) : (
        this.seeker = new FlacBinarySeeker(
                new eg.f0_2(this.streamInfo, 14), new d_2(this.streamInfo, this.maxFrameSize),
                streamInfo.b(),
                streamInfo.j,
                position,
                dataLength,
                streamInfo.d > 0 ? ((long) streamInfo.d + streamInfo.c) / 2L + 1L : (streamInfo.a == streamInfo.b && streamInfo.a > 0 ? streamInfo.a : 4096L) * streamInfo.g * streamInfo.h / 8L + 64L,
                Math.max(6, streamInfo.c)
        )).a;
        // The chosen map is handed to the output once, during state 4.
        extractorOutput.h(seekMap);
    }
}
