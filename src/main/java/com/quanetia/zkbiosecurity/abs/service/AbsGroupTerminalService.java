package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsGroupTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * 分组与音柱对应表 服务类
 */
public interface AbsGroupTerminalService extends BaseService {

    /**
     * 添加分组与音柱的关系
     *
     * @param groupId
     * @param terminalId
     */
    void addGroupTerminal(String groupId, String terminalId);

    /**
     * 根据分组ids和联动任务id获取音柱端点id集合
     *
     * @param authFilter
     * @param groupIds
     * @param linkageTaskId
     * @return
     */
    List<String> getTerminalIdsByGroupIdsAndLinkageTaskId(String authFilter, String groupIds, String linkageTaskId);

    /**
     * 搜索分组音柱
     *
     * @param authFilter
     * @param condition
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, AbsGroupTerminalItem condition, int pageIndex, int pageSize);
}
