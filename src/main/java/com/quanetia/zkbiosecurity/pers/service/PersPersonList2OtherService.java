package com.quanetia.zkbiosecurity.pers.service;

import com.quanetia.zkbiosecurity.pers.vo.PersPersonnalListItem;

/**
 * 人员名单变更后将消息推送到其他模块
 */
public interface PersPersonList2OtherService {

    /**
     * 人员名单变更
     *
     * @param personnelListItem
     */
    void pushEditPersonList(PersPersonnalListItem personnelListItem);
}
