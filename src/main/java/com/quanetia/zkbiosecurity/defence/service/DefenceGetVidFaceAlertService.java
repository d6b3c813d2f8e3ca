/*
 * Declares face alert calls: setting one alert from an item, deleting by ctrlId, and querying by a
 * condition item; the first two report through ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidFaceAlertsItem;

import java.util.List;

public interface DefenceGetVidFaceAlertService {

  public ZKResultMsg setVidFaceAlert(DefenceGetVidFaceAlertsItem alertsItem);
  /**
   * 根据摄像头Id删除报警事件
   *
   * @param ctrlId
   *
   * @return ZKResultMsg
   */
  public ZKResultMsg delVidFaceAlertByCtrlId(String ctrlId);
  /**
   * 根据条件获取报警事件
   *
   * @param item
   *
   * @return List<DefenceGetVidFaceAlertsItem>
   */
  public List<DefenceGetVidFaceAlertsItem> getVidFaceAlertCondition(DefenceGetVidFaceAlertsItem item);
}
