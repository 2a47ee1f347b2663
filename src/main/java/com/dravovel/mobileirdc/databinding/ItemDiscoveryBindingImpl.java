/*
 * Shows a PlayContentRecommendData item in a card as nickname, want-to-play count and description
 * text, and observes the data object so its own change notices trigger a rebind. setRecommendData
 * registers the object in listener slot 0 and sets dirty bit 0x1. onFieldChange routes notices
 * from that slot to onModelChanged, which sets the same bit. executeBindings takes and clears the
 * flags, writes the three texts on bit 0x1 or 0x2, and applies font families only on bit 0x2.
 * Because only invalidateAll sets 0x2, fonts are set on the first pass and after full
 * invalidations, not on every data change.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.data.model.bean.PlayContentRecommendData;
import com.makeramen.roundedimageview.RoundedImageView;

import font.FontHelper;

public class ItemDiscoveryBindingImpl extends ItemDiscoveryBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView wantToPlayText;
    
    /**
     * Only property id 0 marks the item dirty and returns true. Any other property id returns
     * false and leaves the flags unchanged, so it causes no rebind.
     */
    private boolean onModelChanged(final PlayContentRecommendData playContentRecommendData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setRecommendData(@Nullable final PlayContentRecommendData playContentRecommendData) {
        // Registering the object in slot 0 means its change notices arrive at onFieldChange with n
        // equal to 0.
        this.updateRegistration(0, playContentRecommendData);
        this.recommendData = playContentRecommendData;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final PlayContentRecommendData recommendData = this.recommendData;
        final long n2 = mDirtyFlags & 0x3L;
        String desc = null;
        String nickname = null;
        String s2 = null;
        if (n2 != 0x0L) {
            // The count defaults to 0. With null data the count text therefore reads "0", while
            // the nickname and description are cleared to null.
            int wantToPlayNum = 0;
            if (recommendData != null) {
                nickname = recommendData.getNickname();
                wantToPlayNum = recommendData.getWantToPlayNum();
                desc = recommendData.getDesc();
            }
            // For example, a count of 12 becomes the text "12".
            s2 = String.valueOf(wantToPlayNum);
        }
        if (n2 != 0x0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.wantToPlayText, s2);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
        // Bit 0x2 is set only by invalidateAll, so fonts are applied on the first pass after
        // construction and skipped when only the data changes. The description alone gets true as
        // the third argument.
        if ((mDirtyFlags & 0x2L) != 0x0L) {
            FontHelper.setFontFamily(this.nicknameText, "PingFangSC-Regular, sans-serif;", false);
            FontHelper.setFontFamily(this.wantToPlayText, "PingFangSC-Regular, sans-serif;", false);
            FontHelper.setFontFamily(this.descText, "PingFangSC-Regular, sans-serif;", true);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onModelChanged((PlayContentRecommendData) o, n2);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean variable = true;
        if (24 == n) {
            this.setRecommendData((PlayContentRecommendData) o);
        }
        else {
            variable = false;
        }
        return variable;
    }
    
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 4);
        // The image and avatar views carry no expressions, so they fill slots 4 and 5 of the
        // six-slot array. Slot 0 holds the card and slots 1 to 3 hold the bound text views.
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }
    
    public ItemDiscoveryBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, sViewsWithIds));
    }
    
    private ItemDiscoveryBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 1 is the number of observed listener slots, matching slot 0 used by
        // setRecommendData.
        super(dataBindingComponent, view, 1, (ImageView)array[4], (CardView)array[0], (RoundedImageView)array[5], (TextView)array[1]);
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.nicknameText = (TextView)array[2];
        this.nicknameText.setTag(null);
        this.wantToPlayText = (TextView)array[3];
        this.wantToPlayText.setTag(null);
        this.descText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
