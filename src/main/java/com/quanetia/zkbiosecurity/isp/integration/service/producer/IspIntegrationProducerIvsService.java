/*
 * Path lookups, a session id getter and a push call; pushPeople takes an IvsUrlPathResults plus
 * the people payload, typed Object.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.ivs.results.base.IvsUrlPathResults;

public interface IspIntegrationProducerIvsService {

    /**
     * logInfo is varargs, so it may be called with no extra Strings; the same holds for
     * getUploadFilesPath.
     */
    ZKResultMsg getAddPeoplePath(String serverId, String... logInfo);

    ZKResultMsg getUploadFilesPath(String serverId, String... logInfo);

    String getVcmJsessionId(String serverId);

    ZKResultMsg pushPeople(IvsUrlPathResults map, Object people);
}
