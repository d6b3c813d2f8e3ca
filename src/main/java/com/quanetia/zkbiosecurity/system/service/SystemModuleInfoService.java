/*
 * Declares module record storage on BaseService, where saveItem returns an item instead of a
 * status.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.system.vo.SystemModuleInfoItem;

public interface SystemModuleInfoService extends BaseService {

    /**保存模块*/
    SystemModuleInfoItem saveItem(SystemModuleInfoItem item);
}
