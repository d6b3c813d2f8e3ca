/*
 * Declares muster point operations: editing or batch-saving report items, checking whether an
 * access device is referenced, and deleting personnel by area.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.Defence4OtherMusterPointReportItem;

import java.util.List;

public interface Defence4OtherMusterPointService {

  /**
   * masterType is a String here but an Integer in delDefencePersonManage, so callers must convert
   * between them.
   */
  public void editMusterPointReport(Defence4OtherMusterPointReportItem item, String masterType);

  public void batchSaveMusterPointReport(List<Defence4OtherMusterPointReportItem> list);
  /**
   * 判断是否在防区模块中使用到门禁
   *
   * @param deviceId  门禁设备id
   */
  public boolean isUsedAccDeviceInDefence(String deviceId);
  /**
   * 删除集合点人员
   * @param areaId
   * @param masterType
   * @return ZKResultMsg
   */
  public ZKResultMsg delDefencePersonManage(String areaId, Integer masterType);
}
