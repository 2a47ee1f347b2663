// Stand-in for the remote-desktop client library's MouseInfoCB: told the remote cursor's position and shape.
package mobileirdc;

public interface MouseInfoCB {
    void goMouseInfoCB(long handle, int x, int y, IconInfo info, Bitmap cursorBitmap, Bitmap maskBitmap);
}
