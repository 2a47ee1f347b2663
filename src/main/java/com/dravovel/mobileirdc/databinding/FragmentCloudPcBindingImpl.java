/*
 * Wires five tappable views of the cloud PC layout to a click proxy. imageView and four cards each
 * get a listener with its own callback id, and one dispatch method maps that id to the matching
 * proxy method at click time. Dirty flags in a long, guarded by the object's lock, record either a
 * clickProxy change or a full rebind. Setters and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots and clears the flags, attaching the listeners only on a full rebind.
 */
package com.dravovel.mobileirdc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.event.AppViewModel;
import com.dravovel.mobileirdc.generated.callback.ClickCallback;
import com.dravovel.mobileirdc.ui.fragment.main.home.CloudPcFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentCloudPcBindingImpl extends FragmentCloudPcBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 come from named ids, and slots 15 and 16 from two ids given as raw
        // resource numbers. Slot 0 is the root and slots 1 to 5 are the five clickable views, none
        // of which appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.diver, 10);
        sViewsWithIds.put(R.id.title_label, 11);
        sViewsWithIds.put(R.id.tv_global_speed, 12);
        sViewsWithIds.put(R.id.tv_select_partition, 13);
        sViewsWithIds.put(R.id.recycler_view_partition, 14);
        sViewsWithIds.put(2131361995, 15);
        sViewsWithIds.put(2131362433, 16);
    }
    // bit 1: clickProxy changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCloudPcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCloudPcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field: for example, slot 3 becomes cardRenew, slot 4 cardBuy,
        // slot 15 titleText and slot 16 group. If a cast disagrees with the view's real type,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (Banner) bindings[8]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (TextView) bindings[15]
            , (CardView) bindings[5]
            , (CardView) bindings[2]
            , (View) bindings[10]
            , (Group) bindings[16]
            , (MaterialHeader) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        // Clears the tags on the root and on the five clickable views, which are the bound views
        // missing from the id map.
        this.cardRenew.setTag(null);
        this.cardBuy.setTag(null);
        this.cardUpgrade.setTag(null);
        this.cardExpand.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field suffixes differ from callback ids: mCallback3 has id 1, mCallback4 id 2,
        // mCallback5 id 3, mCallback6 id 4 and mCallback7 id 5. The id, not the field name,
        // selects the case in _internalCallbackOnClick.
        mCallback6 = new ClickCallback(this, 4);
        mCallback4 = new ClickCallback(this, 2);
        mCallback7 = new ClickCallback(this, 5);
        mCallback5 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned, not ORed, so a pending clickProxy bit is discarded; the
                // full pass covers that change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model and id 4 the click proxy; any other id returns false and stores
        // nothing.
        if (2 == variableId) {
            setViewModel((com.dravovel.mobileirdc.event.AppViewModel) variable);
        }
        else if (4 == variableId) {
            setClickProxy((com.dravovel.mobileirdc.ui.fragment.main.home.CloudPcFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AppViewModel ViewModel) {
        // Only stores the reference; unlike setClickProxy, it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickProxy(@Nullable CloudPcFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 4 are notified. The new proxy is used on the next tap even before
        // the rebind, because the callbacks read the field when clicked.
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only in a full pass; with flags 0x2 from setClickProxy alone,
        // this test fails and the pass just clears the flags. Trace: cardRenew gets mCallback5
        // with id 3, so a tap there reaches clickRenew.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardRenew.setOnClickListener(mCallback5);
            this.cardBuy.setOnClickListener(mCallback6);
            this.cardUpgrade.setOnClickListener(mCallback7);
            this.cardExpand.setOnClickListener(mCallback4);
            this.imageView.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dravovel.mobileirdc.ui.fragment.main.home.CloudPcFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // A null proxy skips the switch, so taps before setClickProxy do nothing; an id
            // outside 1 to 5 also matches no case.
            switch(sourceId) {
                case 1: {
                    clickProxy.clickImage();
                    break;
                }
                case 2: {
                    clickProxy.clickExpand();
                    break;
                }
                case 3: {
                    clickProxy.clickRenew();
                    break;
                }
                case 4: {
                    clickProxy.clickBuy();
                    break;
                }
                case 5: {
                    clickProxy.clickUpgrade();
                    break;
                }
            }
        }
    }
}
