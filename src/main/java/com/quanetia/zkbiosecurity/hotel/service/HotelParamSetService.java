/*
 * Hotel parameter handling: saving a string map of parameters, reading all of them or one by name,
 * section options for a page, checks for modification, and currency settings.
 */
package com.quanetia.zkbiosecurity.hotel.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

public interface HotelParamSetService {
    /**
     * @Description:保存酒店参数
     * @Param:前端返回的json
     */
    void saveItem(Map<String, String> map);
    /**
     * @Description:查询全部酒店参数
     */
    Map<String, String> getHotelParams();

    public String getHotelParamValueByName(String paramName);

	List<SelectItem> getSectionList(String currentPage);

	boolean isModify();

	boolean isModifyCard(Map<String, String> cardTypeList);

	/**
	 * Both currency calls take a single string and report back through ZKResultMsg.
	 */
	ZKResultMsg existCurrencySet(String curoneyName);

	ZKResultMsg addCurrencySet(String curoneyCode);

	ZKResultMsg getHotelSetCurrencySet();
}
