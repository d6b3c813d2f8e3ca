/*
 * Extends BaseService with saving, looking up and deleting EsdcWidget2UserItem records by user, by
 * widget or by both, and a user's widget list returned as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem;

import java.util.List;

public interface EsdcWidget2UserService  extends BaseService {

  EsdcWidget2UserItem saveItem(EsdcWidget2UserItem item);

  List<EsdcWidget2UserItem> getByCondition(EsdcWidget2UserItem item);

  List<EsdcWidget2UserItem> getItemByUserId(String userId);

  /**
   * Both ids are Strings; keep userId before widgetId, since a swap compiles.
   */
  boolean deleteByUserIdAndWidgetId(String userId, String widgetId);

  boolean deleteByWidgetId(String widgetId);
  ZKResultMsg userWidgetList(String userId);
}
