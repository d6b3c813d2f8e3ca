/*
 * Single required method updates a patrol point from an item keyed by reader id.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.Acc4PatrolPointItem;

public interface Acc4PatrolPointService {

    /**
     * 更新巡更点信息
     */
    void updatePointByReaderId(Acc4PatrolPointItem acc4PatrolPointItem);
}
