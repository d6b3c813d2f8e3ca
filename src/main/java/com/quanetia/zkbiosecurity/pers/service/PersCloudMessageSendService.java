/*
 * Contract for sending person parameters as a string map, and for sending person audit status.
 */
package com.quanetia.zkbiosecurity.pers.service;

import java.util.Map;

public interface PersCloudMessageSendService {

    void sendPersParams(Map<String, String> params);


    /**
     * 发送人员审核
     */
    void sendPersonAudit(String lastModified, String status);

}
