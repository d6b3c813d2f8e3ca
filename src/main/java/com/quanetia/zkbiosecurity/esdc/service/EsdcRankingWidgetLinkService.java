/*
 * Declares bulk save, lookup by widget id or by a condition item, and deletion by one widget id or
 * by several ids.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetLinkItem;

import java.util.List;

public interface EsdcRankingWidgetLinkService {
  void saveAll(List<EsdcRankingWidgetLinkItem> esdcRankingWidgetLinkItems);

  List<EsdcRankingWidgetLinkItem> findByWidgetId(String widgetId);

  boolean deleteByWidgetId(String widgetId);
  List<EsdcRankingWidgetLinkItem> getByCondition(EsdcRankingWidgetLinkItem condition);

  /**
   * Takes its ids as a single String rather than a collection, unlike deleteByWidgetId.
   */
  boolean deleteByWidgetIds(String ids);
}
