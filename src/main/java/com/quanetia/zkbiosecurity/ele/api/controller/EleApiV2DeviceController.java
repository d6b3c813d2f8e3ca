/*
 * Serves one page of elevator devices as JSON. The handler checks that pageNo and pageSize are
 * positive, then fetches a Pager of EleDeviceItem from EleDeviceService, passing a new
 * EleDeviceItem as the criteria object. It converts each row with EleApiDeviceItem.createApiDevice
 * and puts the converted list back into the same Pager. That Pager goes out in a success
 * ApiResultMessage, and any exception is logged and answered with code -1.
 */
package com.quanetia.zkbiosecurity.ele.api.controller;

import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.base.annotation.ApiLogRequest;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ApiResultMessage;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.api.vo.EleApiDeviceItem;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceItem;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/api/v2/eleDevice")
@Api(tags = "EleDevice", description = "ele device")
public class EleApiV2DeviceController {

	private static final Logger log = LoggerFactory.getLogger(EleApiV2DeviceController.class);

	@Autowired
	private EleDeviceService eleDeviceService;

	@ResponseBody
	@RequestMapping(value = "/eleList", method = RequestMethod.GET, produces = "application/json")
	@ApiOperation(value = "Get Ele Devices", notes = "Return Ele Devices List", response = ApiResultMessage.class)
    @ApiLogRequest(requestParams = { "pageNo", "pageSize"})
	public ApiResultMessage eleList(@RequestParam Integer pageNo, @RequestParam Integer pageSize) {
		ApiResultMessage rs = ApiResultMessage.successMessage();
		try {
			// Both values must be 1 or more; zero or a negative value returns -90 before the
			// service is called.
			if (pageNo <= 0 || pageSize <= 0)
				return ApiResultMessage.message(-90, I18nUtil.i18nCode("common_api_pageValid"));
			List<EleApiDeviceItem> eleApiDeviceItemList = Lists.newArrayList();
			// The API counts pages from 1, but the service is given pageNo minus one, so pageNo 1
			// asks for index 0 and pageNo 3 for index 2.
			Pager pager = eleDeviceService.getItemsByPage(new EleDeviceItem(), pageNo - 1, pageSize);
			List<EleDeviceItem> eleDeviceItemList = pager.getData();
			if (!eleDeviceItemList.isEmpty()) {
				eleDeviceItemList.forEach(eleDeviceItem -> {
					EleApiDeviceItem eleApiDeviceItem = EleApiDeviceItem.createApiDevice(eleDeviceItem);
					// Rows that the conversion turns into null are skipped, so the returned data
					// can hold fewer items than the page the service produced.
					if (eleApiDeviceItem != null)
						eleApiDeviceItemList.add(eleApiDeviceItem);
				});
			}
			// Reusing the Pager keeps the paging fields the service filled and swaps only the row
			// list.
			pager.setData(eleApiDeviceItemList);
			rs.setData(pager);
		} catch (Exception e) {
			log.error("api eleDevice/eleList error", e);
			rs = ApiResultMessage.message(-1, I18nUtil.i18nCode("common_api_programError"));
		}
		return rs;
	}

}
