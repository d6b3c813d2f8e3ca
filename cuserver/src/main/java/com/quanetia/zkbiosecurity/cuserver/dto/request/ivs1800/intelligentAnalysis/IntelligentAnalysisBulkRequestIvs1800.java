/*
 * Carries a list of single intelligent-analysis task requests so several tasks travel in one
 * object; the list may be null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.intelligentAnalysis;

import java.util.List;

public class IntelligentAnalysisBulkRequestIvs1800 {
    private List<IntelligentAnalysisRequestIvs1800> tasks;

    public List<IntelligentAnalysisRequestIvs1800> getTasks() {
        return tasks;
    }

    public void setTasks(List<IntelligentAnalysisRequestIvs1800> tasks) {
        this.tasks = tasks;
    }
}
