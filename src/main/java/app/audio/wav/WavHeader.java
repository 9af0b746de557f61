package app.audio.wav;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The 44-byte RIFF/WAVE header of a PCM file. byteRate and blockAlign follow from sampleRate,
 * channels and bitsPerSample.
 */
public class WavHeader {
    /**
     * This is the file size minus 8, i.e. 36 + dataSize with this 44-byte header.
     */
    public int riffChunkSize;
    /**
     * A value of 1 means uncompressed PCM.
     */
    public int audioFormat;
    public int channels;
    public int sampleRate;
    public int bitsPerSample;
    /**
     * This is the byte count of the sample data after the header.
     */
    public int dataSize;

    /**
     * All numbers are written little-endian, as the WAV format requires.
     */
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(44);
        out.write("RIFF".getBytes("US-ASCII"));
        writeInt(out, riffChunkSize);
        out.write("WAVE".getBytes("US-ASCII"));
        out.write("fmt ".getBytes("US-ASCII"));
        // size of the PCM fmt chunk
        writeInt(out, 16);
        writeShort(out, audioFormat);
        writeShort(out, channels);
        writeInt(out, sampleRate);
        // byteRate: 44100 Hz mono 16-bit gives 88200 bytes a second
        writeInt(out, sampleRate * channels * bitsPerSample / 8);
        // blockAlign: bytes of one sample frame over all channels
        writeShort(out, channels * bitsPerSample / 8);
        writeShort(out, bitsPerSample);
        out.write("data".getBytes("US-ASCII"));
        writeInt(out, dataSize);
        out.flush();
        return out.toByteArray();
    }

    /**
     * The low byte goes first; write(int) keeps only the low 8 bits, so 88200 gives 88 58 01 00.
     */
    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
        out.write(value >> 16);
        out.write(value >> 24);
    }

    /**
     * Only the low 16 bits are written, low byte first.
     */
    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
    }
}
