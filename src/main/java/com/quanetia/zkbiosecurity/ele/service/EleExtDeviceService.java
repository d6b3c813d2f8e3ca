package com.quanetia.zkbiosecurity.ele.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleExtDeviceItem;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * @Desc 扩展设备
 * @TableName ele_ext_device
 */
public interface EleExtDeviceService extends BaseService, EleRs485PortService {
    /**
     * 分页查询方法，用于处理方法带权限校验，带分页
     *
     * @param authFilter 用户权限信息
     * @param searchItem 查询条件
     * @param pageIndex  第一页为0，依此类推
     * @param pageSize   单页记录条数
     * @return Pager
     */
    Pager loadPagerByAuthFilter(String authFilter,
                                EleExtDeviceItem searchItem,
                                int pageIndex,
                                int pageSize);

    /**
     * 根据主键查询数据实体对象
     *
     * @param id 业务主键
     * @return result 业务实体对象
     */
    EleExtDeviceItem getItemById(String id);

    /**
     * 条件查询，不带分页
     *
     * @param condition 查询条件
     * @return 业务实体对象列表
     */
    List<EleExtDeviceItem> getByCondition(EleExtDeviceItem condition);

    /**
     * 查询名称是否存在
     *
     * @param name 名称
     * @return boolean
     */
    boolean isExistAlias(String name);

    /**
     * 检查是否已存在该通讯地址的设备,如果存在则不能添加同地址设备
     *
     * @param portType       通讯类型
     * @param hostNo         主机号
     * @param commAddr       通讯地址名称
     * @return true/false
     */
    boolean isExistAddress(Short portType, String hostNo, String commAddr);

    /**
     * 根据id查询扩展设备列表
     *
     * @param bindMainDeviceId 核心板id
     * @return 业务对象实体列表
     */
    List<EleExtDeviceItem> getItemByIds(String bindMainDeviceId);

    /**
     * 获取外部设备协议类型
     *
     * @param id 设备id
     * @return 协议类型
     */
    Short getDevProtocolType(String id);

    /**
     * 保存方法
     *
     * @param eleExtDevice eleExtDevice
     * @return 扩展设备
     */
    EleExtDeviceItem saveSimpleItem(EleExtDeviceItem eleExtDevice);

    /**
     * 根据扩展设备id获取扩展板编号列表
     *
     * @param eleExtDevId eleExtDevId
     * @return List<Short> eleExtDevice
     */
    List<Short> getExtBoardNoByDevId(String eleExtDevId);

    /**
     * 设置扩展板输入输出信息主要是一代板
     *
     * @param eleExtDevice
     * @param extCnt
     * @param commMode
     * @return
     */
    EleExtDeviceItem setMqttExtBoard(EleExtDeviceItem eleExtDevice, int extCnt, int commMode);

    /**
     * 初始化扩展板继电器信息主要是一代板
     *
     * @param eleExtDevice
     * @param adr
     * @param maxRalayAdr
     */
    void initExtDeviceRelay(EleExtDeviceItem eleExtDevice, int adr, int maxRalayAdr);

    /**
     * 扩展板数据保存，主要是一代板
     *
     * @param extDevTempId 设备id
     * @param devInfo      主机信息
     */
    void updateExtBoard(String extDevTempId, JSONArray devInfo);

    /**
     * 为扩展板列表设置状态信息，判断是否是离线、在线状态
     *
     * @param retDevList
     */
    void getExtDeviceStatusForList(List<EleExtDeviceItem> retDevList);

    /**
     * 扩展板升级
     *
     * @param eleExtDevs
     * @param file       升级文件
     * @param localIp    ip
     * @param serverPort 端口
     * @return
     */
    Map<Long, EleExtDeviceItem> upgradeFirmware4ExtDevice(List<EleExtDeviceItem> eleExtDevs, File file, String localIp, int serverPort);

    /**
     * 检查是否超过扩展板总个数限制
     *
     * @param eleExtDevice 扩展板
     * @return
     */
    boolean outOfExtDevLimit(EleExtDeviceItem eleExtDevice);
}
