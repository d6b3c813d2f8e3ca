/*
 * Wraps a list of IntelligentAnalysisRequest tasks so that several analysis tasks travel in one
 * request body.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis;

import java.util.List;

public class IntelligentAnalysisBulkRequest {

    /**
     * 任务列表
     */
    private List<IntelligentAnalysisRequest> tasks;

    public List<IntelligentAnalysisRequest> getTasks() {
        return tasks;
    }

    /**
     * Stores the list reference as given, null included.
     */
    public void setTasks(List<IntelligentAnalysisRequest> tasks) {
        this.tasks = tasks;
    }

}
