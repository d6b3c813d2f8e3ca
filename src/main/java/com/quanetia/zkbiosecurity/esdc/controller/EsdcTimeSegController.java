/*
 * Handles the time segment pages and calls: index and edit views, save, paged list and delete,
 * each passed straight to EsdcTimeSegService, with save and delete results translated by I18nUtil.
 * Two extra endpoints support forms: one lists every time segment as id/name drop-down options,
 * and one reports whether a name is still free.
 */
package com.quanetia.zkbiosecurity.esdc.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.esdc.remote.EsdcTimeSegRemote;
import com.quanetia.zkbiosecurity.esdc.service.EsdcTimeSegService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcTimeSegItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EsdcTimeSegController extends BaseController implements EsdcTimeSegRemote {

	@Autowired
	private EsdcTimeSegService esdcTimeSegService;

	@Override
	@RequiresPermissions("esdc:timeseg")
	public ModelAndView index() {
		return new ModelAndView("esdc/timeseg/esdcTimeSeg");
	}

	@Override
	@RequiresPermissions("esdc:timeseg:edit")
	public ModelAndView edit(String id) {
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", esdcTimeSegService.getItemById(id));
		}
		return new ModelAndView("esdc/timeseg/editEsdcTimeSeg");
	}

	@Override
	@RequiresPermissions("esdc:timeseg:edit")
	public ZKResultMsg save(EsdcTimeSegItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The service stores the item, and the reply is an empty translated message with no data.
		esdcTimeSegService.saveItem(item);
		return I18nUtil.i18nMsg(res);
	}

	@Override
	@RequiresPermissions("esdc:timeseg:refresh")
	public DxGrid list(EsdcTimeSegItem codition) {
		// Rows are converted using the runtime class of the condition, as in the other
		// controllers.
		Pager pager = esdcTimeSegService.getItemsByPage(codition, getPageNo(), getPageSize());
		return GridUtil.convert(pager, codition.getClass());
	}

	@Override
	@RequiresPermissions("esdc:timeseg:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		esdcTimeSegService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}

	/**
	 * 获取时间段select选项
	 * @return
	 */
	@Override
	public ZKResultMsg getTimeSegList() {
		// An empty condition item sets no filter field. Each returned segment becomes one option
		// whose value is the id and whose text is the name, and an empty result gives an empty
		// option list.
		List<EsdcTimeSegItem> esdcTimeSegList = esdcTimeSegService.getByCondition(new EsdcTimeSegItem());
		List<SelectItem> selectItems = new ArrayList<>();
		SelectItem selectItem = null;
		for (EsdcTimeSegItem esdcTimeSegItem : esdcTimeSegList) {
			selectItem = new SelectItem();
			selectItem.setValue(esdcTimeSegItem.getId());
			selectItem.setText(esdcTimeSegItem.getName());
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}

	/**
	 * 名称重复校验
	 * @param name
	 * @return
	 */
	@Override
	public String isExist(String name) {
		// Returns the string "true" when no segment has this name, meaning the name may be used,
		// and "false" when one does. For example, an unused name makes getItemByName return null,
		// so the reply is "true".
		return String.valueOf(Objects.isNull(esdcTimeSegService.getItemByName(name)));
	}

}
