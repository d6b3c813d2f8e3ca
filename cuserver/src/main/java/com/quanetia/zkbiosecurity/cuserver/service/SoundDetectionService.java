/*
 * Declares reading and writing of sound detection settings. get takes a VcmReqBaseInfo and a
 * request and returns raw JSON, while set takes both wrapped in one ParamBean.
 */
package com.quanetia.zkbiosecurity.cuserver.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.cuserver.dto.ParamBean;
import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;
import com.quanetia.zkbiosecurity.cuserver.dto.request.cu.intelligent.SoundDetectionRequest;

/**
 * 声音检测设置
 */
public interface SoundDetectionService<S extends IServerType.IServer> extends IService<S> {
    JSONObject get(VcmReqBaseInfo vcmReqBaseInfo, SoundDetectionRequest request);

    Boolean set(ParamBean<SoundDetectionRequest> paramBean);
}
