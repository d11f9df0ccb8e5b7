/*
 * Draws QR codes and Code 128 barcodes for vouchers as Bitmaps. Each is built by an encoder that
 * returns a module pattern and a renderer that scales that pattern to pixels. For QR, encodeQr
 * picks the smallest version that fits the UTF-8 bytes and builds the data bit stream. It splits
 * the stream into blocks with Reed–Solomon error correction over the GF tables filled in the
 * static block, then interleaves them. It draws the fixed patterns, places the codeword bits in a
 * zigzag and keeps the lowest-penalty mask of the eight. encodeCode128 lays out each value's
 * CODE128 widths as bar and space modules.
 */
package com.obdario.yezai.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.nio.charset.StandardCharsets;

/**
 * 生成兑换券的二维码 (QR Code, 字节模式, 纠错等级 M, 版本 1-10) 和条形码 (Code 128, B 字符集) 图片.
 */
public class CodeUtils {

    /** 二维码每个模块的像素 */
    private static final int QR_MODULE = 8;
    /** 条形码每个模块的像素、条的高度 */
    private static final int BAR_MODULE = 3;
    private static final int BAR_HEIGHT = 160;
    private static final int TEXT_SIZE = 36;

    // ---------------- 二维码 ----------------

    /** 纠错等级 M: 版本 1-10 的总码字数、每块纠错码字数、块数 */
    private static final int[] QR_TOTAL = {26, 44, 70, 100, 134, 172, 196, 242, 292, 346};
    /**
     * For version v, data codewords = QR_TOTAL[v-1] − QR_EC_PER_BLOCK[v-1] × QR_BLOCKS[v-1]; e.g.
     * version 1 gives 26 − 10 × 1 = 16.
     */
    private static final int[] QR_EC_PER_BLOCK = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
    private static final int[] QR_BLOCKS = {1, 1, 1, 2, 2, 4, 4, 4, 5, 5};
    /** 校正图形的中心坐标 (版本 2-10) */
    private static final int[][] QR_ALIGN = {{}, {6, 18}, {6, 22}, {6, 26}, {6, 30}, {6, 34},
            {6, 22, 38}, {6, 24, 42}, {6, 26, 46}, {6, 28, 50}};

    /**
     * GF_EXP is twice the 255-step cycle long, so gfMul can index with the sum of two logs (at
     * most 254 + 254) without reducing it modulo 255.
     */
    private static final int[] GF_EXP = new int[512];
    private static final int[] GF_LOG = new int[256];

    static {
        // Fills successive powers of 2 in GF(256): shift left, and once the value reaches 256, XOR
        // with 0x11D to bring it back below 256. GF_LOG keeps the inverse mapping, and GF_LOG[0]
        // is never set, which is why gfMul treats zero separately.
        int x = 1;
        for (int i = 0; i < 255; i++) {
            GF_EXP[i] = x;
            GF_LOG[x] = i;
            x <<= 1;
            if (x >= 256) {
                x ^= 0x11D;
            }
        }
        for (int i = 255; i < 512; i++) {
            GF_EXP[i] = GF_EXP[i - 255];
        }
    }

    /**
     * 二维码图片 (黑白, 四周留 4 个模块的空白); 内容为空或超过版本 10 的容量时为 null
     */
    public static Bitmap createQrcode(String content) {
        // null here means the content was empty or no version up to 10 fits.
        boolean[][] matrix = encodeQr(content);
        if (matrix == null) {
            return null;
        }
        // Example: version 1 is 21 modules wide, so the bitmap is (21 + 8) × 8 = 232 px square.
        int quiet = 4;
        int size = matrix.length;
        int side = (size + quiet * 2) * QR_MODULE;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Integer division maps each pixel to a module; subtracting quiet puts the first
                // and last 4 modules of each side outside the matrix, where they are drawn white.
                int row = y / QR_MODULE - quiet;
                int col = x / QR_MODULE - quiet;
                boolean dark = row >= 0 && row < size && col >= 0 && col < size && matrix[row][col];
                pixels[y * side + x] = dark ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
    }

    static boolean[][] encodeQr(String content) {
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        // Content goes in byte mode as UTF-8, so capacity is counted in bytes, not characters.
        byte[] data = content.getBytes(StandardCharsets.UTF_8);
        int version = 0;
        // The header is 4 mode bits plus an 8-bit count, or 16 bits from version 10, and the first
        // version whose data codewords hold the header and the data is chosen. E.g. 10 bytes need
        // 4 + 8 + 80 = 92 bits, which fits version 1's 16 × 8 = 128.
        for (int v = 1; v <= 10; v++) {
            int dataCodewords = QR_TOTAL[v - 1] - QR_EC_PER_BLOCK[v - 1] * QR_BLOCKS[v - 1];
            int bits = 4 + (v < 10 ? 8 : 16) + data.length * 8;
            if (bits <= dataCodewords * 8) {
                version = v;
                break;
            }
        }
        if (version == 0) {
            return null;
        }
        int total = QR_TOTAL[version - 1];
        int ecLen = QR_EC_PER_BLOCK[version - 1];
        int blocks = QR_BLOCKS[version - 1];
        int dataCodewords = total - ecLen * blocks;

        // 数据位流: 模式 0100, 字符数, 数据, 终止符, 补齐
        BitBuffer buffer = new BitBuffer(dataCodewords * 8);
        // Mode indicator 0100 selects byte mode; the width of the count field must match the test
        // used when picking the version.
        buffer.append(0x4, 4);
        buffer.append(data.length, version < 10 ? 8 : 16);
        for (byte b : data) {
            buffer.append(b & 0xFF, 8);
        }
        // The terminator is up to 4 zero bits, but it is shortened when fewer bits remain, so the
        // buffer sized to capacity is not overrun.
        buffer.append(0, Math.min(4, dataCodewords * 8 - buffer.length));
        // Adds zero bits up to the next byte boundary; when the length is already aligned, this
        // adds nothing.
        buffer.append(0, (8 - buffer.length % 8) % 8);
        // Pad bytes alternate 0xEC and 0x11, since XOR with 0xEC ^ 0x11 flips between the two;
        // padding stops at capacity.
        for (int pad = 0xEC; buffer.length < dataCodewords * 8; pad ^= 0xEC ^ 0x11) {
            buffer.append(pad, 8);
        }
        byte[] codewords = buffer.toBytes();

        // 分块, 各块算纠错码, 交错排列
        int shortBlocks = blocks - total % blocks;
        // When total does not divide evenly, the last total % blocks blocks get one extra data
        // codeword. E.g. version 10: 346 codewords in 5 blocks, shortBlocks = 4, shortDataLen = 69
        // − 26 = 43, so four blocks of 43 and one of 44, 216 in all.
        int shortDataLen = total / blocks - ecLen;
        // One generator serves all blocks, since every block of a version has ecLen
        // error-correction codewords.
        int[] generator = rsGenerator(ecLen);
        int[][] dataBlocks = new int[blocks][];
        int[][] ecBlocks = new int[blocks][];
        int offset = 0;
        for (int i = 0; i < blocks; i++) {
            int len = shortDataLen + (i < shortBlocks ? 0 : 1);
            dataBlocks[i] = new int[len];
            for (int j = 0; j < len; j++) {
                dataBlocks[i][j] = codewords[offset + j] & 0xFF;
            }
            offset += len;
            ecBlocks[i] = rsRemainder(dataBlocks[i], generator);
        }
        int[] result = new int[total];
        int k = 0;
        // j runs to shortDataLen inclusive so the extra last codeword of the longer blocks is
        // emitted; the length check skips shorter blocks in that final column.
        for (int j = 0; j <= shortDataLen; j++) {
            for (int i = 0; i < blocks; i++) {
                if (j < dataBlocks[i].length) {
                    result[k++] = dataBlocks[i][j];
                }
            }
        }
        // Error-correction codewords follow all the data and are interleaved the same way.
        for (int j = 0; j < ecLen; j++) {
            for (int i = 0; i < blocks; i++) {
                result[k++] = ecBlocks[i][j];
            }
        }

        // Each side is 4v + 17 modules: 21 for version 1 and 57 for version 10.
        int size = version * 4 + 17;
        boolean[][] modules = new boolean[size][size];
        // function marks fixed-pattern modules, which codeword placement and masking must leave
        // alone.
        boolean[][] function = new boolean[size][size];
        // Fixed patterns go first so that drawCodewords knows which modules to skip.
        drawFunctionPatterns(modules, function, version);
        drawCodewords(modules, function, result);

        // 选罚分最低的掩模
        boolean[][] best = null;
        int bestPenalty = Integer.MAX_VALUE;
        // Each mask works on a fresh copy of the unmasked matrix, with that mask's format bits
        // written before scoring. The strict comparison keeps the lower mask number when scores
        // tie.
        for (int mask = 0; mask < 8; mask++) {
            boolean[][] candidate = new boolean[size][];
            for (int r = 0; r < size; r++) {
                candidate[r] = modules[r].clone();
            }
            applyMask(candidate, function, mask);
            drawFormatBits(candidate, mask);
            int penalty = penalty(candidate);
            if (penalty < bestPenalty) {
                bestPenalty = penalty;
                best = candidate;
            }
        }
        return best;
    }

    private static void drawFunctionPatterns(boolean[][] m, boolean[][] f, int version) {
        // The timing row and column 6 are drawn across their full length first, and the finders
        // drawn afterwards overwrite the overlapping parts, so this order matters.
        int size = m.length;
        // 定时图形
        for (int i = 0; i < size; i++) {
            set(m, f, 6, i, i % 2 == 0);
            set(m, f, i, 6, i % 2 == 0);
        }
        // 三个位置探测图形 (含分隔符)
        drawFinder(m, f, 3, 3);
        drawFinder(m, f, 3, size - 4);
        drawFinder(m, f, size - 4, 3);
        // 校正图形
        int[] align = QR_ALIGN[version - 1];
        // An alignment pattern sits at every pair of listed centres except the three that would
        // overlap a finder (top-left, top-right, bottom-left); version 1 has an empty list and
        // gets none.
        for (int i = 0; i < align.length; i++) {
            for (int j = 0; j < align.length; j++) {
                boolean nearFinder = (i == 0 && j == 0) || (i == 0 && j == align.length - 1)
                        || (i == align.length - 1 && j == 0);
                if (!nearFinder) {
                    // The ring at Chebyshev distance 1 is light; the centre and the outer ring at
                    // distance 2 are dark.
                    for (int dr = -2; dr <= 2; dr++) {
                        for (int dc = -2; dc <= 2; dc++) {
                            set(m, f, align[i] + dr, align[j] + dc, Math.max(Math.abs(dr), Math.abs(dc)) != 1);
                        }
                    }
                }
            }
        }
        // 格式信息区先占位 (掩模确定后再写), 暗模块
        drawFormatBits(m, 0);
        // drawFormatBits writes only m, so the format areas are marked as function modules here to
        // keep drawCodewords and applyMask out of them. The real bits are rewritten for each mask
        // later.
        for (int i = 0; i < 9; i++) {
            f[8][i] = true;
            f[i][8] = true;
        }
        for (int i = 0; i < 8; i++) {
            f[8][size - 1 - i] = true;
            f[size - 1 - i][8] = true;
        }
        // 版本信息 (版本 7 起)
        if (version >= 7) {
            // The version number gets a 12-bit remainder from the shift-and-XOR loop with 0x1F25,
            // giving 18 bits. Each bit is written twice, into 3×6 blocks near the top-right and
            // bottom-left corners.
            int rem = version;
            for (int i = 0; i < 12; i++) {
                rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            }
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                int a = size - 11 + i % 3;
                int b = i / 3;
                set(m, f, b, a, bit);
                set(m, f, a, b, bit);
            }
        }
    }

    /**
     * Draws a finder over a 9×9 area centred on (row, col), clipped at the edges: distances 0–1
     * and 3 are dark, 2 is light, and 4 is the light separator. E.g. centre (3,3) spans rows −1 to
     * 7, and row −1 is skipped.
     */
    private static void drawFinder(boolean[][] m, boolean[][] f, int row, int col) {
        int size = m.length;
        for (int dr = -4; dr <= 4; dr++) {
            for (int dc = -4; dc <= 4; dc++) {
                int r = row + dr;
                int c = col + dc;
                if (r >= 0 && r < size && c >= 0 && c < size) {
                    int dist = Math.max(Math.abs(dr), Math.abs(dc));
                    set(m, f, r, c, dist != 2 && dist != 4);
                }
            }
        }
    }

    /**
     * Every module written through set is also marked as a function module.
     */
    private static void set(boolean[][] m, boolean[][] f, int row, int col, boolean dark) {
        m[row][col] = dark;
        f[row][col] = true;
    }

    /**
     * 格式信息 (纠错等级 M = 00, 掩模号) 的两份拷贝, 以及暗模块
     */
    private static void drawFormatBits(boolean[][] m, int mask) {
        // The 5 data bits (00 for level M plus the mask number) get a 10-bit remainder from the
        // shift-and-XOR loop with 0x537. The 15-bit result is XORed with 0x5412 before placement.
        int size = m.length;
        int data = mask; // 纠错等级 M 的两位是 00
        int rem = data;
        for (int i = 0; i < 10; i++) {
            rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        }
        int bits = (data << 10 | rem) ^ 0x5412;
        // First copy: bits 0–5 go down column 8, skipping timing row 6, then bits 6–8 go to (7,8),
        // (8,8) and (8,7), and bits 9–14 run leftwards along row 8 from column 5 to 0.
        for (int i = 0; i <= 5; i++) {
            m[i][8] = bit(bits, i);
        }
        m[7][8] = bit(bits, 6);
        m[8][8] = bit(bits, 7);
        m[8][7] = bit(bits, 8);
        for (int i = 9; i < 15; i++) {
            m[8][14 - i] = bit(bits, i);
        }
        // Second copy: bits 0–7 run along row 8 from the right edge, and bits 8–14 run down column
        // 8 to the bottom edge.
        for (int i = 0; i < 8; i++) {
            m[8][size - 1 - i] = bit(bits, i);
        }
        for (int i = 8; i < 15; i++) {
            m[size - 15 + i][8] = bit(bits, i);
        }
        // The module at (size − 8, 8) is set dark for every mask.
        m[size - 8][8] = true;
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    /**
     * 按之字形从右下角开始两列一组放置码字位, 跳过功能图形和第 6 列
     */
    private static void drawCodewords(boolean[][] m, boolean[][] f, int[] codewords) {
        int size = m.length;
        int bitIndex = 0;
        int totalBits = codewords.length * 8;
        // Column pairs are scanned from the right, and a pair that would start at timing column 6
        // shifts to start at 5, so column 6 is never filled.
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) {
                right = 5;
            }
            // Direction alternates by pair, starting upward at the right edge, and the bit test
            // keeps alternating after the shift. E.g. size 21: 20 up, 18 down, …, 8 up, 5 down, 3
            // up, 1 down.
            boolean upward = ((right + 1) & 2) == 0;
            for (int vert = 0; vert < size; vert++) {
                int row = upward ? size - 1 - vert : vert;
                for (int j = 0; j < 2; j++) {
                    int col = right - j;
                    // Modules still free after the last codeword bit stay light until masking.
                    if (!f[row][col] && bitIndex < totalBits) {
                        // Bits are taken from each codeword most significant first.
                        m[row][col] = bit(codewords[bitIndex >>> 3], 7 - (bitIndex & 7));
                        bitIndex++;
                    }
                }
            }
        }
    }

    private static void applyMask(boolean[][] m, boolean[][] f, int mask) {
        int size = m.length;
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                // Only data modules are inverted; function modules keep the values drawn for them.
                if (f[r][c]) {
                    continue;
                }
                boolean invert;
                switch (mask) {
                    case 0: invert = (r + c) % 2 == 0; break;
                    case 1: invert = r % 2 == 0; break;
                    case 2: invert = c % 3 == 0; break;
                    case 3: invert = (r + c) % 3 == 0; break;
                    case 4: invert = (r / 2 + c / 3) % 2 == 0; break;
                    case 5: invert = r * c % 2 + r * c % 3 == 0; break;
                    case 6: invert = (r * c % 2 + r * c % 3) % 2 == 0; break;
                    default: invert = ((r + c) % 2 + r * c % 3) % 2 == 0; break;
                }
                if (invert) {
                    m[r][c] = !m[r][c];
                }
            }
        }
    }

    /**
     * 掩模罚分: 同色连续 5 个以上, 2x2 同色块, 类似位置探测图形的 1:1:3:1:1 序列, 深浅比例失衡
     */
    private static int penalty(boolean[][] m) {
        int size = m.length;
        int score = 0;
        // Pass 0 scans rows and pass 1 scans columns, both through get.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < size; i++) {
                int run = 1;
                // Running to j == size forces a flush at the end of each line, so runs touching
                // the edge still count. A run of n ≥ 5 adds 3 + (n − 5), e.g. 7 adds 5.
                for (int j = 1; j <= size; j++) {
                    boolean same = j < size && get(m, pass, i, j) == get(m, pass, i, j - 1);
                    if (same) {
                        run++;
                    } else {
                        if (run >= 5) {
                            score += 3 + run - 5;
                        }
                        run = 1;
                    }
                }
                // Looks for dark-light-dark-dark-dark-light-dark (1:1:3:1:1) with four light
                // modules on either side. lightRun counts positions past the edge as light, so the
                // pattern also scores next to a border.
                for (int j = 0; j + 7 <= size; j++) {
                    if (get(m, pass, i, j) && !get(m, pass, i, j + 1) && get(m, pass, i, j + 2)
                            && get(m, pass, i, j + 3) && get(m, pass, i, j + 4)
                            && !get(m, pass, i, j + 5) && get(m, pass, i, j + 6)
                            && (lightRun(m, pass, i, j - 4, j) || lightRun(m, pass, i, j + 7, j + 11))) {
                        score += 40;
                    }
                }
            }
        }
        int dark = 0;
        for (int r = 0; r < size; r++) {
            for (int c = 0; c < size; c++) {
                if (m[r][c]) {
                    dark++;
                }
                // Each 2×2 single-colour square adds 3, and overlapping squares are counted
                // separately.
                if (r + 1 < size && c + 1 < size && m[r][c] == m[r + 1][c]
                        && m[r][c] == m[r][c + 1] && m[r][c] == m[r + 1][c + 1]) {
                    score += 3;
                }
            }
        }
        // Integer percent: e.g. 58% dark gives |58 − 50| / 5 = 1, so 10 points; anything from 46%
        // to 54% adds nothing.
        int percent = dark * 100 / (size * size);
        score += Math.abs(percent - 50) / 5 * 10;
        return score;
    }

    /** pass 0 按行读, pass 1 按列读 */
    private static boolean get(boolean[][] m, int pass, int i, int j) {
        return pass == 0 ? m[i][j] : m[j][i];
    }

    /** [from, to) 全浅色 (超出边界算浅色) */
    private static boolean lightRun(boolean[][] m, int pass, int i, int from, int to) {
        for (int j = from; j < to; j++) {
            if (j >= 0 && j < m.length && get(m, pass, i, j)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the product of (x − α^i) for i from 0 to degree − 1, highest coefficient first, so
     * gen[0] is 1 and gen has degree + 1 entries. In GF(256), subtraction is XOR.
     */
    private static int[] rsGenerator(int degree) {
        int[] gen = {1};
        for (int i = 0; i < degree; i++) {
            int[] next = new int[gen.length + 1];
            for (int j = 0; j < gen.length; j++) {
                next[j] ^= gen[j];
                next[j + 1] ^= gfMul(gen[j], GF_EXP[i]);
            }
            gen = next;
        }
        return gen;
    }

    /**
     * Long division of data × x^degree by the generator, keeping only the remainder, which has
     * degree entries: the block's error-correction codewords. gen[0] is skipped because it is 1.
     */
    private static int[] rsRemainder(int[] data, int[] gen) {
        int degree = gen.length - 1;
        int[] rem = new int[degree];
        for (int b : data) {
            int factor = b ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, degree - 1);
            rem[degree - 1] = 0;
            for (int j = 0; j < degree; j++) {
                rem[j] ^= gfMul(gen[j + 1], factor);
            }
        }
        return rem;
    }

    /**
     * Multiplies through logs, α^(log a + log b); zero has no log, so it is returned first.
     */
    private static int gfMul(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return GF_EXP[GF_LOG[a] + GF_LOG[b]];
    }

    /**
     * Fixed-capacity bit list. Appending past capacity throws ArrayIndexOutOfBoundsException, so
     * encodeQr checks capacity when it picks the version.
     */
    private static class BitBuffer {
        private final boolean[] bits;
        private int length;

        BitBuffer(int capacity) {
            bits = new boolean[capacity];
        }

        void append(int value, int count) {
            // Writes the low count bits of value, most significant first.
            for (int i = count - 1; i >= 0; i--) {
                bits[length++] = ((value >>> i) & 1) != 0;
            }
        }

        byte[] toBytes() {
            // Only whole bytes come out; encodeQr pads to a byte boundary before calling this.
            byte[] out = new byte[length / 8];
            for (int i = 0; i < length; i++) {
                if (bits[i]) {
                    out[i >>> 3] |= 1 << (7 - (i & 7));
                }
            }
            return out;
        }
    }

    // ---------------- 条形码 ----------------

    /** Code 128 各值的条/空宽度 (模块数), 0-105 为 6 段, 106 为终止符 7 段 */
    private static final String[] CODE128 = {
            "212222", "222122", "222221", "121223", "121322", "131222", "122213", "122312", "132212", "221213",
            "221312", "231212", "112232", "122132", "122231", "113222", "123122", "123221", "223211", "221132",
            "221231", "213212", "223112", "312131", "311222", "321122", "321221", "312212", "322112", "322211",
            "212123", "212321", "232121", "111323", "131123", "131321", "112313", "132113", "132311", "211313",
            "231113", "231311", "112133", "112331", "132131", "113123", "113321", "133121", "313121", "211331",
            "231131", "213113", "213311", "213131", "311123", "311321", "331121", "312113", "312311", "332111",
            "314111", "221411", "431111", "111224", "111422", "121124", "121421", "141122", "141221", "112214",
            "112412", "122114", "122411", "142112", "142211", "241211", "221114", "413111", "241112", "134111",
            "111242", "121142", "121241", "114212", "124112", "124211", "411212", "421112", "421211", "212141",
            "214121", "412121", "111143", "111341", "131141", "114113", "114311", "411113", "411311", "113141",
            "114131", "311141", "411131", "211412", "211214", "211232", "2331112"};
    /**
     * Start code for set B and the index of the stop symbol, both used as indices into CODE128.
     */
    private static final int START_B = 104;
    private static final int STOP = 106;

    /**
     * Code 128 条形码图片; showContent 为 true 时在条码下方写出内容.
     * 内容为空或含有 B 字符集以外的字符 (ASCII 32-126 以外) 时为 null
     */
    public static Bitmap createBarcode(String content, boolean showContent) {
        // null comes back under the same conditions as encodeCode128.
        boolean[] bars = encodeCode128(content);
        if (bars == null) {
            return null;
        }
        // Example: "A" gives 66 modules, so the image is 198 px wide, and 160 px high or 212 px
        // with the label.
        int width = bars.length * BAR_MODULE;
        int textHeight = showContent ? TEXT_SIZE + 16 : 0;
        Bitmap bitmap = Bitmap.createBitmap(width, BAR_HEIGHT + textHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        for (int i = 0; i < bars.length; i++) {
            if (bars[i]) {
                canvas.drawRect(i * BAR_MODULE, 0, (i + 1) * BAR_MODULE, BAR_HEIGHT, paint);
            }
        }
        if (showContent) {
            paint.setAntiAlias(true);
            paint.setTextSize(TEXT_SIZE);
            paint.setTextAlign(Paint.Align.CENTER);
            // The label baseline is TEXT_SIZE + 4 px below the bars, inside the 16 px of extra
            // label height.
            canvas.drawText(content, width / 2f, BAR_HEIGHT + TEXT_SIZE + 4, paint);
        }
        return bitmap;
    }

    /**
     * 模块序列 (true 为条), 两侧各留 10 个模块的空白
     */
    static boolean[] encodeCode128(String content) {
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        // Slots hold the start code, one value per character, the checksum and the stop symbol.
        int[] values = new int[content.length() + 3];
        values[0] = START_B;
        int checksum = START_B;
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            if (c < 32 || c > 126) {
                return null;
            }
            // The set B value is the character code minus 32, e.g. 'A' (65) becomes 33.
            values[i + 1] = c - 32;
            // The checksum weights each character by its 1-based position and adds the start code
            // unweighted: for "A", 104 + 1 × 33 = 137, and 137 % 103 = 34.
            checksum += (i + 1) * (c - 32);
        }
        values[values.length - 2] = checksum % 103;
        values[values.length - 1] = STOP;

        int quiet = 10;
        // Each value except stop takes 11 modules and stop takes 13, plus the two quiet zones;
        // e.g. "A" has 4 values, so 20 + 3 × 11 + 13 = 66. This count relies on the CODE128 widths
        // adding up to those sizes.
        int modules = quiet * 2 + (values.length - 1) * 11 + 13;
        boolean[] bars = new boolean[modules];
        // Bars start after the left quiet zone; the right quiet zone is the untouched tail of the
        // array.
        int pos = quiet;
        for (int value : values) {
            String widths = CODE128[value];
            for (int i = 0; i < widths.length(); i++) {
                int w = widths.charAt(i) - '0';
                for (int j = 0; j < w; j++) {
                    // Even-indexed widths are bars and odd ones are spaces.
                    bars[pos++] = i % 2 == 0;
                }
            }
        }
        return bars;
    }
}
