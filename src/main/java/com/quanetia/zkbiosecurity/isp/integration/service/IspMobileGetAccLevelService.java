package com.quanetia.zkbiosecurity.isp.integration.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;

/**
 * <p>
 *  手机App获取门禁权限组信息
 * </p>
 * @package com.quanetia.zkbiosecurity.isp.integration.service
 */
public interface IspMobileGetAccLevelService {

    /**
     * 查询门禁权限组列表
     *
     * @param operatorId 用户序号
     * @param pageIndex  页码
     * @param pageSize   每页数量
     * @param searchKey  查询约束
     * @return
     */
    Pager getAccLevelList(String operatorId, Integer pageIndex, Integer pageSize, String searchKey);

}
