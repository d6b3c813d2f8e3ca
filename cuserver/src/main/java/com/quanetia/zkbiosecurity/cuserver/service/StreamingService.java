package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.sdc.StreamingRequestSdc;

/**
 * The Streaming calls of the CU server, one implementation per server type (see the classes that implement it).
 */
public interface StreamingService<S extends IServerType.IServer> extends IService<S> {

    JSONObject getCnsInfo(VcmReqBaseInfo vcmInfo);

    JSONObject createSession(VcmReqBaseInfo vcmInfo, StreamingRequestSdc streamingRequestSdc);

    boolean deleteSession(VcmReqBaseInfo vcmInfo, StreamingRequestSdc streamingRequestSdc);

    boolean requestStreaming(VcmReqBaseInfo vcmInfo, StreamingRequestSdc streamingRequestSdc);

    JSONObject getCapability(VcmReqBaseInfo vcmInfo);
}
