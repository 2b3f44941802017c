/*
 * Media files for the stand-in backend (StubServer): plain stand-ins for speech, music and pictures.
 * Speech is a WAV of tones, a quarter second per character of its text, with the text kept in the
 * file's RIFF INFO comment; pictures are one-colour PNGs with a text comment. The "recognisers"
 * read those comments back, so a file this server made is recognised as its text.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {
    static final int RATE = 8000;
    static final double SECONDS_PER_CHAR = 0.25;

    private Media() {
    }

    /** Tones as long as the text, one per character; the text is stored in the file. */
    static byte[] speech(String text) {
        return wav(text, Math.max(1, text.length()), SECONDS_PER_CHAR, text);
    }

    /** Music of the given length: half-second notes taken from the title. */
    static byte[] music(String title, int seconds) {
        return wav(title, Math.max(1, seconds * 2), 0.5, null);
    }

    private static byte[] wav(String notes, int count, double noteSeconds, String comment) {
        int perNote = (int) (RATE * noteSeconds);
        byte[] pcm = new byte[count * perNote];
        for (int n = 0; n < count; n++) {
            char c = notes.isEmpty() ? 'a' : notes.charAt(n % notes.length());
            double freq = 220 + (c % 24) * 20;
            for (int i = 0; i < perNote; i++) {
                pcm[n * perNote + i] = (byte) (128 + 60 * Math.sin(2 * Math.PI * freq * i / RATE));
            }
        }
        byte[] info = new byte[0];
        if (comment != null) {
            byte[] text = (comment + "\0").getBytes(StandardCharsets.UTF_8);
            int padded = text.length + (text.length & 1);
            info = le(20 + padded).put("LIST".getBytes()).putInt(4 + 8 + padded).put("INFO".getBytes())
                    .put("ICMT".getBytes()).putInt(text.length).put(text).array();
        }
        ByteBuffer b = le(44 + info.length + pcm.length);
        b.put("RIFF".getBytes()).putInt(36 + info.length + pcm.length).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8);
        b.put(info);
        b.put("data".getBytes()).putInt(pcm.length).put(pcm);
        return b.array();
    }

    /** The text a WAV made by speech() holds, or null for any other file. */
    static String speechText(byte[] file) {
        if (file.length < 12 || !new String(file, 0, 4, StandardCharsets.ISO_8859_1).equals("RIFF")) return null;
        ByteBuffer b = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        for (int pos = 12; pos + 8 <= file.length; ) {
            String id = new String(file, pos, 4, StandardCharsets.ISO_8859_1);
            int size = b.getInt(pos + 4);
            if (size < 0) return null;
            if (id.equals("LIST")) {
                pos += 12;
                continue;
            }
            if (id.equals("ICMT")) return cString(file, pos + 8, size);
            pos += 8 + size + (size & 1);
        }
        return null;
    }

    /** A 64x64 picture of one colour taken from key, with text as its comment. */
    static byte[] png(String key, String text) {
        int size = 64;
        int rgb = key.hashCode() & 0xffffff | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            z.write(raw.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "tEXt", ("Comment\0" + text).getBytes(StandardCharsets.UTF_8));
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    /** The comment of a PNG, or null. */
    static String pngText(byte[] file) {
        ByteBuffer b = ByteBuffer.wrap(file);
        for (int pos = 8; pos + 8 <= file.length; ) {
            int size = b.getInt(pos);
            if (size < 0 || pos + 12 + size > file.length) return null;
            String type = new String(file, pos + 4, 4, StandardCharsets.ISO_8859_1);
            if (type.equals("tEXt") && new String(file, pos + 8, Math.min(size, 8), StandardCharsets.ISO_8859_1)
                    .equals("Comment\0")) {
                return new String(file, pos + 16, size - 8, StandardCharsets.UTF_8);
            }
            pos += 12 + size;
        }
        return null;
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static String cString(byte[] file, int from, int size) {
        int end = from;
        while (end < Math.min(from + size, file.length) && file[end] != 0) end++;
        return new String(file, from, end - from, StandardCharsets.UTF_8);
    }

    private static ByteBuffer le(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }
}
