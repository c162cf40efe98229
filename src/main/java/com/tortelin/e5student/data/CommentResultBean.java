package com.tortelin.e5student.data;

import java.util.List;

/**
 * A page of comments (member/comment/list.ns, for posts and online courses) with the total number
 * of comments, shaped like EvaluationResultBean.
 */
public class CommentResultBean {

    /**
     * The total for the whole thread, so it can exceed the size of commentList on one page.
     */
    private int commentNum;
    /**
     * No setter; null if the reply omits the key.
     */
    private List<NoteCommentBean> commentList;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public List<NoteCommentBean> getCommentList() {
        return commentList;
    }
}
