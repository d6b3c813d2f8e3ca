/*
 * Serves the decoder-linkage pages: index and edit return views, and save, list, delete and
 * getLinkList hand their work to VmsLinkService. edit and save share the vms:link:edit permission,
 * list requires vms:link:refresh and delete requires vms:link:del.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsLinkRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLinkService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLinkItem;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * vms联动
*/
@Controller
public class VmsLinkController extends BaseController implements VmsLinkRemote {
	
	@Autowired
	private VmsLinkService  vmsLinkService;
	
	@RequiresPermissions("vms:link")
	public ModelAndView index() {
		return new ModelAndView("vms/link/vmsLink");
	}
	
	/**
	  * 新建解码器联动
	 */
	@RequiresPermissions("vms:link:edit")
	public ModelAndView edit(String id) {
		// Only a non-blank id loads an existing item into the request; otherwise the edit view
		// receives no item.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", vmsLinkService.getItemById(id));
		}
		return new ModelAndView("vms/link/editVmsLink");
	}
	
	/**
	 * 保存解码器联动
	 */
	@RequiresPermissions("vms:link:edit")
	public ZKResultMsg save(VmsLinkItem item) {
       
		ZKResultMsg res = new ZKResultMsg();
		
		// The service result is not read. The reply is the fresh ZKResultMsg built above, so
		// success is reported whenever saveItem does not throw.
		vmsLinkService.saveItem(item);
		
		return I18nUtil.i18nMsg(res);
	}
	
	@RequiresPermissions("vms:link:refresh")
	public DxGrid list(VmsLinkItem codition) {

		Pager page = vmsLinkService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());

		// codition must be non-null, because its class is read for the grid conversion.
		return GridUtil.convert(page, codition.getClass());
	}
	
	/**
	 * 删除解码器联动信息
	 */
	@RequiresPermissions("vms:link:del")
	public ZKResultMsg delete(String ids) {
		ZKResultMsg retMsg = new ZKResultMsg();
		vmsLinkService.deleteByIds(ids);
		return I18nUtil.i18nMsg(retMsg);
	}
	
	/**
	 * 获取解码器联动下拉列表
	 */
	public ZKResultMsg getLinkList(){
		ZKResultMsg res = new ZKResultMsg();
		try{
			// Any exception is printed and turned into a ZKBusinessException with the translated
			// common_op_failed text.
			res.setData(vmsLinkService.getLinkList());
		}catch (Exception e) {
			e.printStackTrace();
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}
		return I18nUtil.i18nMsg(res);
	}

}
