package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderItem;

import java.util.Collection;
import java.util.List;

/**
 * @description 事件工单 Service
 */
public interface EsdcWorkOrderService extends BaseService {

  /**
   * 保存事件工单
   */
  EsdcWorkOrderItem saveItem(EsdcWorkOrderItem item);

  /**
   * 根据条件查询事件工单列表
   */
  List<EsdcWorkOrderItem> getByCondition(EsdcWorkOrderItem condition);

  /**
   * 根据ID获取事件工单
   */
  EsdcWorkOrderItem getItemById(String id);

  /**
   * 根据工单编号获取事件工单
   */
  EsdcWorkOrderItem getItemByCode(String code);

  /**
   * 根据事件ID获取事件工单
   */
  EsdcWorkOrderItem getItemByEventId(String eventId);

  /**
   * 根据事件ID获取事件工单详情
   */
  EsdcWorkOrderItem getItemDetailByEventId(String eventId);

  /**
   * 根据事件ID删除工单
   */
  boolean deleteByEventId(String eventId);

  /**
   * 修改工单状态
   */
  void modifyStatus(String id, String toStatus, String flowCategory, String remark);

  /**
   * 根据工单ID列表获取工单列表
   */
  List<EsdcWorkOrderItem> getItemByIds(Collection<String> ids);
}
