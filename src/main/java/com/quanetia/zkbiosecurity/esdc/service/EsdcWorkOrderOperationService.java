package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcWorkOrderOperationItem;

import java.util.List;

/**
 * @description 事件工单操作记录 Service
 */
public interface EsdcWorkOrderOperationService extends BaseService {

  /**
   * 保存操作记录
   */
  EsdcWorkOrderOperationItem saveItem(EsdcWorkOrderOperationItem item);

  /**
   * 根据条件查询操作记录
   */
  List<EsdcWorkOrderOperationItem> getByCondition(EsdcWorkOrderOperationItem condition);

  /**
   * 根据ID获取操作记录
   */
  EsdcWorkOrderOperationItem getItemById(String id);

  /**
   * 根据工单ID删除所有操作记录
   */
  void deleteByWorkOrderId(String workOrderId);
}
