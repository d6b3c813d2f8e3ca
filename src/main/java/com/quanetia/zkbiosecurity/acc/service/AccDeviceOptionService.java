/*
 * Declares operations on per-device option records of type AccDeviceOptionItem: saving and
 * querying items, reading or writing one option by device serial and option name, yes-or-no
 * support checks, and bulk lookups that map an option name and value back to device ids or
 * serials. Option data comes back as items, single strings, booleans or name-to-value maps.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccDeviceOptionItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;

import java.util.List;
import java.util.Map;

public interface AccDeviceOptionService extends BaseService {
    AccDeviceOptionItem saveItem(AccDeviceOptionItem item);
    List<AccDeviceOptionItem> getByCondition(AccDeviceOptionItem item);
    AccDeviceOptionItem getItemById(String id);

	String getOptVal(String devSn, String optName);
	public boolean isSupportFun(String sn, String funName);
	/**
	 * This overload and the next take the same serial and int index in opposite order; Java picks
	 * between them by argument types alone, so getAccSupportFunListVal(sn, 3) binds to this one
	 * and getAccSupportFunListVal(3, sn) to the next.
	 */
	public boolean getAccSupportFunListVal(String sn, int funIndex);
    public boolean getAccSupportFunListVal(int funIndex, String sn);
    public boolean isSupportFunList(String sn, int funIndex);
	public void updateDevOpt(String sn, String key);

    Map<String, String> getDevExtendOption(String sn);
	public String getValueByNameAndDevSn(String label,String devId);
	public boolean isSupportDevParam(String sn, String paramName);
	public AccDeviceOptionItem getDevOptValueBySnAndName(String sn, String paramName);
	public void setDevOptValByName(String sn, String OptName, String OptVal);

	/***
	 * 根据设备SN获取双门联动属性的值
	 * @return
	 */
	public String getMasterSlave(String sn);
    /***
     * 根据设备SN修改双门联动属性的值
     */
    public void setMasterSlaveOption(String sn,String optVal);

	/**
	 * 查询某台设备的所有扩展参数项，并去除Branch前缀，返回key-value集合
	 * @param sn 设备序列号
	 * @return 参数集合
	 */
	public Map<String,String> getDevOptionBySn(String sn);

	/**
	 * 根据设备序列号和参数名更新设备参数，如果该参数不存在则新增一条
	 * @param sn 序列号
	 * @param paramName 参数名，去掉Branch前缀的参数
	 * @param paramValue 新的参数值
	 */
	public void updateDevOptions(String sn,String paramName,String paramValue);

    void handlerTransfer(List<AccDeviceOptionItem> list);

    List<String> getDevIdByOptNameAndOptVal(String optName,String optVal);

	/**
	 * Takes the same option name and value as the method above plus an authFilter string, and
	 * likewise returns ids as plain strings.
	 */
	List<String> getDevIdByOptNameAndOptValAndAuthFilter(String optName,String optVal, String authFilter);

	List<AccDeviceOptionItem> getDevExtendParams(String devNo,List<String> optionNames);

    List<String> getDevSnByOptNames(String optName, String sn);

	List<AccDeviceOptionItem> getOptionItemBySnsAndOptName(List<String> sns,String optName);

	List<AccDeviceOptionItem> getItemsByOptName(String optName);

	public boolean isContainDevParam(String devSn, String devParam);

    public AccDeviceOptionItem getItemByDevIdAndName(String devId, String functionName);

	public void saveByDevIdAndOptionNameAndValue(String sn, String functionName,String functionValue);

    List<AccDeviceOptionItem> getItemsByDevId(String id);

    /**
     * optType is a boxed Short, so null type-checks here; getItemsByDevId above is the same lookup
     * without it.
     */
    List<AccDeviceOptionItem> getItemsByDevIdAndOptType(String id, Short optType);

	public void saveAccDeviceOptionList(List<AccDeviceOptionItem> acc_device_option_list);

    boolean isDeviceSupportIPCLink(String doorId);

    boolean checkAuthP2pActivated();

    void saveChildRs485PortSettings(Map<String,String> resMap);
}
