package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetAccLevelItem;

import java.util.List;

public interface DefenceGetAccLevelService {
  /**
   * Takes and returns the same item type.
   */
  DefenceGetAccLevelItem createLevelByMusterPoint(DefenceGetAccLevelItem accLevelItem);
  /**
   * 删除通行权限
   *
   * @param ids
   *
   */
  public ZKResultMsg removeLevelByIds(String ids);

  /**
   * 权限注册
   *
   * @param pointId
   * @param personId
   * @param ids
   */
  public ZKResultMsg pointPersonToLevel(String pointId, String personId, String ids);

  /**
   * 授权通行权限
   *
   * @param personId
   * @param levelIds
   */
  void addVisitorToLevel(String personId, String levelIds);

  /**
   * Takes only pointId, unlike pointPersonToLevel, which also takes personId and ids.
   */
  ZKResultMsg delPointPersonForLevel(String pointId);

  /**
   * 授权通行权限
   *
   * @param deptIds
   * @param levelIds
   */
  void saveDeptLinkLevel(String deptIds, List<String> levelIds);

  /**
   * Mirrors saveDeptLinkLevel: department ids as one String, level ids as a List.
   */
  void removeDeptLinkLevel(String deptIds, List<String> levelIds);
}
