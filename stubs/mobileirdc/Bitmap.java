// Stand-in for the remote-desktop client library's Bitmap: a remote cursor image (the app reads none of it).
package mobileirdc;

public class Bitmap {
}
