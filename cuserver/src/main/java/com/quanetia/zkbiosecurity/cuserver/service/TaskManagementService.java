/*
 * Declares eight operations that every implementation must provide, since none has a default body.
 * Each takes the target server's connection info (VcmReqBaseInfo) and a request. The seven task
 * calls share one request and one response type.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligentAnalysis.AlgorithmRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.taskManagement.TaskManagementRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.intelligentAnalysis.AlgorithmRespond;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.taskManagement.TaskManagementSearchRespond;

/**
 * The TaskManagement calls of the CU server, one implementation per server type (see the classes that implement it).
 */
public interface TaskManagementService<S extends IServerType.IServer> extends IService<S> {

    /**
     * The search, add, delete, stop, restart and update calls all return
     * TaskManagementSearchRespond, so callers read every outcome through the same type.
     */
    TaskManagementSearchRespond search(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    TaskManagementSearchRespond add(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    /**
     * Takes the same single TaskManagementRequest as add, so the entries to add must be carried
     * inside that one request.
     */
    TaskManagementSearchRespond batchAddition(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    TaskManagementSearchRespond delete(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    TaskManagementSearchRespond stop(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    TaskManagementSearchRespond restart(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    TaskManagementSearchRespond update(VcmReqBaseInfo vcmReqBaseInfo, TaskManagementRequest taskManagementRequest);

    /**
     * Uses the intelligent-analysis algorithm request and response types rather than the task
     * types.
     */
    AlgorithmRespond loadAlgorithm(VcmReqBaseInfo vcmInfo, AlgorithmRequest request);
}
