/*
 * Extends BaseService with save, lookup, paged ranking queries, deletion, widget initialisation,
 * per-user widget lists and ordering, and two no-argument upgrade calls for EsdcRankingWidgetItem.
 * Results are returned either as items, as a Pager or as a ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPersPersonItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcRankingWidgetItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWidget2UserItem;

import java.util.List;

import org.springframework.lang.Nullable;

public interface EsdcRankingWidgetService extends BaseService {

  EsdcRankingWidgetItem saveItem(EsdcRankingWidgetItem item);

  List<EsdcRankingWidgetItem> getAll();
  EsdcRankingWidgetItem getById(String id);

  /**
   * rankingQuery may return null instead of an empty Pager, so check before reading it.
   */
  @Nullable
  Pager  rankingQuery(EsdcRankingWidgetItem rankingWidget);

  /**
   * Three Strings in a row; a swapped pair compiles, so keep the order ids,
   * esdcRankingWidgetItemIds, esdcRankingWidgetLinkItemIds.
   */
  boolean deleteByIds(String ids,String esdcRankingWidgetItemIds,String esdcRankingWidgetLinkItemIds);

  void initWidget();
  List<EsdcRankingWidgetItem> getInitWidget();

  List<EsdcRankingWidgetItem> getWidgetListByUser(String userId);

  /**
   * Neither upgrade call takes arguments or returns a result, so the caller cannot tell from the
   * return whether anything changed.
   */
  void upgradeDataBase2_2_0();
  void upgradeDataBase2_3_0();

  ZKResultMsg recordWidgetsOrder(String id, String widgetIds);

  ZKResultMsg getDefaultWidget(String pin);
  ZKResultMsg saveWidget2User(String userId, EsdcWidget2UserItem item);

  /**
   * pageNum and pageSize are boxed Integers here, unlike the int pages elsewhere, so null can be
   * passed.
   */
  Pager getPager(String userId, EsdcPersPersonItem builder, Integer pageNum, Integer pageSize);
}
