/*
 * Declares parking car-number operations: filtered and paged queries, saving one number, deleting
 * by an ids string, and saving a batch.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetParkCarNumberItem;

import java.util.List;
import java.util.Map;

public interface DefenceGetParkCarService {

  public List<DefenceGetParkCarNumberItem> getItemByCondition(DefenceGetParkCarNumberItem paramItem);

  public Pager getItemsByPage(BaseItem condition, int pageIndex, int pageSize);

  public ZKResultMsg saveCarNumber(DefenceGetParkCarNumberItem parkCarNumberItem);
  public ZKResultMsg delByDefenceCarIds(String ids);
  /**
   * Unlike saveCarNumber, the batch form returns void, so it reports no outcome through a
   * ZKResultMsg.
   */
  public void saveCarNumbers(List<DefenceGetParkCarNumberItem> positions ,Map<String, String> carParkMap);
}
