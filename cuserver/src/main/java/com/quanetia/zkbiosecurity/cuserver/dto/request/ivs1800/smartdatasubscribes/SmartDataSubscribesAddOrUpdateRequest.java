/*
 * Wraps a list of subscription entries in a nested object, so that fastjson writes it as
 * {"SubscribeListObject":{"SubscribeObject":[...]}}. Both containers are created eagerly, so a
 * caller can fetch the list and add entries without null checks. The setters can still replace
 * either level.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.smartdatasubscribes;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class SmartDataSubscribesAddOrUpdateRequest {

    @JSONField(name = "SubscribeListObject")
    private SubscribeListObject subscribeListObject = new SubscribeListObject();

    public SubscribeListObject getSubscribeListObject() {
        return subscribeListObject;
    }

    /**
     * Passing null drops the nested object, and by fastjson's default null handling the serialized
     * body then loses the whole subscription wrapper.
     */
    public void setSubscribeListObject(SubscribeListObject subscribeListObject) {
        this.subscribeListObject = subscribeListObject;
    }

    public static class SubscribeListObject {
        @JSONField(name = "SubscribeObject")
        private List<SmartDataSubscribesRequestIvs1800>  subscribeObject = new ArrayList<>();

        public List<SmartDataSubscribesRequestIvs1800> getSubscribeObject() {
            return subscribeObject;
        }
        public void setSubscribeObject(List<SmartDataSubscribesRequestIvs1800> subscribeObject) {
            this.subscribeObject = subscribeObject;
        }
    }
}
