/*
 * Serves the web endpoints for terminal attributes: a list page, a paged grid, create, edit and
 * delete, a name check, and a page and action to read and write one attribute's live value. The
 * grid method widens a subsystem filter to that subsystem's children and fetches a page through
 * the service's auth filter. It then groups the rows by terminal and, when the session may browse
 * values, fills each row's current value from the event center. Request attributes set in edit and
 * getUpdateValuePage feed the views they return.
 */
package com.quanetia.zkbiosecurity.ba.controller;

import com.quanetia.zkbiosecurity.ba.remote.BaTerminalAttributeRemote;
import com.quanetia.zkbiosecurity.ba.service.BaEventCenterService;
import com.quanetia.zkbiosecurity.ba.service.BaSubSystemService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalAttributeService;
import com.quanetia.zkbiosecurity.ba.service.BaTerminalService;
import com.quanetia.zkbiosecurity.ba.vo.BaSubsystemItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalAttributeRadioItem;
import com.quanetia.zkbiosecurity.ba.vo.BaTerminalItem;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.CollectionUtils;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class BaTerminalAttributeController extends BaseController implements BaTerminalAttributeRemote {

	@Autowired
	private BaTerminalAttributeService baTerminalAttributeService;

	@Autowired
	private BaTerminalService baTerminalService;

	@Autowired
	private BaEventCenterService baEventCenterService;

	@Autowired
	private BaSubSystemService baSubSystemService;

	@Override
	public ModelAndView index() {

		return new ModelAndView("ba/terminalAttribute/baTerminalAttribute");
	}

	@Override
	@RequiresPermissions("ba:terminalAttribute:refresh")
	public DxGrid list(BaTerminalAttributeItem baTerminalAttributeItem) {
		String subsystemId = baTerminalAttributeItem.getSubsystemId();
		// A blank subsystem id skips the widening, so the filter object goes to the service
		// unchanged.
		if(StringUtils.isNotBlank(subsystemId)){
			List<BaSubsystemItem> BaSubsystemList = baSubSystemService.getChildren(subsystemId);
			// The single-id filter is replaced only when more than one child comes back; for
			// example, children s1, s2 and s3 become subsystemIdIn "s1,s2,s3" with subsystemId
			// cleared, while one or zero children leave the original subsystemId in place.
			if(!CollectionUtils.isEmpty(BaSubsystemList) && BaSubsystemList.size() > 1){
				List<String> baSubsystemIdList = BaSubsystemList.stream().map(BaSubsystemItem::getId).collect(Collectors.toList());
				String baSubsystemIds = baSubsystemIdList.stream().collect(Collectors.joining(","));
				baTerminalAttributeItem.setSubsystemId("");
				baTerminalAttributeItem.setSubsystemIdIn(baSubsystemIds);
			}
		}
		Pager pager = baTerminalAttributeService.loadPagerByAuthFilter(request.getRequestedSessionId(),
				baTerminalAttributeItem, getPageNo(), getPageSize());

		// Grouping by terminal id means each terminal is loaded once, however many of its
		// attributes are on the page.
		Map<String, List<BaTerminalAttributeItem>> terminalAttributeItemMap = new HashMap<>();

		List<BaTerminalAttributeItem> baTerminalAttributeItemList = (List<BaTerminalAttributeItem>) pager.getData();

		// The grouped lists hold the same objects as the pager's data, so setting current values
		// below changes the rows that GridUtil.convert later returns.
		baTerminalAttributeItemList.forEach(terminalAttributeItem -> {
			List<BaTerminalAttributeItem> tempTerminalAttributeItemList = terminalAttributeItemMap
					.get(terminalAttributeItem.getTerminalId());
			if (tempTerminalAttributeItemList == null) {
				tempTerminalAttributeItemList = new ArrayList<>();
			}

			tempTerminalAttributeItemList.add(terminalAttributeItem);
			terminalAttributeItemMap.put(terminalAttributeItem.getTerminalId(), tempTerminalAttributeItemList);
		});

		if (baTerminalAttributeService.canBrowserValue(request.getSession().getId())) {

			terminalAttributeItemMap.forEach((terminalId, terminalAttributeItemList) -> {

				BaTerminalItem terminalItem = baTerminalService.getItemById(terminalId);

				terminalAttributeItemList.forEach(terminalAttributeItem -> {

					// The event center is asked with the terminal's gateway id and a key of the
					// form terminalCode.attributeCode; for example, code T01 and attribute temp
					// give "T01.temp".
					String attributeValue = baEventCenterService.getAttributeValue(terminalItem.getGatewayId(),
							terminalItem.getTerminalCode() + "." + terminalAttributeItem.getAttributeCode());

					// The value and unit are joined by a space, and a null unit becomes an empty
					// string; for example, "21.5" and "°C" give "21.5 °C".
					terminalAttributeItem.setCurrentValue(attributeValue + " "
							+ StringUtils.defaultString(terminalAttributeItem.getUnit()));

				});
			});
		}

		// The grid is converted using the runtime class of the incoming filter item.
		return GridUtil.convert(pager, baTerminalAttributeItem.getClass());
	}

	@Override
	public DxGrid baPointEventList(BaTerminalAttributeRadioItem baTerminalAttributeRadioItem) {
		// The name filter is trimmed only when it is not blank, so surrounding spaces do not stop
		// matches.
		if (StringUtils.isNotBlank(baTerminalAttributeRadioItem.getName()))
			baTerminalAttributeRadioItem.setName(baTerminalAttributeRadioItem.getName().trim());
		Pager pager = baTerminalAttributeService.getItemsByPage(baTerminalAttributeRadioItem, getPageNo(),
				getPageSize());
		return GridUtil.convert(pager, baTerminalAttributeRadioItem.getClass());
	}

	@Override
	public ZKResultMsg delete(String ids) {
		baTerminalAttributeService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg save(BaTerminalAttributeItem baTerminalAttributeItem) {
		return I18nUtil.i18nMsg(baTerminalAttributeService.saveItem(baTerminalAttributeItem));
	}

	@Override
	public ModelAndView edit(String id) {
		// With a blank id nothing is looked up and the edit view opens with no item, as for a new
		// record.
		if (StringUtils.isNotBlank(id)) {
			BaTerminalAttributeItem baTerminalAttributeItem = new BaTerminalAttributeItem();
			baTerminalAttributeItem.setId(id);
			List<BaTerminalAttributeItem> baTerminalAttributeItems = baTerminalAttributeService
					.getByCondition(baTerminalAttributeItem);
			// Only the first match of the id condition is used; if there is none, the view
			// receives neither terminalId nor item.
			if (!baTerminalAttributeItems.isEmpty()) {
				request.setAttribute("terminalId", baTerminalAttributeItems.get(0).getTerminalId());
				request.setAttribute("item", baTerminalAttributeItems.get(0));
			}
		}
		return new ModelAndView("ba/terminalAttribute/editBaTerminalAttribute");
	}

	@Override
	@RequiresPermissions("ba:terminalAttributeValue:monitor")
	public ModelAndView getUpdateValuePage(String attrId) {
		BaTerminalAttributeItem attributeItem = baTerminalAttributeService.getItemById(attrId);

		// These are string flags for the view, and writable stays "false" unless the attribute
		// exists and reports itself writeable.
		request.setAttribute("writable", "false");
		request.setAttribute("attributeId", attrId);

		if (attributeItem != null) {

			request.setAttribute("attributeDataType", attributeItem.getDataType());

			String currentValue = baTerminalAttributeService.getCurrentValue(attributeItem);

			request.setAttribute("currentValue", currentValue);

			if (attributeItem.getWriteable()) {
				request.setAttribute("writable", "true");
			}
		}

		return new ModelAndView("ba/terminalAttribute/baTerminalAttributeUpdateValue");
	}

	@Override
	@RequiresPermissions("ba:terminalAttributeValue:writeValue")
	public ZKResultMsg updateValue(String attrId, String setValue) {

		BaTerminalAttributeItem attrItem = baTerminalAttributeService.getItemById(attrId);

		// An unknown attribute id returns a failure without calling the service.
		if (attrItem != null) {

			baTerminalAttributeService.updateValue(attrItem, setValue);

			return ZKResultMsg.successMsg();
		}

		return ZKResultMsg.failMsg();
	}

	@Override
	public String getValuesByIds(String ids) {
		return baTerminalAttributeService.getValuesByIds(ids);
	}

	@Override
	public String validateName(String name) {
		// Returns "true" when no attribute has this name, meaning the name is free to use.
		boolean ret = false;
		BaTerminalAttributeItem baTerminalAttributeItem = baTerminalAttributeService.validateName(name);
		if (baTerminalAttributeItem == null)
			ret = true;
		return String.valueOf(ret);
	}
}
