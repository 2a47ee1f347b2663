// Stand-in for VasDolly's ChannelReaderUtil: reads the channel that a packer wrote into the APK signing block (text under id 0x881155ff); null when there is none.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ChannelReaderUtil {
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    /**
     * This stub reads the channel only from the APK signing block, so an APK signed with v1 alone
     * gives null here; VasDolly's own ChannelReaderUtil also falls back to a channel written in
     * the ZIP comment.
     */
    public static String getChannel(Context context) {
        try (RandomAccessFile file = new RandomAccessFile(new File(context.getApplicationInfo().sourceDir), "r")) {
            long length = file.length();
            int tail = (int) Math.min(length, 0xFFFF + 22);
            ByteBuffer end = ByteBuffer.allocate(tail).order(ByteOrder.LITTLE_ENDIAN);
            file.seek(length - tail);
            file.readFully(end.array());
            for (int i = tail - 22; i >= 0; i--) {
                if (end.getInt(i) != 0x06054b50) continue;
                long centralDirectory = end.getInt(i + 16) & 0xFFFFFFFFL;
                ByteBuffer footer = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
                file.seek(centralDirectory - 24);
                file.readFully(footer.array());
                if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) return null;
                long blockSize = footer.getLong(0);
                ByteBuffer block = ByteBuffer.allocate((int) (blockSize - 24)).order(ByteOrder.LITTLE_ENDIAN);
                file.seek(centralDirectory - blockSize);
                file.readFully(block.array());
                while (block.remaining() >= 12) {
                    int valueLength = (int) (block.getLong() - 4);
                    int id = block.getInt();
                    if (id == CHANNEL_BLOCK_ID) {
                        byte[] value = new byte[valueLength];
                        block.get(value);
                        return new String(value, StandardCharsets.UTF_8);
                    }
                    block.position(block.position() + valueLength);
                }
                return null;
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
