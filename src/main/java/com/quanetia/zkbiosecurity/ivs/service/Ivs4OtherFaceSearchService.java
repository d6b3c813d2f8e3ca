/*
 * Both image lookups default to returning null, so callers must null-check the result before using
 * it.
 */
package com.quanetia.zkbiosecurity.ivs.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

/**
 * 以图搜图
 */
public interface Ivs4OtherFaceSearchService {
    public default ZKResultMsg getPerson(String imgBase64) {
        return null;
    }
    public  default ZKResultMsg addPerson(String reId, String imgStr){
        return null;
    }
}
