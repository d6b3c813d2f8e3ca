/*
 * Holds the reply to a subscription request: one result code string and a list of per-subscription
 * results, each pairing an int result with a subscription id.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.ivs1800.smartdatasubscribes;

import java.util.ArrayList;
import java.util.List;

public class SubscribesRespondIvs1800 {

    private String resultCode;

    /**
     * Starts as an empty list, so getResultInfoList returns non-null unless setResultInfoList is
     * given null.
     */
    private List<ResultInfo> resultInfoList = new ArrayList<>();

    public String getResultCode() {
        return resultCode;
    }

    public List<ResultInfo> getResultInfoList() {
        return resultInfoList;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultInfoList(List<ResultInfo> resultInfoList) {
        this.resultInfoList = resultInfoList;
    }

    /**
     * Static nested type, so instances can be built without an enclosing reply object.
     */
    public static class ResultInfo {

        private int result;

        private String subscribeId;

        public int getResult() {
            return result;
        }

        public String getSubscribeId() {
            return subscribeId;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setSubscribeId(String subscribeId) {
            this.subscribeId = subscribeId;
        }
    }
}
