/*
 * Holds a subscription request as four strings: an id, a detail text, a resource URI and a receive
 * address. Each is set and read through plain accessors, with no parsing or checks.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.smartdatasubscribes;

/**
 * com.quanetia.zkbiosecurity.cuserver.dto.request.cu.smartdatasubscribes
 * 《智能应用服务订阅请求》 <br />
 */
public class SmartDataSubscribesRequest {
    private String subscribeId;
    private String subscribeDetail;
    /**
     * Kept as a String, so the URI is neither parsed nor validated here, and any value passes
     * through as given.
     */
    private String resourceURI;
    private String receiveAddr;

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getSubscribeDetail() {
        return subscribeDetail;
    }

    public String getResourceURI() {
        return resourceURI;
    }

    public String getReceiveAddr() {
        return receiveAddr;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setSubscribeDetail(String subscribeDetail) {
        this.subscribeDetail = subscribeDetail;
    }

    public void setResourceURI(String resourceURI) {
        this.resourceURI = resourceURI;
    }

    public void setReceiveAddr(String receiveAddr) {
        this.receiveAddr = receiveAddr;
    }
}
