// Stand-in for filedownloader's BaseDownloadTask under a hidden name: hands on to the served task.
package com.liulishuo.filedownloader;

public final class OooO00o_2 {
    private final BaseDownloadTask task;

    OooO00o_2(BaseDownloadTask task) {
        this.task = task;
    }

    public OooO00o_2 OooOO0o(String path) {
        task.setPath(path);
        return this;
    }

    public OooO00o_2 Oooo0oO(int autoRetryTimes) {
        task.setAutoRetryTimes(autoRetryTimes);
        return this;
    }

    public OooO00o_2 OooO00o(String name, String value) {
        task.addHeader(name, value);
        return this;
    }

    public OooO00o_2 OoooO0O(OooOo_2 listener) {
        task.setListener(listener);
        return this;
    }

    public int start() {
        return task.start();
    }

    public String getUrl() {
        return task.getUrl();
    }

    public String getPath() {
        return task.getPath();
    }

    public Throwable OooO() {
        return task.getErrorCause();
    }
}
