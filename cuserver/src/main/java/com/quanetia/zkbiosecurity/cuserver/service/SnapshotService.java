package com.quanetia.zkbiosecurity.cuserver.service;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.common.SnapshotRequest;
import com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.SnapshotRespond;
import com.quanetia.zkbiosecurity.cuserver.exception.SDKException;

/**
 * 抓拍相关操作接口类
 */
public interface SnapshotService<S extends IServerType.IServer> extends IService<S> {
    /**
     * 创建抓拍
     *
     * @param vcmReqBaseInfo
     * @param request
     * @return
     * @throws SDKException
     */
    SnapshotRespond createSnapshot(VcmReqBaseInfo vcmReqBaseInfo, SnapshotRequest request) throws SDKException;
}
