/*
 * Finds the download tips dialog's views, keeps the three bound values and copies them into the
 * views when a rebind runs. Each setter stores its value, sets one bit in mDirtyFlags and asks for
 * a rebind. executeBindings then reads and clears the bits under the instance lock and updates
 * only the views tied to the bits that are set. Clicks on the download card go through a
 * ClickCallback whose handler passes the current download info to the current click proxy.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo;
import com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog;

/**
 * Implements ClickCallbackListener so the single ClickCallback created in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class DialogMobileGameDownloadTipsBindingImpl extends DialogMobileGameDownloadTipsBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, with views that have ids landing in slots
        // 8 to 12; for example the close icon is slot 8, and R.id.diver, passed to the constructor
        // as divider, is slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.logo, 9);
        sViewsWithIds.put(R.id.layout_download_url, 10);
        sViewsWithIds.put(R.id.diver, 11);
        sViewsWithIds.put(R.id.text_tips, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogMobileGameDownloadTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 13-slot array, indices 0 to 12, from the tagged views
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogMobileGameDownloadTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each bound view carried so it could be found during mapping.
        this.gameName.setTag(null);
        this.gameSize.setTag(null);
        this.gameVersion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with only the full-refresh bit 0x8, so the first
        // pass sets every text and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both the 0x9 and 0xc masks in executeBindings, so one full pass
                // refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false and leaves the state unchanged.
        if (25 == variableId) {
            setDownloadInfo((com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo) variable);
        }
        else if (26 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog.DownloadInfoListener) variable);
        }
        else if (46 == variableId) {
            setGame((com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadInfo(@Nullable MobileGameDownloadInfo Download_info) {
        this.downloadInfo = Download_info;
        synchronized(this) {
            // Bit 0x1 selects the size, version and URL texts through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable MobileGameDownloadTipsDialog.DownloadInfoListener ClickProxy) {
        this.clickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new click proxy updates no views; the click handler
            // reads the field at the moment a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGame(@Nullable SpareadGame Game) {
        this.game = Game;
        synchronized(this) {
            // Bit 0x4 passes only the 0xc mask: after setGame alone, 0x4 & 0x9 is 0 and 0x4 & 0xc
            // is 4, so only gameName is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit that survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringFormatAppUtilsINSTANCEFormatFileSizeDownload_infoGetApp_download_size = null;
        com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo downloadInfo = this.downloadInfo;
        java.lang.String downloadInfoGetApp_download_url = null;
        com.dravovel.mobileirdc.data.model.bean.v2.SpareadGame game = this.game;
        long downloadInfoGetApp_download_size = 0;
        java.lang.String downloadInfoGetApp_version = null;
        java.lang.String gameGetName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With no download info the size stays 0 and the version and URL stay null, so
                // formatFileSize(0) is still shown as the size and the other two texts are set to
                // null.
                if (downloadInfo != null) {
                    // read downloadInfo.getAppDownloadSize()
                    downloadInfoGetApp_download_size = downloadInfo.getAppDownloadSize();
                    // read downloadInfo.getAppDownloadUrl()
                    downloadInfoGetApp_download_url = downloadInfo.getAppDownloadUrl();
                    // read downloadInfo.getAppVersion()
                    downloadInfoGetApp_version = downloadInfo.getAppVersion();
                }

                // read AppUtils.INSTANCE.formatFileSize(downloadInfo.getAppDownloadSize())
                javaLangStringFormatAppUtilsINSTANCEFormatFileSizeDownload_infoGetApp_download_size = com.dravovel.mobileirdc.app.utils.AppUtils.INSTANCE.formatFileSize(downloadInfoGetApp_download_size);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (game != null) {
                    // read game.getName()
                    gameGetName = game.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameGetName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fonts and the card click listener are applied only on a full refresh, not on each
            // value change.
            font.FontHelper.setFontFamily(this.gameName, "PingFangSC-Semibold, sans-serif;", true);
            this.mboundView6.setOnClickListener(mCallback1);
            font.FontHelper.setFontFamily(this.mboundView7, "PingFangSC-Semibold, sans-serif;", false);
            font.FontHelper.setFontFamily(this.title, "PingFangSC-Semibold, sans-serif;", true);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameSize, javaLangStringFormatAppUtilsINSTANCEFormatFileSizeDownload_infoGetApp_download_size);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameVersion, downloadInfoGetApp_version);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, downloadInfoGetApp_download_url);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // client.clickProxy
        com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadTipsDialog.DownloadInfoListener clickProxy = this.clickProxy;
        // sourceId is ignored because only one callback exists; both fields are copied to locals
        // first.
        boolean clickProxyJavaLangObjectNull = false;
        // client.downloadInfo
        com.dravovel.mobileirdc.ui.dialog.MobileGameDownloadInfo downloadInfo = this.downloadInfo;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // A click with no proxy set does nothing; with a proxy set, downloadInfo is passed even
        // when it is null.
        if (clickProxyJavaLangObjectNull) {

            clickProxy.onDownloadInfoSelected(downloadInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadInfo
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): game
        flag 3 (0x8L): null
    flag mapping end*/
}
