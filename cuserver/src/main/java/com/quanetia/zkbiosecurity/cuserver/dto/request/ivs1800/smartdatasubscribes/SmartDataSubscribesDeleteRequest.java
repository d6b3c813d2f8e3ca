/*
 * Builds the body of a subscription delete call. It is a list of SubscribeInfo items, each
 * carrying one identifier, written under the key "SubscribeIDList" with each item keyed
 * "SubscribeID". The list starts empty, so a caller adds items through the getter; an untouched
 * list serializes as an empty array.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.smartdatasubscribes;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class SmartDataSubscribesDeleteRequest {

    @JSONField(name = "SubscribeIDList")
    private List<SubscribeInfo> subscribeIdList = new ArrayList<>();

    public List<SubscribeInfo> getSubscribeIdList() {
        return subscribeIdList;
    }

    public void setSubscribeIdList(List<SubscribeInfo> subscribeIdList) {
        this.subscribeIdList = subscribeIdList;
    }

    /**
     * Wraps a single identifier in its own object, giving each list item the keyed shape rather
     * than a bare string.
     */
    public static class SubscribeInfo {
        @JSONField(name = "SubscribeID")
        private String subscribeId;

        public String getSubscribeId() {
            return subscribeId;
        }

        public void setSubscribeId(String subscribeId) {
            this.subscribeId = subscribeId;
        }
    }
}
