package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * @Describe: 全局联动输出操作业务层
 */
public interface AccGlobalLinkageOutService extends BaseService{
}
