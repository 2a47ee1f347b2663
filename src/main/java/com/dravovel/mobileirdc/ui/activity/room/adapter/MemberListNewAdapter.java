/*
 * Adapter for member rows. Each row inflates a member layout, and the private holder looks up its
 * avatar and name views once. Binding reads the user at the list index, loads the avatar into the
 * circular image with a default drawable shown while loading, and sets the nickname. viewType is
 * ignored, so a footer position also gets a member row.
 */
package com.dravovel.mobileirdc.ui.activity.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravovel.mobileirdc.R;
import com.netease.yunxin.nertc.nertcvoiceroom.model.VoiceRoomUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemberListNewAdapter extends BaseAdapter<VoiceRoomUser> {

    public MemberListNewAdapter(List<VoiceRoomUser> dataSource, Context context) {
        super(dataSource, context);
    }

    @Override
    protected void onBindItemView(@NonNull RecyclerView.ViewHolder holder, int position) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) holder;
        // getItem returns null for an index out of range; the row then keeps whatever it showed
        // before.
        VoiceRoomUser user = getItem(position);
        if (user == null) {
            return;
        }
        // Glide is tied to the adapter's context, and the placeholder drawable is fetched on every
        // bind.
        Glide.with(context).load(user.getAvatar())
                .placeholder(ContextCompat.getDrawable(context,R.mipmap.img_user_avatar))
                .into(memberViewHolder.avatar);
        memberViewHolder.nameView.setText(user.getNick());
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemView(ViewGroup parent, int viewType) {
        // Passing the parent without attaching gives correct layout params and leaves attaching to
        // RecyclerView.
        return new MemberViewHolder(inflater.inflate(R.layout.item_voice_room_member,parent, false));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    private class MemberViewHolder extends RecyclerView.ViewHolder {

        CircleImageView avatar;
        TextView nameView;

        MemberViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.item_voice_room_member_head_iv);
            nameView = itemView.findViewById(R.id.item_voice_room_member_name_tv);
        }
    }
}
