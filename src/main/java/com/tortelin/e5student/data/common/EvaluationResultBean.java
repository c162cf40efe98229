package com.tortelin.e5student.data.common;

import com.tortelin.e5student.data.CourseEvaluationBean;
import java.util.List;

/**
 * A page of course evaluations (evaluation/list.ns) with the total number of evaluations.
 */
public class EvaluationResultBean {

    /**
     * Stays 0 when the reply omits it; a missing list stays null.
     */
    private int evaluationNum;
    private List<CourseEvaluationBean> evaluationList;

    public int getEvaluationNum() {
        return evaluationNum;
    }

    public List<CourseEvaluationBean> getEvaluationList() {
        return evaluationList;
    }
}
