/*
 * Declares client registration and lookup on top of BaseService, with two registration variants
 * that return ZKResultMsg, a query by example item that returns a list, and a lookup of a single
 * item.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.SystemClientInfoItem;

import java.util.List;

public interface SystemClientInfoService extends BaseService {
    /**
     * 客户端注册
     * @param item
     * @return
     */
    ZKResultMsg regist(SystemClientInfoItem item);

    /**
     * 客户端注册(自动创建用户关联关系)
     * @param item
     * @return
     */
    ZKResultMsg autoRegist(SystemClientInfoItem item);

    /**
     * 查询客户端信息
     * @param condition
     * @return
     */
    List<SystemClientInfoItem> getByCondition(SystemClientInfoItem condition);

    /**
     * The string passed in is the lookup key, named clientUser here, and the result is a single
     * item instead of a list.
     */
    SystemClientInfoItem getItemById(String clientUser);
}
