// Stand-in for the remote-desktop client library's IconInfo: the remote cursor's resource id and module name.
package mobileirdc;

public class IconInfo {
    public int wResID;
    public String szModName;
}
