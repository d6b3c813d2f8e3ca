/*
 * Shows and saves third-party integration settings that are stored as key/value rows. index loads
 * every row using an empty condition and flattens them into a map from paramKey to paramValue. It
 * then adds a province dictionary list and all channels before returning the settings view. save
 * hands the whole request parameter map to ParkThirdPartyService and replies with an empty result.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.park.remote.ParkThirdPartyRemote;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkThirdPartyService;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkThirdPartyItem;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkThirdPartyController extends BaseController implements ParkThirdPartyRemote {
	@Autowired
	private ParkThirdPartyService parkThirdPartyService;

	@Autowired
	private ParkChannelService parkChannelService;

	/**
	 * This is an optional dependency: when no such bean exists the field stays null, and index
	 * falls back to an empty province list instead of failing.
	 */
	@Autowired(required = false)
	private BaseDictionaryValueService baseDictionaryValueService;

	@Override
	public ModelAndView index() {
		List<ParkThirdPartyItem> parkThirdPartyItemList = parkThirdPartyService.getByCondition(new ParkThirdPartyItem());
		Map<String, Object> params = new HashMap<String, Object>();
		// The params attribute is set only when rows exist, so with no stored settings the view
		// sees no params attribute at all rather than an empty map; if two rows share a key, the
		// later one in the list overwrites the earlier one.
		if(CollectionUtils.isNotEmpty(parkThirdPartyItemList)) {
			for(ParkThirdPartyItem parkThirdPartyItem : parkThirdPartyItemList) {
				params.put(parkThirdPartyItem.getParamKey(), parkThirdPartyItem.getParamValue());
			}
			request.setAttribute("params", params);
		}

		BaseDictionaryValueItem baseDictionaryValueItem = new BaseDictionaryValueItem();
		// The dictionary query is narrowed to this code, so only values filed under it reach the
		// page as provinces.
		baseDictionaryValueItem.setDictCode("parkThirdPartyProvince");
		List<BaseDictionaryValueItem> thirdPartyProvinceList = baseDictionaryValueService != null
				? baseDictionaryValueService.getByCondition(baseDictionaryValueItem) : new ArrayList<BaseDictionaryValueItem>();
		request.setAttribute("thirdPartyProvinceList", thirdPartyProvinceList);

		// An empty ParkChannelItem is used as the condition, so the page receives the channels
		// with no filter applied.
		List<ParkChannelItem> parkChannelItemList = parkChannelService.getByCondition(new ParkChannelItem());
		request.setAttribute("parkChannelItemList", parkChannelItemList);

		return new ModelAndView("park/thirdParty/parkThirdParty");
	}

	@Override
	public ZKResultMsg save(@RequestParam Map<String, Object> params){
		parkThirdPartyService.saveItem(params);
		return new ZKResultMsg();
	}
        
}
