/*
 * Declares task operations for a server implementation of IService<Server>, all taking a
 * VcmReqBaseInfo and a SuspectTaskRequest. Adding a task is abstract and must be supplied.
 * Enabling defaults to false and searching defaults to an empty list, so implementations may leave
 * those two out.
 */
package com.quanetia.zkbiosecurity.cuserver.service.v2;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskRespond;
import com.quanetia.zkbiosecurity.cuserver.service.IServerType;
import com.quanetia.zkbiosecurity.cuserver.service.IService;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 疑似航班任务服务
 */
public interface SuspectTaskV2Service<Server extends IServerType.IServer> extends IService<Server> {

    /**
     * 添加疑似航班任务设置
     *
     * @param vcmReqBaseInfo
     * @param suspectTaskRequest
     * @return
     */
    public SuspectTaskRespond add(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest);

    /**
     * 启用疑似航班的任务
     *
     * @param vcmReqBaseInfo
     * @param suspectTaskRequest
     * @return
     */
    public default boolean enable(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest){return false;};

    /**
     * 查询疑似航班的任务
     *
     * @param vcmReqBaseInfo
     * @param suspectTaskRequest
     * @return
     */
    public default List<SuspectTaskInfo> search(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest){
        // Returns a new mutable ArrayList on each call, so a caller that adds to the result does
        // not affect other callers.
        return new ArrayList<>();
    };

}
