package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceTargetAlertShiftItem;

import java.util.List;

/**
 * 功    能：布防监控目标报警联动关系
 */
public interface DefenceTargetAlertShiftService {

    /**
     * 根据不同条件筛选布防目标报警联动
     * @param conditionItem 查询条件
     * @return 与获得的布防目标紧密关联的报警联动信息
     */
    List<DefenceTargetAlertShiftItem> getByCondition(DefenceTargetAlertShiftItem conditionItem);
}
