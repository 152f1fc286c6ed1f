// Stands in for the payment side's QR image: a text drawn as a QR code (byte mode, level L,
// versions 1-5, mask 0) and written as a grey PNG, as the pay link's picture the app shows.
package com.drarono.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class QrPng {

    /** Data and error-correction codewords of versions 1-5 at level L (one block each). */
    private static final int[] DATA = {19, 34, 55, 80, 108};
    private static final int[] EC = {7, 10, 15, 20, 26};

    private final int size;
    private final boolean[][] dark;
    private final boolean[][] fixed;

    private QrPng(int version) {
        size = 17 + 4 * version;
        dark = new boolean[size][size];
        fixed = new boolean[size][size];
    }

    static byte[] png(String text, int scale) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int v = 0;
        while (v < DATA.length && bytes.length + 2 > DATA[v]) v++;
        if (v == DATA.length) throw new IllegalArgumentException("text too long for a QR code here: " + text);
        QrPng q = new QrPng(v + 1);
        q.patterns(v + 1);
        q.place(codewords(bytes, DATA[v], EC[v]));
        return q.write(scale);
    }

    private static byte[] codewords(byte[] bytes, int data, int ec) {
        byte[] out = new byte[data + ec];
        int bit = 0;
        bit = put(out, bit, 0b0100, 4);
        bit = put(out, bit, bytes.length, 8);
        for (byte b : bytes) bit = put(out, bit, b & 0xff, 8);
        bit = Math.min(bit + 4, data * 8);
        for (int i = (bit + 7) / 8, pad = 0xEC; i < data; i++, pad ^= 0xEC ^ 0x11) out[i] = (byte) pad;
        // Reed-Solomon over GF(256), generator with roots 2^0 .. 2^(ec-1)
        int[] gen = new int[ec];
        gen[ec - 1] = 1;
        for (int i = 0, root = 1; i < ec; i++, root = mul(root, 2)) {
            for (int j = 0; j < ec; j++) {
                gen[j] = mul(gen[j], root);
                if (j + 1 < ec) gen[j] ^= gen[j + 1];
            }
        }
        int[] rem = new int[ec];
        for (int i = 0; i < data; i++) {
            int f = (out[i] & 0xff) ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, ec - 1);
            rem[ec - 1] = 0;
            for (int j = 0; j < ec; j++) rem[j] ^= mul(gen[j], f);
        }
        for (int j = 0; j < ec; j++) out[data + j] = (byte) rem[j];
        return out;
    }

    private static int put(byte[] out, int bit, int value, int n) {
        for (int i = n - 1; i >= 0; i--, bit++) if (((value >> i) & 1) != 0) out[bit >> 3] |= 0x80 >> (bit & 7);
        return bit;
    }

    private static int mul(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z;
    }

    private void set(int x, int y, boolean d) {
        dark[y][x] = d;
        fixed[y][x] = true;
    }

    private void patterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        int[][] finders = {{3, 3}, {size - 4, 3}, {3, size - 4}};
        for (int[] c : finders)
            for (int dy = -4; dy <= 4; dy++)
                for (int dx = -4; dx <= 4; dx++) {
                    int x = c[0] + dx, y = c[1] + dy, d = Math.max(Math.abs(dx), Math.abs(dy));
                    if (x >= 0 && x < size && y >= 0 && y < size) set(x, y, d != 2 && d != 4);
                }
        if (version > 1) {
            int c = 4 * version + 10;
            for (int dy = -2; dy <= 2; dy++)
                for (int dx = -2; dx <= 2; dx++) set(c + dx, c + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
        }
        // format information: level L (01), mask 0, BCH(15,5), XOR 0x5412
        int data = 1 << 3;
        int rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
        set(8, size - 8, true);
    }

    private static boolean bit(int v, int i) {
        return ((v >>> i) & 1) != 0;
    }

    /** Codewords in the zigzag from the bottom right, two columns at a time; mask 0 on them. */
    private void place(byte[] words) {
        int i = 0;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++) {
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (fixed[y][x]) continue;
                    boolean d = i < words.length * 8 && bit(words[i >>> 3], 7 - (i & 7));
                    i++;
                    dark[y][x] = d ^ ((x + y) % 2 == 0);
                }
            }
        }
    }

    private byte[] write(int scale) {
        int side = (size + 8) * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int py = 0; py < side; py++) {
                z.write(0);
                for (int px = 0; px < side; px++) {
                    int x = px / scale - 4, y = py / scale - 4;
                    z.write(x >= 0 && y >= 0 && x < size && y < size && dark[y][x] ? 0 : 255);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(head);
            h.writeInt(side);
            h.writeInt(side);
            h.write(new byte[]{8, 0, 0, 0, 0});
            chunk(png, "IHDR", head.toByteArray());
            chunk(png, "IDAT", raw.toByteArray());
            chunk(png, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
