/*
 * Web endpoints for gateways: page views, saving with an IP-and-port uniqueness check, paged
 * lists, deletion, scanning a gateway for its terminals, name and code validation, and
 * online-state queries. Connection state is never read from the stored gateway; every list and
 * status method asks BaAttributePollingService.isGatewayOnline for each gateway id. Both scan
 * methods expect the service's scan result to be a JSON string with gatewayName and terminalArray
 * fields; scan puts them into request attributes for a view, and scanTerminal returns them in a
 * ZKResultMsg.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.quanetia.zkbiosecurity.ba.remote.BaGatewayRemote;
import com.quanetia.zkbiosecurity.ba.service.BaAttributePollingService;
import com.quanetia.zkbiosecurity.ba.service.BaGatewayService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaGatewayItem;
import com.quanetia.zkbiosecurity.ba.vo.BaGatewaySelectItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaGatewayController extends BaseController implements BaGatewayRemote{

	@Autowired
	private BaGatewayService baGatewayService;

	@Autowired
	private BaTerminalService baTerminalService;

	@Autowired
    private BaAttributePollingService baAttributePollingService;

	@RequiresPermissions("ba:gateway")
	@Override
	public ModelAndView index() {
		return new ModelAndView("ba/gateway/baGateway");
	}

	@Override
	public ModelAndView edit(String id) {
		// Without an id, no item is set, so the same view opens as a blank form for a new gateway.
		if(StringUtils.isNoneBlank(id)){
			request.setAttribute("item", baGatewayService.getItemById(id));
		}
		return new ModelAndView("ba/gateway/editBaGateway");
	}

	@RequiresPermissions("ba:gateway:edit")
	@LogRequest(module = "ba_module",object = "ba_gateway",opType = "ba_gateway_edit",requestParams = "name",opContent = "ba_gateway_name")
	@Override
	public ZKResultMsg save(BaGatewayItem item) {
		//查询ip和port是否已经存在
		BaGatewayItem baGatewayItem = new BaGatewayItem();
		baGatewayItem.setIpAddress(item.getIpAddress());
		baGatewayItem.setPort(item.getPort());
		// The condition carries only IP and port, so any gateway with the same pair matches.
		List<BaGatewayItem> baGatewayItemList = baGatewayService.getByCondition(baGatewayItem);
		//ip和port已被其他网关使用
		if(!baGatewayItemList.isEmpty() && !baGatewayItemList.get(0).getId().equals(item.getId())){
			return I18nUtil.i18nMsg(ZKResultMsg.getFailMsg("ba_gateway_exist"));
		}

		return baGatewayService.saveItem(item);
	}

	@Override
	public DxGrid list(BaGatewayItem condition) {
		Pager pager = baGatewayService.getItemsByPage(condition, getPageNo(), getPageSize());

		List<BaGatewayItem> gatewayItems = pager.getData();
		for (BaGatewayItem gatewayItem : gatewayItems) {
            // Concatenating with "" stores the boolean as the text "true" or "false".
            gatewayItem.setConnectState(baAttributePollingService.isGatewayOnline(gatewayItem.getId()) + "");

            String samplingFrequencyUnit = gatewayItem.getSamplingFrequencyUnit();
            // The stored units seconds, minutes and hours are shown as localized labels; any other
            // value is displayed unchanged.
            switch (samplingFrequencyUnit){
                case "seconds":
                    samplingFrequencyUnit = I18nUtil.i18nCode("common_second");
                    break;
                case "minutes":
                    samplingFrequencyUnit = I18nUtil.i18nCode("common_minutes");
                    break;
                case "hours":
                    samplingFrequencyUnit = I18nUtil.i18nCode("common_hours");
                    break;
            }
            gatewayItem.setSamplingFrequencyUnit(samplingFrequencyUnit);
	    }

		return GridUtil.convert(pager, condition.getClass());
	}

	@RequiresPermissions("ba:gateway:del")
	@LogRequest(module = "ba_module",object = "ba_gateway",opType = "ba_gateway_del",requestParams = "ids",opContent = "ba_gateway_code")
	@Override
	public ZKResultMsg delete(String ids) {
		// The reply is always a default ZKResultMsg; nothing is checked here about whether the ids
		// existed.
		baGatewayService.deleteByIds(ids);
		return new ZKResultMsg();
	}

	@Override
	public ModelAndView scan(String id) {

	    String data = baGatewayService.scan(id);

        JSONObject dataObject = JSONObject.parseObject(data);
	    String gatewayName = dataObject.getString("gatewayName");

	    // A blank gateway name is not set as an attribute; the terminal list and gateway id always
	    // are.
	    if(StringUtils.isNotBlank(gatewayName)){
	        request.setAttribute("gatewayName", gatewayName);
        }

        request.setAttribute("terminalData", dataObject.getJSONArray("terminalArray").toJSONString());
	    request.setAttribute("gatewayId", id);

		return new ModelAndView("ba/gateway/baGatewayScan");
	}

	@Override
	public List<SelectItem> getGatewayName() {
		// Each gateway becomes one option, with the id as value and the name as text.
		List<SelectItem> selectItemList = new ArrayList<SelectItem>();
		List<BaGatewayItem> gatewayItemList = baGatewayService.getIdAndNameForComboSelect();
		gatewayItemList.forEach(gatewayItem -> {
			SelectItem selectItem = new SelectItem();
			selectItem.setValue(gatewayItem.getId());
			selectItem.setText(gatewayItem.getName());
			selectItemList.add(selectItem);
		});
		return selectItemList;
	}

	/**
	 * 校验网关描述是否已经存在
	 * @param name
	 * @return
	 */
	@Override
	public String validateName(String name) {
        // Returns "true" when no gateway has this name, meaning the name is still free, and
        // "false" when one exists.
        boolean ret = false;
        BaGatewayItem baGatewayItem = baGatewayService.validateName(name);
        if(baGatewayItem == null){
            ret = true;
        }

        return String.valueOf(ret);
	}

	/**
	 * 校验网关编号是否存在
	 * @param gatewayCode
	 * @return
	 */
	@Override
	public String validateGatewayCode(String gatewayCode) {
		// Same contract as validateName: "true" means the code is not yet used.
		boolean ret = false;
		BaGatewayItem baGatewayItem = baGatewayService.validateGatewayCode(gatewayCode);
		if(baGatewayItem == null){
			ret = true;
		}

		return String.valueOf(ret);
	}

	/**
	 * 网关检测链接
	 * @param item
	 * @return
	 */
	@Override
	public ZKResultMsg checkConnect(BaGatewayItem item) {
	    return baGatewayService.checkConnectTest(item);
	}

    /**
     * 扫描网关下的终端
     * @param id
     * @return
     */
	@Override
	public ZKResultMsg scanTerminal(String id) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		Map<String, String> resMap = new HashMap<String, String>();

		// Same scan as in scan, but the result goes back as data. Here gatewayName is included
		// even when blank or null.
		String data = baGatewayService.scan(id);
		JSONObject dataObject = JSONObject.parseObject(data);
		String gatewayName = dataObject.getString("gatewayName");
		String terminalData = dataObject.getJSONArray("terminalArray").toJSONString();
		resMap.put("gatewayName", gatewayName);
		resMap.put("gatewayId", id);
		resMap.put("terminalData", terminalData);

		zkResultMsg.setData(resMap);
		return zkResultMsg;
	}

	@Override
	public DxGrid listBaGateway(BaGatewaySelectItem condition) {
		Pager pager = baGatewayService.getItemsByPage(condition, getPageNo(), getPageSize());

		List<BaGatewaySelectItem> gatewayItems = pager.getData();
		gatewayItems.forEach(item ->{
            // Only the connection state is added here; unlike list, the sampling unit is not
            // localized.
            item.setConnectState( baAttributePollingService.isGatewayOnline(item.getId()) + "");
        });

		return GridUtil.convert(pager, condition.getClass());
	}

	@Override
	public ZKResultMsg isOnlineByGatewayIds(String gatewayIds) {
		// Blank input leaves the fail message unchanged. Otherwise ret becomes "ok" and the data
		// holds one {connectState, id} entry per comma-separated id, in input order, e.g. "g1,g2"
		// gives two entries; duplicate ids give duplicate entries.
		ZKResultMsg zkResultMsg = ZKResultMsg.failMsg();
		if (StringUtils.isNotBlank(gatewayIds)) {
			zkResultMsg.setRet("ok");
			JSONArray stateArray = new JSONArray();

			List<String> gatewayIdsList = Lists.newArrayList(gatewayIds.split(","));

			gatewayIdsList.stream().forEach(id -> {
				JSONObject devStatus = new JSONObject();
				boolean status = baAttributePollingService.isGatewayOnline(id);
				devStatus.put("connectState", status);
				devStatus.put("id", id);

				stateArray.add(devStatus);
			});

			zkResultMsg.setData(stateArray);
		}
		return zkResultMsg;
	}

	@Override
	public ZKResultMsg isOnlineByTerminalId(String terminalId) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		BaTerminalItem baTerminalItem = baTerminalService.getItemById(terminalId);

		// A terminal's online state is that of its gateway, sent as "1" for online and "0" for
		// offline.
		String onlineStr = "0";

		//如果终端存在，则看网关终端是否在线
		if (Objects.nonNull(baTerminalItem)) {
			String gatewayId = baTerminalItem.getGatewayId();
			boolean status = baAttributePollingService.isGatewayOnline(gatewayId);
			if(status){
				onlineStr = "1";
			}
			// If no terminal has this id, the data is left unset on an otherwise default message.
			zkResultMsg.setData(onlineStr);
		}
		return zkResultMsg;

	}
}
