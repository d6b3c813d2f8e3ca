/*
 * Carries subscriber and domain details plus lists of serial-number entries to add and remove.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.device;

import java.util.List;

import lombok.Data;

@Data
public class SubscribealarmParam {
    private String domainCodeS;
    private String subscriberID;
    private String Subscriber;
    private List<SnListInfo> addSnListInfo;
    private List<SnListInfo> delSnListInfo;
    private String SubscribeType;

    /**
     * Non-static, so each SnListInfo needs an enclosing SubscribealarmParam instance.
     */
    @Data
    public class SnListInfo {
        private String sn;
        private String domainCode;
        private String AlarmType;
    }
}
