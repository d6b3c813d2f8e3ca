/*
 * Declares recommend-store operations that all answer with ZKResultMsg; getRecommendStoreName is
 * overloaded with and without an Integer isRecommend filter.
 */
package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

public interface PosIDRecommendStoreService {
    ZKResultMsg getRecommendStoreName(Integer isRecommend);
    ZKResultMsg saveRecommendStore(String storeIds, Integer deleteIds);
    ZKResultMsg getRecommendStoreName();

}
