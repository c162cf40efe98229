/*
 * Fills comment list rows from NoteCommentBean items. The adapter supplies the item_note_comment
 * layout, wraps each row in a CommentViewHolder, and binds avatar, name line, time and content for
 * position i in showData.
 */
package com.tortelin.e5student.ui.circle.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.data.NoteCommentBean;

import java.util.List;

public class NoteCommentAdp extends BaseRecyclerAdapter<NoteCommentBean> {

    @Override
    public void showData(BaseRecyclerViewHolder holder, int i, List<NoteCommentBean> data) {
        // The cast relies on createViewHolder below, which always returns a CommentViewHolder.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;

        NoteCommentBean bean = data.get(i);

        GlideUtil.displayImageAvatar(mContext, bean.getHeadImgUrl(), viewHolder.itemIvAvatar);

        // TextUtils.isEmpty treats null and "" alike, so either shows the first name alone.
        // Otherwise both names are formatted into the reply_name string resource, and the result
        // is parsed as HTML, so markup in that resource styles the names.
        if (TextUtils.isEmpty(bean.getSecondName())) {
            viewHolder.itemTvFirstName.setText(bean.getFirstName());
        }else{
            viewHolder.itemTvFirstName.setText(Html.fromHtml(mContext.getResources().getString(R.string.reply_name, bean.getFirstName(), bean.getSecondName())));
        }
        viewHolder.itemTvTime.setText(bean.getTimeFlag());
        viewHolder.itemTvContent.setText(bean.getContent());

    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view, int viewType) {
        return new CommentViewHolder(view);
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_note_comment;
    }

    class CommentViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_avatar)
        ImageView itemIvAvatar;
        @BindView(R.id.item_tv_first_name)
        TextView itemTvFirstName;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_content)
        TextView itemTvContent;

        CommentViewHolder(View view) {
            super(view);
        }
    }
}
