package com.quanetia.zkbiosecurity.ins.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ins.vo.InsDeviceOptionItem;

import java.util.List;
import java.util.Map;

/**
 * 功能：设备参数服务接口
 */
public interface InsDeviceOptionService extends BaseService {
    /**
     * 功能：保存设备参数对象
     * @param item
     * @return
     */
    public InsDeviceOptionItem saveItem(InsDeviceOptionItem item);
    
    /**
     * 功能：根据条件查询设备参数对象
     * @param item
     * @return
     */
    public List<InsDeviceOptionItem> getByCondition(InsDeviceOptionItem item);
    
    /**
     * 功能：根据设备参数对象ID查询设备参数对象
     * @param id
     * @return
     */
    public InsDeviceOptionItem getItemById(String id);
    
    /**
     * 功能：查询指定设备的指定参数的值 
     * @param devSn 指定设备
     * @param name 指定参数
     * @return
     */
    public String getValueByDevSnAndName(String devSn, String name);
    
    /**
     * 功能：更新设备参数对象
     * @param devId
     * @param params
     */
    public void updateDeviceOption(String devId, Map<String, String> params);
    
    /**
     * 功能：根据设备ID删除设备参数
     * @param devId
     */
    public void deleteByDevId(String devId);
    
    /**
     * 功能：判断设备是否支持某功能
     * @param devSn 设备序列号
     * @param functionName 功能名称
     * @return
     */
    public boolean isSupportFunction(String devSn, String functionName);
    
    /**
     * 功能：判断设备是否支持某列表功能
     * @param devSn 设备序列号
     * @param listId 列表名称
     * @return
     */
    public boolean isSupportFunList(String devSn, int listId);
    
    /**
     * 功能：根据设备ID查询设备参数列表Map
     * @param devId 设备ID
     * @return 以参数名作为key，参数值作为值的Map
     */
    public Map<String, String> getOptionMapByDevId(String devId);
    
}
