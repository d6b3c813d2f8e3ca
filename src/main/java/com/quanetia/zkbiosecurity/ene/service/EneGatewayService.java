package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.vo.EneGatewayItem;

import java.util.List;

/**
 * Gateway service. Name, alias and IP address are checked by three separate isExist calls, so a
 * save that must keep all three unique has to make all three. pairTerminal here identifies the
 * gateway by serial number, where the app service uses the gateway id. Use the WithOption getters
 * only where the option row must exist.
 */
public interface EneGatewayService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneGatewayItem saveItem(EneGatewayItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneGatewayItem> getByCondition(EneGatewayItem item);

    /**
     * 通过id获取项
     * @param id
     * @return
     */
    public EneGatewayItem getItemById(String id);

    /**
     * 根据主键获取网关（ene_terminal_option不能为空）
     * @param id
     * @return
     */
    public EneGatewayItem getItemByIdWithOption(String id);

    /**
     * 验证网关名称是否存在
     * @param gatewayName
     * @return
     */
    public boolean isExistName(String gatewayName);

    /**
     * 验证网关别名是否存在
     * @param gatewayAlias
     * @return
     */
    public boolean isExistAlias(String gatewayAlias);

    /**
     * 验证网关ip地址是否存在
     * @param ipAddress
     * @return
     */
    public boolean isExistIpAddress(String ipAddress);

    /**
     * 添加网关
     * @return
     */
    public ZKResultMsg searchGateway();

    /**
     * 添加门禁
     * @param eneGatewayId
     * @return
     */
    public ZKResultMsg searchTerminal(String eneGatewayId);

    /**
     * 配对门禁
     * @param gatewaySn
     * @param terminalSn
     * @param areaId
     * @return
     */
    public ZKResultMsg pairTerminal(String gatewaySn, String terminalSn, Integer areaId);

    /**
     * 只填充平台跟网关通信地址（ene_terminal_option不能为空）
     * @param item
     * @return
     */
    public List<EneGatewayItem> getByConditionWithOption(EneGatewayItem item);
}
