package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceOptionItem;

import java.util.List;
import java.util.Map;

/**
 * Some lookups here are keyed by device id (isSupportDevParam, getDevOptionValueByDevId,
 * isSupportFun, isContainDevParam) and others by serial number (getDevOptionBySn,
 * setDevOptValByName, getValueByDevSnAndName). Both keys are plain Strings, so passing the wrong
 * one still compiles. Option values always travel as Strings, even where the parameter is named
 * intVal.
 */
public interface EleDeviceOptionService extends BaseService {

    /**
     * 保存数据
     * @param item
     * @return
     */
    public EleDeviceOptionItem saveItem(EleDeviceOptionItem item);

    /**
     * 根据条件获取数据
     * @param item
     * @return
     */
    public List<EleDeviceOptionItem> getByCondition(EleDeviceOptionItem item);

    /**
     * 根据ID获取实体
     * @param id
     * @return
     */
    public EleDeviceOptionItem getItemById(String id);


    /**
     * 获取参数后的值
     */
    public boolean isSupportDevParam(String id, String optionsName);

    /**
     * 根据id和name获取值
     */
    public String getDevOptionValueByDevId(String id, String optionsName);

    /**
     * 判断设备是否支持指定功能
     *
     * @param id
     * @param fun
     * @return
     * @method Method isSupportFun
     */
    public boolean isSupportFun(String id, String fun);

    /**
     * 根据设备SN获取设备参数
     *
     * @param sn
     * @return Map<String, String>
     * @method Method getDevOptionBySn
     */
    Map<String, String> getDevOptionBySn(String sn);

    /**
     * Same parameter list as updateDevOptions: serial number, option name and a String value.
     * Despite the name intVal, any numeric value must first be converted to text.
     */
    void setDevOptValByName(String sn, String optionsName, String intVal);

    /**
     * 同步数据专用的接口
     */
    void handlerTransfer(List<EleDeviceOptionItem> items);

    /**
     * 更新设备选项
     *
     * @param sn
     * @param optionsName
     * @param intVal
     */
    void updateDevOptions(String sn, String optionsName, String intVal);

    /**
     * 判断是否包含选项参数
     *
     * @param id
     * @param optiomName
     * @return
     */
    boolean isContainDevParam(String id, String optiomName);
    
    /**
     * 判断当前设备是否支持实时门禁监控等功能
     * @param serialNumber
     * @param accFuncName
     * @return
     */
    boolean isSupportFunList(String serialNumber, int accFuncName);
    
    /**
     * 读取服务器设备参数中的功能列表参数
     * @param accFuncList
     * @param serialNumber
     * @return
     */
    boolean getAccSupportFunListVal(int accFuncList, String serialNumber);

    /**
     * 获取指定设备的参数
     */
    List<EleDeviceOptionItem> getOptionItemBySnsAndOptName(List<String> serilanumberList, String product_style);

    /**
     * 根据设备SN和参数名获取设备参数
     * @param sn
     * @param optionsName
     * @return
     */
	EleDeviceOptionItem getDevOptValueBySnAndName(String sn, String optionsName);

    /**
     * 同步时更新设备参数
     * @param deviceId
     * @param hierarchyCount
     */
    void updateDevOpt(String deviceId, String hierarchyCount);

    /**
     * Looks up option rows by option name only, with no device key in the signature, so the list
     * returned can cover several devices.
     */
    List<EleDeviceOptionItem> getItemsByOptName(String str);

    /**
     * Returns option items for the names listed in params, alongside the single String key
     * valueOf. The result is a List, so its size need not match params.
     */
    List<EleDeviceOptionItem> getDevExtendParams(String valueOf, List<String> params);
    
    /**获取指定的设备选项的设备id
     * @param optName
     * @param value
     */
    List<String> getDevIdByOptNameAndOptValAndAuthFilter(String optName, String value, String authFilter);

	/**
	 * 根据设备SN获取指定设备参数值
	 * @param serialNumber
	 * @param optionsName
	 * @return
	 */
	String getValueByDevSnAndName(String serialNumber, String optionsName);
}
