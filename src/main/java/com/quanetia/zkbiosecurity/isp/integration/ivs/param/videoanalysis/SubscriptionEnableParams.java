/*
 * Bean for enabling a subscription, holding identity, callback and format strings plus a list of
 * nested subscribed objects; Lombok's @Data generates the accessors.
 */
package com.quanetia.zkbiosecurity.isp.integration.ivs.param.videoanalysis;

import java.util.List;

import lombok.Data;

@Data
public class SubscriptionEnableParams {

    private String name;

    private String id;

    private Boolean enable;

    private String callbackUrl;

    private String dataFormat;

    private String dataType;

    private String SubscribeDetail;

    private List<String> suspectId;
    //嫌疑车辆订阅

    private List<SubscribeObject> SubscribeObjectList;

    //关注对象列表
    @Data
    public
    class SubscribeObject{

        private List<String> ResourceURIList;
        /**
         * Holds a single suspectId, whereas the outer class keeps a list of them.
         */
        private String suspectId;
    }

}
