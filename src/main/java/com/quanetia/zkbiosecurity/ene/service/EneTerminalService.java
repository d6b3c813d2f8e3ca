package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.bean.EneAirPanelSearchItem;
import com.quanetia.zkbiosecurity.ene.bean.EneTerminalOpItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalItem;

import java.util.Collection;
import java.util.List;

/**
 * Terminal service. Deletion comes in several forms: by a collection of gateway ids, by terminal
 * SN, by item list, and delGatewayTerminal, which takes one gateway id and, unlike the others,
 * reports a ZKResultMsg. remoteOpen and remoteClose report the first terminal whose gateway does
 * not take the command, as enableTerminal and disableTerminal report theirs. batchSaveArea moves every terminal
 * listed in the terminalIds string into areaId. The cached item is refreshed by
 * updateCacheTerminalItem.
 */
public interface EneTerminalService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneTerminalItem saveItem(EneTerminalItem item);

    /**
     * 更新项（保存并更新门禁命令参数）
     * @param item
     * @return
     */
    public EneTerminalItem updateItem(EneTerminalItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneTerminalItem> getByCondition(EneTerminalItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneTerminalItem getItemById(String id);

    /**
     * 通过区域ID获取门禁列表（两者关联）
     * @param id
     * @return
     */
    public List<EneTerminalItem> getItemByAreaId(String id);

    /**
     * 通过网关ID获取门禁列表
     * @param gatewayItemId
     * @return
     */
    List<EneTerminalItem> getByGatewayId(String gatewayItemId);

    /**
     * 批量保存区域（更新门禁所属区域）
     * @param areaId
     * @param terminalIds
     */
    public void batchSaveArea(String areaId, String terminalIds);

    /**
     * 获取启用门禁数
     * @return
     */
    public int getTerminalEnableCount();

    /**
     * 启用门禁
     * @param id
     * @return
     */
    public ZKResultMsg enableTerminal(String id);

    /**
     * 禁用门禁
     * @param id
     * @return
     */
    public ZKResultMsg disableTerminal(String id);

    /**
     * 获取门禁操作项列表
     * @param id
     * @return
     */
    public EneTerminalOpItem getTerminalOpItemList(String id);

    /**
     * 远程关门
     * @param id
     * @param doorNumber
     */
    public ZKResultMsg remoteClose(String id, String doorNumber);

    /**
     * 远程开门
     * @param id
     * @param doorNumber
     */
    public ZKResultMsg remoteOpen(String id, String doorNumber);


    /**
     * 更新缓存门禁项
     * @param item
     * @return
     */
    public EneTerminalItem updateCacheTerminalItem(EneTerminalItem item);

    /**
     * 根据网关ID删除该网关下的所有门禁
     * @param deletedIds
     */
    void deleteByGatewayIds(Collection<String> deletedIds);

    /**
     * 根据门禁SN删除门禁（及其参数）
     * @param terminalSn
     */
    void deleteByTerminalSn(String terminalSn);

    /**
     * 删除门禁（及其参数）
     * @param list
     */
    void deleteTerminalItemList(List<EneTerminalItem> list);

    /**
     *空气净化器搜索
     */
    public ZKResultMsg airPanelSearch(EneAirPanelSearchItem item);

    /**
     * 根据网关ID删除门禁
     * @param gatewayId
     * @return
     */
    public ZKResultMsg delGatewayTerminal(String gatewayId);
}
