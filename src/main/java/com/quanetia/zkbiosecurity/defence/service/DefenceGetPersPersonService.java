/*
 * Declares person lookups: by id, by a filter item, by a Pins string, by session id, and paged by
 * a BaseItem condition.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetPersPersonItem;

import java.util.List;

public interface DefenceGetPersPersonService {
  public DefenceGetPersPersonItem getItemById(String id);
  public List<DefenceGetPersPersonItem> getItemByCondition(DefenceGetPersPersonItem paramItem);

  List<DefenceGetPersPersonItem> getItemByPins(String Pins);

  /**
   * pageIndex and pageSize select the page, and the Pager holds the result.
   */
  public Pager getItemsByPage(BaseItem condition, int pageIndex, int pageSize);

    public List<DefenceGetPersPersonItem> getItemBySessionId(String sessionId);
}
