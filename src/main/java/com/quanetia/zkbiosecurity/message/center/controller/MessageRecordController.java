/*
 * Backs the web message record page through MessageRecordService. The index view receives the
 * supported module names, and the grid returns paged records with each source module translated
 * for display. A record's link and the source module and message type option lists are returned in
 * ZKResultMsg wrappers. Paging values come from BaseController's getters.
 */
package com.quanetia.zkbiosecurity.message.center.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.message.center.remote.MessageRecordRemote;
import com.quanetia.zkbiosecurity.message.center.service.MessageRecordService;
import com.quanetia.zkbiosecurity.message.center.vo.MessageRecordItem;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.ModelAndView;

@RestController
public class MessageRecordController extends BaseController implements MessageRecordRemote {

	@Autowired
	private MessageRecordService messageRecordService;

	@Override
	public ModelAndView index() {
		// The module names are placed on the request so the messageRecord view template can read
		// them while rendering.
		request.setAttribute("supportModuleName", messageRecordService.getSupportModuleName());
		return new ModelAndView("messageCenter/record/messageRecord");
	}

	@Override
	public DxGrid list(MessageRecordItem condition) {
		Pager pager = messageRecordService.getItemsByPage(condition, getPageNo(), getPageSize(), getLimitCount());
		List<MessageRecordItem> messageRecordItems = (List<MessageRecordItem>) pager.getData();
		for (MessageRecordItem item : messageRecordItems) {
			// The stored source module is overwritten with its translation, found under the value
			// plus "_module": a value "acc" is looked up as "acc_module". The pager's items change
			// in place.
			item.setSourceModule(I18nUtil.i18nCode(item.getSourceModule()+"_module"));
		}
		// condition.getClass() supplies the item type GridUtil converts to, and getPageList() is
		// passed alongside the pager holding the translated items.
		return GridUtil.convert(pager, condition.getClass(), getPageList());
	}

	@Override
	public ZKResultMsg getEditUrlById(String id) {
		// A success result is returned even when no record matches; in that case the message keeps
		// its default and carries no link.
		ZKResultMsg res = ZKResultMsg.successMsg();
		MessageRecordItem recordItem = messageRecordService.getItemById(id);
		if (recordItem != null) {
			res.setMsg(recordItem.getHref());
		}
		return res;
	}

	@Override
	public ZKResultMsg getSourceModuleList() {
		List<SelectItem> selectItems = messageRecordService.getSourceModuleList();
		return new ZKResultMsg(selectItems);
	}

	@Override
	public ZKResultMsg getMsgTypeList() {
		List<SelectItem> selectItems = messageRecordService.getMsgTypeList();
		return new ZKResultMsg(selectItems);
	}
}
