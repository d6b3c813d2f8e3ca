package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsLinkageTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

/**
 * 联动与音柱对应表 服务类
 */
public interface AbsLinkageTerminalService extends BaseService {
    /**
     * 根据搜索条件已授权记录
     *
     * @param authFilter
     * @param condition
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, AbsLinkageTerminalItem condition, int pageIndex, int pageSize);


    /**
     * 添加联动与端点关系
     *
     * @param linkageId
     * @param terminalId
     */
    void addLinkageTerminal(String linkageId, String terminalId);
}
