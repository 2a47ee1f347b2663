/*
 * A bottom popup that lists avatar images in a five-column grid and reports the tapped avatar to a
 * listener. The caller fills the list with setData and registers a HeaderPhotoSelectListener;
 * initPopupContent then builds the grid over that same list. Tapping an item passes the photo
 * string and its id to the listener and closes the popup, while the back icon only closes it. The
 * photos list is created in the constructor and never replaced, so the adapter and setData always
 * share one instance.
 */
package com.dravovel.mobileirdc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravovel.mobileirdc.R;
import com.dravovel.mobileirdc.app.utils.GridSpacingItemDecoration;
import com.dravovel.mobileirdc.data.model.bean.HeaderPhotoBean;
import com.dravovel.mobileirdc.ui.adapter.HeaderPhotoAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.recycler.OnItemClickHandler;

public class HeadPhotoDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * Kept from the constructor for the layout manager and adapter built later in
     * initPopupContent.
     */
    private Context context;
    private HeaderPhotoSelectListener selectListener;
    private RecyclerView photoList;
    private HeaderPhotoAdapter adapter;
    /**
     * The same list object is handed to the adapter, so setData changes what the grid shows by
     * editing it in place.
     */
    private List<HeaderPhotoBean> photos;
    private ImageView backButton;

    public HeadPhotoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        photos = new ArrayList<>();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_header_photo;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Views are looked up inside the first child of popupContainer, not on the popup itself.
        View dialogView = popupContainer.getChildAt(0);
        backButton = dialogView.findViewById(R.id.iv_back);
        photoList = dialogView.findViewById(R.id.list_head_photo);

        backButton.setOnClickListener(this);

        // Five columns per row; this count must match spanCount below, or the spacing decoration
        // will compute gaps for the wrong column count.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        int spanCount = 5;//代表一行的个数。
        // spacing:间隔的宽度
        int margin = (int)getResources().getDimension(R.dimen.dp_14);
        // Spacing of dp_14 between cells, with the last argument true also asking for the same
        // spacing on the outer edges.
        photoList.addItemDecoration(new GridSpacingItemDecoration(spanCount, margin, true));
        photoList.setLayoutManager(layoutManager);
        // The grid's own size is treated as independent of its contents, so adapter changes do not
        // trigger a full relayout of the list.
        photoList.setHasFixedSize(true);
        photoList.setNestedScrollingEnabled(false);
        adapter = new HeaderPhotoAdapter(context, R.layout.item_headphoto_dialog, photos);
        photoList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickHandler() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a tap arriving when no photos were supplied; a position is then
                // looked up in the list that the adapter displays.
                if(photos != null && photos.size() > 0){
                    // The listener must be registered before any item is tapped, because it is
                    // called here without a null check.
                    selectListener.onHeaderPhotoSelected(photos.get(position).getHeaderPhoto(), photos.get(position).getPhotoId());
                    dismiss();
                }
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Only the back icon closes the popup, but every click passed to this handler is recorded.
        if (view.getId() == R.id.iv_back) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears and refills the shared list rather than replacing it; no adapter refresh is called
     * here, so the data should be set before the popup's content is built.
     */
    public void setData(final List<HeaderPhotoBean> list) {
        photos.clear();
        photos.addAll(list);
    }

    public void setOnAllBankSelectListener(HeaderPhotoSelectListener onHeaderPhotoSelectListener) {
        this.selectListener = onHeaderPhotoSelectListener;
    }

    /**
     * Receives the selected photo string and its id, in that order.
     */
    public interface HeaderPhotoSelectListener {
        void onHeaderPhotoSelected(String headerPhoto, int headPhotoId);
    }

}
