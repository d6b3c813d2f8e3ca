/*
 * Carries a sid string and a fastjson JSON payload, and its setters return this same instance so a
 * request can be built in one chained expression.
 */
package com.quanetia.zkbiosecurity.hybridCloudPush.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 混合云推送参数
 */
public class HybridCloudRequset{

  private static final long serialVersionUID = 1L;

  private String sid;

  /**
   * Kept by reference, so changes made later to the object passed in, or to the one the getter
   * returns, show up in this request.
   */
  private JSONObject payload;

  public HybridCloudRequset() {}

  public String getSid() {
    return sid;
  }

  public JSONObject getPayload() {
    return payload;
  }

  public HybridCloudRequset setSid(String sid) {
    this.sid = sid;
    return this;
  }

  public HybridCloudRequset setPayload(JSONObject payload) {
    this.payload = payload;
    return this;
  }
}
