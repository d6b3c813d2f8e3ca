package com.quanetia.zkbiosecurity.hotel.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelDeviceCmdItem;

import java.util.List;

public interface HotelDeviceCmdService extends BaseService {
	/**
	 * send security software command to device,and save related information
	 * @param deviceSn
	 * @param msg
	 * @param cmdItem command record to save
	 * @return
	 */
	boolean sendCmdToDevice(String deviceSn, JSONObject msg, HotelDeviceCmdItem cmdItem);
    //重写保存方法
    public HotelDeviceCmdItem saveItem(HotelDeviceCmdItem item);
    //根据条件查询item
    public List<HotelDeviceCmdItem> getByCondition(HotelDeviceCmdItem item);
    //特殊直接删除返回
    void delAll();

	/**
	 * token and resultList are both strings, so swapping them still compiles. Keep the declared
	 * order.
	 */
	HotelApiResult updateCommandResult(String token, String resultList);

	/**
	 * The key passed in is the request id string.
	 */
	HotelDeviceCmdItem getItemById(String requestId);
}
