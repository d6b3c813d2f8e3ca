package com.quanetia.zkbiosecurity.abs.service;

import com.quanetia.zkbiosecurity.abs.vo.AbsGroupSelectTerminalItem;
import com.quanetia.zkbiosecurity.abs.vo.AbsTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;

/**
 * Service for terminals with two pagers: loadPagerByAuthFilter for listing, and
 * loadSelectPagerByAuthFilter for choosing terminals for a group.
 */
public interface AbsTerminalService extends BaseService {

    /**
     * 根据搜索条件已授权记录
     *
     * @param authFilter
     * @param condition
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadPagerByAuthFilter(String authFilter, AbsTerminalItem condition, int pageIndex, int pageSize);

    /**
     * 同步音柱到本地
     */
    void syncTerminal();

    /**
     * 根据id获取在线音柱
     *
     * @param endpointIds
     * @return
     */
    List<AbsTerminalItem> getItemsByIds(String endpointIds);

    /**
     * 根据搜索条件已授权记录
     *
     * @param condition
     * @return
     */
    List<AbsTerminalItem> getByCondition(AbsTerminalItem condition);

    /**
     * 针对已同步的音柱，给音柱设置区域
     *
     * @param terminalId
     * @param areaId
     */
    void saveTerminalArea(String terminalId, String areaId);

    /**
     * Paired with disableTerminal. Each takes a single terminal id, while getItemsByIds takes its
     * ids as one String.
     */
    void enabledTerminal(String terminalId);

    /**
     * Reverses enabledTerminal for one terminal.
     */
    void disableTerminal(String terminalId);

    /**
     * 选择音柱配置分组时，根据搜索条件已授权记录
     *
     * @param authFilter
     * @param selectItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Pager loadSelectPagerByAuthFilter(String authFilter, AbsGroupSelectTerminalItem selectItem, int pageIndex, int pageSize);

    /**
     * 获取启用的音柱数
     * @return
     */
    int getEnabledTerminalCount();
}
