/*
 * Web controller for attendance auto-export entries. It renders the list and edit pages, saves,
 * pages, deletes, enables and disables entries, and tests an FTP connection, handing all of the
 * work to the injected AttAutoExportService. The FTP password arrives Base64-encoded as a request
 * parameter and is decoded here before it reaches the service, both on save and on test. Each JSON
 * reply is a ZKResultMsg passed through I18nUtil.i18nMsg, which turns its message key into
 * localized text.
 */
package com.quanetia.zkbiosecurity.att.controller;

import com.quanetia.zkbiosecurity.att.remote.AttAutoExportRemote;
import com.quanetia.zkbiosecurity.att.service.AttAutoExportService;
import com.quanetia.zkbiosecurity.att.vo.AttAutoExportItem;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * AttAutoExport控制器
 * 
 */
@Controller
public class AttAutoExportController extends BaseController implements AttAutoExportRemote {

	@Autowired
	private AttAutoExportService attAutoExportService;

	/**
	 * 初始化界面
	 * 
	 * @return
	 */
	@RequiresPermissions(value = { "att:autoExport" })
	@Override
	public ModelAndView index() {
		return new ModelAndView("att/autoExport/attAutoExport");
	}

	/**
	 * 编辑
	 * 
	 * @return
	 */
	@Override
	@RequiresPermissions("att:autoExport:edit")
	public ModelAndView edit(String id) {
		// A non-blank id means an existing entry is being edited, so it is loaded for the form; a
		// null or blank id opens an empty form for a new entry.
		if (StringUtils.isNotBlank(id)) { // 更新
			request.setAttribute("item", attAutoExportService.getItemById(id));
		}
		// The view receives the string "true" or "false", not a boolean, depending on whether the
		// service reports the system mail settings as complete.
		if (attAutoExportService.completeMailInfo()) {
			request.setAttribute("isSetSystemMailParam", "true");
		} else {
			request.setAttribute("isSetSystemMailParam", "false");
		}
		return new ModelAndView("att/autoExport/editAttAutoExport");
	}

	/**
	 * 保存
	 * 
	 * @param item
	 * @return
	 */
	@RequiresPermissions("att:autoExport:edit")
	@Override
	@LogChangeRequest(module = "att_module", object = "att_leftMenu_autoExport", opType = "common_op_edit", vo = AttAutoExportItem.class, service = AttAutoExportService.class)
	public ZKResultMsg save(AttAutoExportItem item) {
		ZKResultMsg res = new ZKResultMsg();
		// A blank password is passed on unchanged. A non-blank one is Base64-decoded and turned
		// into text with the platform default charset, since new String(byte[]) is used.
		if (StringUtils.isNotBlank(item.getFtpPassword())) {
			item.setFtpPassword(new String(Base64Util.decode(item.getFtpPassword())));
		}
		attAutoExportService.saveItem(item);
		// The result is the default ZKResultMsg whenever saveItem returns normally; any outcome
		// detail from the service is not carried into it.
		return I18nUtil.i18nMsg(res);
	}

	/**
	 * 获取列表
	 *
	 * @param condition
	 * @return
	 */
	@Override
	@RequiresPermissions("att:autoExport:refresh")
	public DxGrid list(AttAutoExportItem condition) {
		// The page number and page size come from the paging helpers inherited from
		// BaseController, and the grid conversion uses the condition's runtime class.
		Pager pager = attAutoExportService.getItemsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 删除
	 * 
	 * @param ids
	 * @return
	 */
	@Override
	@RequiresPermissions("att:autoExport:del")
	@LogRequest(module = "att_module", object = "att_leftMenu_autoExport", opType = "common_op_del", requestParams = "ids", opContent = "att_common_id")
	public ZKResultMsg delete(String ids) {
		// The ids string goes to the service as received; no relation check is made here before
		// deleting.
		attAutoExportService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 启用
	 * 
	 * @param ids
	 * @return
	 */
	@Override
	@RequiresPermissions("att:autoExport:enable")
	public ZKResultMsg enable(String ids) {
		attAutoExportService.enable(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 禁用
	 * 
	 * @param ids
	 * @return
	 */
	@Override
	@RequiresPermissions("att:autoExport:disable")
	public ZKResultMsg disable(String ids) {
		attAutoExportService.disable(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * ftp连接测试
	 * 
	 * @return
	 */

	@Override
	public ZKResultMsg ftpTest(String sendFormat,String ftpUrl,int ftpPort,String ftpUsername,String ftpPassword) {
		ZKResultMsg zkResultMsg = new ZKResultMsg();
		try {
			// Decoding sits inside the try, so an exception thrown while decoding ends in the same
			// "att_autoExport_ftpFail" reply as a failed connection.
			ftpPassword = new String(Base64Util.decode(ftpPassword));
			boolean b = attAutoExportService.ftpTest(sendFormat,ftpUrl,ftpPort,ftpUsername,ftpPassword);
			// On success only the message is set, and ret keeps whatever default new ZKResultMsg()
			// gives it; on failure ret becomes "fail".
			if(!b){
				zkResultMsg.setRet("fail");
				zkResultMsg.setMsg("att_autoExport_ftpFail");
			}else{
				zkResultMsg.setMsg("att_autoExport_ftpSuccess");
			}
		} catch (Exception e) {
			// The stack trace goes only to the log. The caller gets the same reply as a false test
			// result, so both failure paths look alike.
			log.error("exception = ", e);
			zkResultMsg.setRet("fail");
			zkResultMsg.setMsg("att_autoExport_ftpFail");
		}
		return I18nUtil.i18nMsg(zkResultMsg);
	}

}
