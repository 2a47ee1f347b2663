/*
 * Concrete binding for fragment_gang_up that maps the layout's views by index, wires three click
 * listeners and forwards clicks to the ClickHandler variable. The constructor collects views into
 * a nine-slot array through mapBindings and hands them to the superclass. It then creates one
 * ClickCallback per image with source ids 1 to 3 and calls invalidateAll, so the first
 * executeBindings pass attaches those callbacks. setListener marks a bit in mDirtyFlags and
 * requests a rebind, and executeBindings reads and clears the flags under the instance lock.
 * _internalCallbackOnClick reads the listener at click time, so replacing the listener takes
 * effect without reattaching anything.
 */
package com.dravovel.mobileirdc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

public class FragmentGangUpBindingImpl extends FragmentGangUpBinding implements com.dravovel.mobileirdc.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Maps view ids to array slots 4 to 8; slots 0 to 3 are not listed here, and the
        // constructor later clears the tags on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_gang_top, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.recycler_view_gang_up, 7);
        sViewsWithIds.put(R.id.stub_view, 8);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentGangUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 through 8 that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 6 header, 1 back, 3 search, 2 add, 4 top bar, 7 list, 5 refresh layout, 0
     * root, 8 stub; the 0 passed to super means no observed fields, matching onFieldChange
     * returning false.
     */
    private FragmentGangUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Clears the tags on the slot 0 to 3 views once they have been mapped, so those tags are
        // not left on the views.
        this.imageBack.setTag(null);
        this.imageSearch.setTag(null);
        this.imageAdd.setTag(null);
        this.rootLayout.setTag(null);
        // Links the stub to this binding so the binding it produces on inflation is tied to this
        // parent.
        this.stubView.setContainingBinding(this);
        // Tags the root with this binding so later lookups on the root view find this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 1);
        // Source ids match the switch in _internalCallbackOnClick: 1 is back, 2 is add, 3 is
        // search.
        mCallback3 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 3);
        mCallback2 = new com.dravovel.mobileirdc.generated.callback.ClickCallback(this, 2);
        // Sets the full-rebind bit so the first pass runs the listener wiring in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any 0x2 bit; this is harmless because
                // executeBindings only tests 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending, including 0x2, which executeBindings
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 selects the view model and 3 the listener, per the setter each branch calls; any
        // other id returns false so the caller knows it was not applied.
        if (36 == variableId) {
            setViewModel((com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryViewModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.dravovel.mobileirdc.ui.fragment.main.discovery.GangUpFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravovel.mobileirdc.ui.fragment.main.discovery.DiscoveryViewModel ViewModel) {
        // Only stores the value: no dirty bit and no rebind request, and executeBindings reads
        // nothing from it.
        this.viewModel = ViewModel;
    }
    @Override
    public void setListener(@Nullable com.dravovel.mobileirdc.ui.fragment.main.discovery.GangUpFragment.ClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Marks the change under the same lock that executeBindings uses to snapshot the
            // flags.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the property with id 3 changed, the same id
        // setVariable routes to this setter.
        notifyPropertyChanged(3);
        // The new listener needs no view update because clicks read this.listener when they fire;
        // the rebind only clears the flag.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setter running during this pass sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind reattaches listeners; after only setListener the snapshot is 0x2, and
        // 0x2 & 0x4 is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageBack.setOnClickListener(mCallback1);
            this.imageSearch.setOnClickListener(mCallback3);
            this.imageAdd.setOnClickListener(mCallback2);
        }
        // getBinding is null until the stub is inflated; once it exists its pending bindings run
        // as part of this pass.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Read once into a local so the null check and the call act on the same object even if
        // setListener runs meanwhile.
        com.dravovel.mobileirdc.ui.fragment.main.discovery.GangUpFragment.ClickHandler listener = this.listener;

        listenerJavaLangObjectNull = (((listener) != (null)));
        // With no listener the click is dropped silently.
        if (listenerJavaLangObjectNull) {
            // Any source id other than 1, 2 or 3 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    listener.onBackClick();
                    break;
                }
                case 2: {
                    listener.onAddClick();
                    break;
                }
                case 3: {
                    listener.onSearchClick();
                    break;
                }
            }
        }
    }
    // dirty flags: 0x2L listener changed, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
