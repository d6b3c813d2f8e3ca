package com.quanetia.zkbiosecurity.cuserver.service.impl.sdc.session;

import com.quanetia.zkbiosecurity.cuserver.dto.VcmReqBaseInfo;

/**
 * @Description: sdc 保存 session 相关信息<br>
 * <p>
 * <br>
 */
public interface SdcSessionStoreService {

    /**
     * @param clientId    clientId
     * @param sdcSession  sdcSession
     */
    void put(String clientId, VcmReqBaseInfo sdcSession);

    /**
     * get sdc session  by clientId
     * @param clientId clientId
     * @return SdcSession
     */
    VcmReqBaseInfo get(String clientId);

    /**
     * contains key sdcSession
     * @param clientId clientId
     * @return boolean
     */
    boolean containsKey(String clientId);

    /**
     * remove sdcSession  key clientId
     * @param clientId clientId
     */
    void remove(String clientId);

    /**
     * 按 ip 查找已存在的 session
     * @param vcmReqBaseInfo vcmReqBaseInfo
     * @return 相同 ip 的 clientId，不存在返回 null
     */
    String getByVcmInfo(VcmReqBaseInfo vcmReqBaseInfo);
}
