/*
 * Serves the card-kind pages and the remote calls behind them, passing all storage work to the
 * card-kind service. The edit form and the max-money check both read the "pos.highLimit" system
 * parameter, so a new card kind starts at that limit and a submitted maximum is checked against
 * it. Other methods save, delete, list by page, build a select list or a tree, and report whether
 * a code is unused.
 */
package com.quanetia.zkbiosecurity.pos.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.pos.remote.PosCardKindRemote;
import com.quanetia.zkbiosecurity.pos.service.PosCardKindService;
import com.quanetia.zkbiosecurity.pos.service.PosSystemParamService;
import com.quanetia.zkbiosecurity.pos.vo.PosCardKindItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PosCardKindController extends BaseController implements PosCardKindRemote{

	@Autowired
	private PosCardKindService posCardKindService;
	@Autowired
	private PosSystemParamService posSystemParamService;
	
	@RequiresPermissions("pos:cardKind")
	public ModelAndView index() {
		return new ModelAndView("pos/cardKind/posCardKind");
	}
	
	@RequiresPermissions("pos:cardKind:edit")
	public ModelAndView edit(String id) {
		// A non-blank id loads the stored card kind. Otherwise a blank item is built with its max
		// money preset to the parsed high limit, and the raw limit string is also exposed to the
		// view.
		if(StringUtils.isNotBlank(id)){
			request.setAttribute("item",posCardKindService.getItemById(id));
		} else {
			PosCardKindItem item = new PosCardKindItem();
			String highLimit = posSystemParamService.getValByName("pos.highLimit");
			item.setMaxMoney(Double.valueOf(highLimit));
			request.setAttribute("item",item);
			request.setAttribute("highLimit",highLimit);
		}
		
		return new ModelAndView("pos/cardKind/editPosCardKind");
	}

	@Override
	@RequiresPermissions("pos:cardKind:edit")
	@LogRequest(module="pos_module", object="pos_leftMenu_icCard",opType="common_op_edit",requestParams="name",opContent="common_name")
	public ZKResultMsg save(PosCardKindItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// The service persists the item, and the empty result message is localized before it is
		// returned.
		posCardKindService.saveItem(item);
        return I18nUtil.i18nMsg(res);
	}

	@RequiresPermissions("pos:cardKind:refresh")
	public DxGrid list(PosCardKindItem codition) {
		// Page number and size come from the BaseController request state, and the condition's
		// class tells GridUtil how to map pager rows into grid columns.
		Pager pager = posCardKindService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager,codition.getClass());
	}

	@Override
	@RequiresPermissions("pos:cardKind:del")
	@LogRequest(module="pos_module", object="pos_leftMenu_icCard",opType="common_op_del",requestParams="names",opContent="common_name")
	public ZKResultMsg delete(String ids) {
		// All selected ids arrive in one string and go to the service unsplit.
		posCardKindService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	@Override
	public ZKResultMsg getCardKindList(){
		List<SelectItem> items = posCardKindService.getCardKindList();
		return new ZKResultMsg(items);
	}

	@Override
	public String validCode(String code) {
		PosCardKindItem item = posCardKindService.getItemByCode(code);
		// The answer is "true" only when no card kind has this code, so it means the code is free.
		boolean rs = (item ==null)?true:false;
		return rs+"";
	}
	
	public TreeItem tree() {
		// An empty condition item is passed in order to fetch card kinds.
		List<PosCardKindItem> posCardKindItems = posCardKindService.getByCondition(new PosCardKindItem());
		List<TreeItem> items = new ArrayList<TreeItem>();
		TreeItem item = null;
		for (PosCardKindItem posCardKind : posCardKindItems) {
			// Each node gets only an id and a name, with no parent set.
			item = new TreeItem();
			item.setId(posCardKind.getId());
			item.setText(posCardKind.getName());
			items.add(item);
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		// The built list is wrapped under a root node with id "0".
		return new TreeItem("0", treeItems);
	}

	@Override
	public Boolean validMaxMoney(String maxMoney) {
		String highLimit = posSystemParamService.getValByName("pos.highLimit");
		if (StringUtils.isBlank(maxMoney)) {
			return false;
		}
		Double aDouble;
		try {
			aDouble = Double.valueOf(maxMoney);
		} catch (NumberFormatException e) {
			return false;
		}
		// The limit is inclusive: with a high limit of "500", "500" passes and "500.01" fails.
		// Empty or non-numeric input returns false.
		return  aDouble<=Double.valueOf(highLimit);
	}
}
