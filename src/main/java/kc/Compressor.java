package kc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import kotlin.jvm.functions.Function1;

/**
 * The app's compression layer (zlib deflate) for the backup text, the files/*.data stores and the
 * cache files, plus the two-step byte transform of the stored playlist list.
 */
public final class Compressor {

    /**
     * Compresses data; a null kind means the default level.
     */
    public static byte[] compress(CompressionKind kind, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(64, data.length / 2));
        Deflater deflater = new Deflater((kind == null ? CompressionKind.DEFAULT : kind).level);
        try (DeflaterOutputStream stream = new DeflaterOutputStream(out, deflater)) {
            stream.write(data);
        } catch (IOException e) {
            return null;
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }

    /**
     * The original bytes, or null when data is not compressed by compress.
     */
    public static byte[] decompress(CompressionKind kind, byte[] data) {
        try (InflaterInputStream stream = new InflaterInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream(data.length * 3);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Runs writer on a compressing stream over out, then finishes the compressed data (out itself
     * stays open).
     */
    public static void compress(CompressionKind kind, OutputStream out, Function1 writer) throws IOException {
        Deflater deflater = new Deflater((kind == null ? CompressionKind.DEFAULT : kind).level);
        DeflaterOutputStream stream = new DeflaterOutputStream(out, deflater, 8192) {
            @Override
            public void close() throws IOException {
                // The writer's packer closes this stream: finish the data but leave out open.
                finish();
                flush();
            }
        };
        try {
            writer.invoke(stream);
            stream.finish();
            stream.flush();
        } finally {
            deflater.end();
        }
    }

    public static void write(CompressionKind kind, OutputStream out, Function1 writer) throws IOException {
        compress(kind, out, writer);
    }

    /**
     * A decompressing stream over in.
     */
    public static InputStream decompress(InputStream in) {
        return new InflaterInputStream(in, new java.util.zip.Inflater(), 8192);
    }

    /**
     * A decompressing stream over in, or null when in is empty.
     */
    public static InputStream openInput(InputStream in) throws IOException {
        PushbackInputStream pushback = new PushbackInputStream(in, 1);
        int first = pushback.read();
        if (first < 0) {
            return null;
        }
        pushback.unread(first);
        return decompress(pushback);
    }

    /**
     * Undoes one of the stored-playlist transforms; null when data does not decode.
     */
    public static byte[] decode(ByteTransform transform, byte[] data) {
        return transform.decode(data);
    }

    /**
     * Applies one of the stored-playlist transforms.
     */
    public static byte[] encode(ByteTransform transform, byte[] data) {
        return transform.encode(data);
    }
}
