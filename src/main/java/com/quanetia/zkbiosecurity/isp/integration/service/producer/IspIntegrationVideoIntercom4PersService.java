/*
 * Creation, lookup, update and deletion of intercom persons, each returning a ZKResultMsg.
 * Creation and update take an IspIntegrationVideoIntercom4PersInfo, and deletion works by a list
 * of user ids, one user id or a correlation id.
 */
package com.quanetia.zkbiosecurity.isp.integration.service.producer;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.isp.integration.vo.IspIntegrationVideoIntercom4PersInfo;

import java.util.List;

public interface IspIntegrationVideoIntercom4PersService {
    ZKResultMsg createVideoIntercomPerson(IspIntegrationVideoIntercom4PersInfo userInfo);

    ZKResultMsg deleteVideoIntercomPerson(List<String> userIds);

    ZKResultMsg deleteVideoIntercomPersonByUserId(String userId);

    ZKResultMsg findVideoIntercomPersonByUserName(String userName);

    ZKResultMsg findVideoIntercomPersonByIOTUserName(String userId);

    ZKResultMsg createVideoIntercomPersonByIOT(IspIntegrationVideoIntercom4PersInfo userInfo);

    ZKResultMsg deleteVideoIntercomPersonByIotCorrelationId(String correlationId);

    ZKResultMsg updateVideoIntercomPersonByIOT(IspIntegrationVideoIntercom4PersInfo userInfo);

    /**
     * The only method here that returns a plain boolean rather than a ZKResultMsg.
     */
    boolean getEnableIspIntegrationVideoIntercom();
}
