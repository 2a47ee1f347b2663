// Stand-in for Walle's WalleChannelReader: reads the channel that a packer wrote into the APK signing block (JSON under id 0x71777777); null when there is none.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context) {
        try {
            byte[] payload = readSigningBlockValue(new File(context.getApplicationInfo().sourceDir), CHANNEL_BLOCK_ID);
            if (payload == null) return null;
            return new JSONObject(new String(payload, StandardCharsets.UTF_8)).optString("channel", null);
        } catch (Exception e) {
            return null;
        }
    }

    /** The value stored under id in the APK signing block, found from the end-of-central-directory record. */
    static byte[] readSigningBlockValue(File apk, int id) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            int tail = (int) Math.min(length, 0xFFFF + 22);
            ByteBuffer end = ByteBuffer.allocate(tail).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(length - tail);
            file.readFully(end.array());
            int eocd = -1;
            for (int i = tail - 22; i >= 0; i--) {
                if (end.getInt(i) == 0x06054b50) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) return null;
            long centralDirectory = end.getInt(eocd + 16) & 0xFFFFFFFFL;
            if (centralDirectory < 24) return null;
            ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(centralDirectory - 24);
            file.readFully(footer.array());
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return null;
            long blockSize = footer.getLong(0);
            ByteBuffer block = ByteBuffer.allocate((int) (blockSize - 24)).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(centralDirectory - blockSize);
            file.readFully(block.array());
            while (block.remaining() >= 12) {
                long pairLength = block.getLong();
                int pairId = block.getInt();
                int valueLength = (int) (pairLength - 4);
                if (pairId == id) {
                    byte[] value = new byte[valueLength];
                    block.get(value);
                    return value;
                }
                block.position(block.position() + valueLength);
            }
            return null;
        }
    }
}
