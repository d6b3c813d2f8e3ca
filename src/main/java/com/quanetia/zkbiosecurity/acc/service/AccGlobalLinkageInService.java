package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * @describe: 全局联动 输入操作业务层
 */
public interface AccGlobalLinkageInService extends BaseService{
}
