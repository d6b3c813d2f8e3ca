package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetOtherServiceAlarmItem;

import java.util.Map;

/**
 * Alarm queries and module checks for alarms coming from other modules.
 */
public interface DefenceGetOtherAlarmService {
  /**
   * 推送消息入库
   *
   * @param defenceGetOtherServiceAlarmItem
   */
  public void saveTransaction(DefenceGetOtherServiceAlarmItem defenceGetOtherServiceAlarmItem);
  /**
   * 根据报警事件ID查询防区内报警事件详情
   *
   * @param alertId
   *
   * @return DefenceGetOtherServiceAlarmItem
   */
  public DefenceGetOtherServiceAlarmItem getAlarmDetailById(String alertId);
  /**
   * 根据报警事件ID防区内报警事件关联设置
   *
   * @param alertId
   *
   * @return ZKResultMsg
   */
  public ZKResultMsg saveDefenceConfirmAlarm(String alertId);

  /**
   * 根据条件判断模块是否启用
   *
   * @param paraMap
   *
   * @return Map<事件ID，模块类型>
   */
  public Map<String, String> checkIsModuleEnable(Map<String, Object> paraMap);

  /**
   * Takes the same kind of parameter map as checkIsModuleEnable and also returns a
   * String-to-String map.
   */
  public Map<String, String> getTargetAlertIdsByCondition(Map<String, Object> paraMap);
  /**
   * 根据模块类型获取对应模块监控目标
   *
   * @param type
   *
   * @return Map<目标ID，目标名称>
   */

  public Map<String, String> getTargetItemByModuleType(String type);

}
