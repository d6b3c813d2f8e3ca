/*
 * Declares access-control lookups used by the defence module: paged device and door listings,
 * reader, door and device queries, device verify parameters, user messaging by camera code, and
 * removal of linkage media by point.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.base.vo.ZKSendUserMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAccDeviceItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAccDoorItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAccReaderItem;

import java.util.List;
import java.util.Set;

public interface DefenceGetAccDeviceService {
  /**
   * pageIndex and pageSize choose the page; determineOneObjStr is passed next to the filter item,
   * as in listAccDoorByItem.
   */
  Pager listAccDeviceByItem(String determineOneObjStr, DefenceGetAccDeviceItem defenceGetAccDeviceItem, int pageIndex, int pageSize);
  /**
   * 根据选择的门禁读头查询对应信息
   *
   * @param ids
   */
  public List<DefenceGetAccReaderItem> getAccDoorReadHeadByIds(String ids);

  /**
   * Returns the verify parameters as plain strings for one device id.
   */
  public List<String> getAccDeviceVerifyParam(String deviceId);

  public Pager listAccDoorByItem(String determineOneObjStr, DefenceGetAccDoorItem defenceGetAccDoorItem, int pageIndex, int pageSize);

  List<DefenceGetAccDoorItem> getDoorItemByCondition(DefenceGetAccDoorItem doorItem);

  /**
   * Takes a Set, so duplicate ids collapse before the lookup runs.
   */
  List<DefenceGetAccDeviceItem> getAccDeviceByAreaId(Set<String> set);

  void sendLoginUserMessageByCameraCode(Set<String> cameraCodes,ZKSendUserMsg msg);
  /**
   * 删除ACC_GLOBAL_LINKAGEMEDIA表中关联的点位的记录
   *
   * @param pointId
   */
  public ZKResultMsg deleteAccGlobalLinkageMediaByPointId(String pointId);
}
