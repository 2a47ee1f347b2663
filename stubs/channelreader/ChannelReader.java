// Stand-in for the Douyin channel SDK's channel reader (renamed channelreader.ChannelReader): this build carries no Douyin channel payload, so there is no channel.
package channelreader;

import android.content.Context;

public class ChannelReader {
    public static String getChannel(Context context) {
        return null;
    }
}
