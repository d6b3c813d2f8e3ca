package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * @Describe: 全局联动触发操作业务层
 */
public interface AccGlobalLinkageTriggerService extends BaseService {
}
