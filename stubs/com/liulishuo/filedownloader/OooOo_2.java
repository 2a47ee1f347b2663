// Stand-in for filedownloader's FileDownloadListener under a hidden name: hands each callback on with the task under its hidden name.
package com.liulishuo.filedownloader;

public abstract class OooOo_2 extends FileDownloadListener {
    protected abstract void OooO0oO(OooO00o_2 task, int soFarBytes, int totalBytes);

    protected abstract void OooO0oo(OooO00o_2 task, int soFarBytes, int totalBytes);

    protected abstract void OooO0O0(OooO00o_2 task);

    protected abstract void OooO0o(OooO00o_2 task, int soFarBytes, int totalBytes);

    protected abstract void OooO0Oo(OooO00o_2 task, Throwable e);

    protected abstract void OooOO0O(OooO00o_2 task);

    protected void OooOO0(OooO00o_2 task) {
    }

    @Override
    protected final void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        OooO0oO(new OooO00o_2(task), soFarBytes, totalBytes);
    }

    @Override
    protected final void started(BaseDownloadTask task) {
        OooOO0(new OooO00o_2(task));
    }

    @Override
    protected final void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        OooO0oo(new OooO00o_2(task), soFarBytes, totalBytes);
    }

    @Override
    protected final void completed(BaseDownloadTask task) {
        OooO0O0(new OooO00o_2(task));
    }

    @Override
    protected final void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        OooO0o(new OooO00o_2(task), soFarBytes, totalBytes);
    }

    @Override
    protected final void error(BaseDownloadTask task, Throwable e) {
        OooO0Oo(new OooO00o_2(task), e);
    }

    @Override
    protected final void warn(BaseDownloadTask task) {
        OooOO0O(new OooO00o_2(task));
    }
}
