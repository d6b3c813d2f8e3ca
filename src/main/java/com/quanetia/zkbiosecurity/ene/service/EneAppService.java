package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppAreaItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppGatewayItem;
import com.quanetia.zkbiosecurity.ene.app.vo.EneAppTerminalItem;

/**
 * Service behind the app endpoints; every method answers with an AppResultMessage rather than the
 * ZKResultMsg the other services use. Pairing takes two calls: pairTerminalResult is keyed only by
 * gatewayId and deviceName, so it must get the same pair that was passed to pairTerminal. areaId
 * is an Integer when pairing but a String in getTerminalDetail.
 */
public interface EneAppService {

    /**
     * 获取网关列表
     * @param eneAppGatewayItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public AppResultMessage getGatewayList(EneAppGatewayItem eneAppGatewayItem, int pageIndex, int pageSize);

    /**
     * 获取配对协议列表
     * @return
     */
    public AppResultMessage getPairProtocolList();

    /**
     * 配对门禁
     * @param gatewayId
     * @param deviceName
     * @param deviceSn
     * @param areaId
     * @return
     */
    public AppResultMessage pairTerminal(String gatewayId, String deviceName, String deviceSn, Integer areaId);

    /**
     * 获取配对结果
     * @param gatewayId
     * @param deviceName
     * @return
     */
    public AppResultMessage pairTerminalResult(String gatewayId, String deviceName);

    /**
     * 获取门禁备资料
     * @param eneAppTerminalItem
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public AppResultMessage getTerminalList(EneAppTerminalItem eneAppTerminalItem, int pageIndex, int pageSize);

    /**
     * 获取门禁详细信息
     * @param areaId
     * @param gatewayId
     * @param terminalId
     * @return
     */
    public AppResultMessage getTerminalDetail(String areaId, String gatewayId, String terminalId);

    /**
     * 获取区域列表
     * @param userId
     * @param parentId
     * @param eneAppAreaItem
     * @return
     */
    public AppResultMessage getAreaList(String userId, String parentId, EneAppAreaItem eneAppAreaItem);

    /**
     * 根据过滤条件获取区域
     * @param userId
     * @param areaId
     * @param filter
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public AppResultMessage getAreaByFilter(String userId, String areaId, String filter, int pageIndex, int pageSize);
}
