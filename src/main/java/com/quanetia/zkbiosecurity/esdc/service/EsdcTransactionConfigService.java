/*
 * Extends BaseService with lookups of EsdcTransactionConfigItem by condition, type, several types,
 * id, several ids or event type, plus a no-argument initialisation call.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTransactionConfigItem;

import java.util.Collection;
import java.util.List;

public interface EsdcTransactionConfigService extends BaseService {
  List<EsdcTransactionConfigItem> getByCondition(EsdcTransactionConfigItem item);
  EsdcTransactionConfigItem getItemByType(String type);
  /**
   * Takes the same input as getItemsByTypeList but returns one String instead of a List of items.
   */
  String getItemsByTypes(Collection<String> types);
  List<EsdcTransactionConfigItem> getItemsByTypeList(Collection<String> types);

  EsdcTransactionConfigItem getItemById(String id);
  List<EsdcTransactionConfigItem> getItemsByIds(Collection<String> ids);
  List<EsdcTransactionConfigItem> getListByEventType(String type);
  void initEventType();
}
