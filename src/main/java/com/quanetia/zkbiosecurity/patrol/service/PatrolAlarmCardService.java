/*
 * Declares the alarm-card record contract: saving an item and getting it back, fetching one by id,
 * or listing every item that matches a filled-in example item.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolAlarmCardItem;

import java.util.List;

public interface PatrolAlarmCardService extends BaseService {
    /**
     * 保存报警卡记录
     */
    PatrolAlarmCardItem saveItem(PatrolAlarmCardItem paramItem);

    /**
     * 根据条件查询
     */
    List<PatrolAlarmCardItem> getByCondition(PatrolAlarmCardItem alarmCardItem);

    /**
     * 根据id 查询
     */
    PatrolAlarmCardItem getItemById(String id);

}
