/*
 * Declares lookups for video person groups: one group by id, channel items matching a condition,
 * and algorithm items matching a condition.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidGroupManageAlgItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidPersonGroupItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidVcmAlgorithmItem;

import java.util.List;

public interface DefenceGetVidPersonGroupService {

  /**
   * Returns a single item, while the condition lookups below return lists that may hold several
   * matches.
   */
  public DefenceGetVidPersonGroupItem getItemById(String id);
  /**
   * 根据条件获取通道item
   *
   * @param paramItem
   *
   * @return List<DefenceGetVidGroupManageAlgItem>
   */
  public List<DefenceGetVidGroupManageAlgItem> getItemByCondition(DefenceGetVidGroupManageAlgItem paramItem);
  /**
   * 根据条件获取算法item
   *
   * @param paramItem
   *
   * @return List<DefenceGetVidVcmAlgorithmItem>
   */
  public List<DefenceGetVidVcmAlgorithmItem> getAlgorithmItemByCondition(DefenceGetVidVcmAlgorithmItem paramItem);
}
