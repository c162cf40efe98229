/*
 * Lists certificate picture URLs, each shown as a square image. Tapping a picture opens a preview
 * of the whole list at that index. When isCoach is false, a delete icon is shown, and its tap
 * reports the position and an id cut from the URL to the registered UploadCallBack.
 */
package com.tortelin.e5student.ui.personal.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.base.util.BaseRecyclerAdapter;
import com.tortelin.e5student.base.util.BaseRecyclerViewHolder;
import com.tortelin.e5student.base.util.GlideUtil;
import com.tortelin.e5student.base.util.MyTools;
import com.tortelin.e5student.ui.preview.PhotoPreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class CertiPicAdp extends BaseRecyclerAdapter<String> {

    private UploadCallBack uploadCallBack;
    private boolean isCoach;

    public CertiPicAdp(boolean isCoach) {
        this.isCoach = isCoach;
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, final int position, final List<String> datas) {
        UploadViewHolder viewHolder = (UploadViewHolder) holder;
        GlideUtil.displayFitImageSquare(mContext, datas.get(position), viewHolder.itemIvPic);
        viewHolder.itemIvPic.setOnClickListener(v -> {

        });
        // The visibility is set in both branches because holders are reused between rows.
        if (isCoach)
            viewHolder.itemIvDel.setVisibility(View.GONE);
        else
            viewHolder.itemIvDel.setVisibility(View.VISIBLE);
        MyTools.click(viewHolder.itemIvDel).subscribe(aVoid -> {
            // When no callback is registered, tapping delete does nothing.
            if (uploadCallBack != null)
                uploadCallBack.onPicDelete(position,MyTools.subStr(datas.get(position),".com/",null));
        });
        // The cast requires the adapter's list to be an ArrayList, otherwise it throws
        // ClassCastException. position is the value captured when this row was bound.
        MyTools.click(viewHolder.itemIvPic).subscribe(aVoid -> mContext.startActivity(PhotoPreviewActivity.newIntentStr(mContext, (ArrayList<String>) datas,position)));
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View convertView, int viewType) {
        return new UploadViewHolder(convertView);
    }

    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        this.uploadCallBack = uploadCallBack;
    }

    @Override
    public int getListLayoutId(int viewType) {
        return R.layout.item_upload_pic;
    }

    class UploadViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_iv_del)
        ImageView itemIvDel;

        UploadViewHolder(View convertView) {
            super(convertView);
        }
    }

    /**
     * Implemented by the screen that owns the pictures, which must remove the item itself; the
     * adapter does not change its list.
     */
    public interface UploadCallBack{
        void onPicDelete(int position,String picId);
    }
}
