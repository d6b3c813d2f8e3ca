package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.suspecttask.SuspectTaskRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.suspecttask.SuspectTaskInfo;
import java.util.List;

/**
 * The SuspectTask calls of the CU server, one implementation per server type (see the classes that implement it).
 */
public interface SuspectTaskService<S extends IServerType.IServer> extends IService<S> {

    boolean add(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest);

    boolean update(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest);

    boolean delete(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest);

    boolean enable(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest);

    List<SuspectTaskInfo> search(VcmReqBaseInfo vcmReqBaseInfo, SuspectTaskRequest suspectTaskRequest);
}
