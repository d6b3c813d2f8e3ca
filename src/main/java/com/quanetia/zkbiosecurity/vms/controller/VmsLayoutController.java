/*
 * Backs the VMS layout screens. index and edit return view names, while list, layoutTree,
 * getScreenStyle and validName return data for those views. Each data call goes to
 * VmsLayoutService. The edit page also reads global settings from VmsParamsService and one account
 * from VmsUserService. save and delete change data, so they are guarded by the vms:layout:edit and
 * vms:layout:del permissions, recorded through LogRequest, and their results pass through
 * I18nUtil.i18nMsg before returning; page number and size for list come from the inherited
 * BaseController.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.exception.ZKBusinessException;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsLayoutRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsLayoutService;
import com.quanetia.zkbiosecurity.vms.service.VmsParamsService;
import com.quanetia.zkbiosecurity.vms.service.VmsUserService;
import com.quanetia.zkbiosecurity.vms.vo.VmsLayoutItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsUserItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * vms布局设置Controller
*/
@Controller
public class VmsLayoutController extends BaseController implements VmsLayoutRemote {
	
	@Autowired
	private VmsLayoutService vmsLayoutService;
	
	@Autowired
    private VmsUserService vmsUserService;
	
	@Autowired
	private VmsParamsService vmsParamsService;
	
	/**
	 * 布局置设主界面Controller
	 */
	@RequiresPermissions("vms:layout")
    public ModelAndView index() {
        return new ModelAndView("vms/layout/vmsLayout");
    }
	
	/**
	 * 获取布局设置列表
	 * @param condition
	 */
	public DxGrid list(VmsLayoutItem condition) {
		// Page number and size are read through the inherited getters, and the condition's runtime
		// class is handed to GridUtil.convert with the page, so condition must be non-null.
		Pager pager = vmsLayoutService.getLayoutsByPage(condition, this.getPageNo(), this.getPageSize());
		return GridUtil.convert(pager, condition.getClass());
	}

	/**
	 * 获取布局设置树
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public TreeItem layoutTree() {
		// The service returns a flat node list, and TreeBuilder links it into parent and child
		// lists using String ids.
		List<TreeItem> items = vmsLayoutService.getLayoutTree();
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class,String.class).buildToTreeList(items);
        
        Tree tree = new Tree(treeItems);
        ClassUtil.beanToXml(tree, Tree.class);
        
        // Top-level nodes are wrapped under a root with id "0", so the client gets one root even
        // when the service returns no nodes; in that case the root simply has no children.
        return new TreeItem("0", treeItems);
	}

	/**
	 * 编辑新建布局页面Controller
	 * @param id
	 */
	@RequiresPermissions("vms:layout:edit")
    public ModelAndView edit(String id) {
		// Only a non-blank id loads an existing layout into the item attribute; a blank or missing
		// id leaves item unset, which the edit view treats as a new layout.
		if (StringUtils.isNotBlank(id)) {
			request.setAttribute("item", vmsLayoutService.getItemById(id));
		}
		
		Map<String,String> vmsParams = vmsParamsService.getVmsParams();
		
		// Looks up the account named admin and passes its login password to the view as
		// activeXPwd. That account must exist, since the result is dereferenced without a check.
		VmsUserItem vmsUserItem = vmsUserService.getByUserName("admin");
		request.setAttribute("activeXPwd", vmsUserItem.getLoginPwd());
		request.setAttribute("vmsParams", vmsParams);
		
        return new ModelAndView("vms/layout/editVmsLayout");
    }
	
	 /**
	  * 保存新建的布局
	 * @param item
	 */
	@RequiresPermissions("vms:layout:edit")
	@LogRequest(module = "vms_module", object = "vms_layout", opType = "common_op_edit",requestParams="name",opContent="vms_layout_name")
	public ZKResultMsg save(VmsLayoutItem item) {
		ZKResultMsg resultMsg = null;

		try {
			// Any exception from saveItem is logged at info level and replaced by a
			// ZKBusinessException carrying the translated common_op_failed text, so the caller
			// never receives the original cause.
			resultMsg = vmsLayoutService.saveItem(item);
		} catch (Exception e) {
			log.info("save exception" + e);
			throw new ZKBusinessException(I18nUtil.i18nCode("common_op_failed"));
		}

		// On success the service's own message is translated and returned, rather than a fresh
		// default one.
		return I18nUtil.i18nMsg(resultMsg);
	}

	/**
	 * 删除布局
	 * @param ids
	 */
	@RequiresPermissions("vms:layout:del")
	@LogRequest(module = "vms_module", object = "vms_layout", opType = "common_op_del",requestParams="ids",opContent="vms_layout_name")
	public ZKResultMsg delete(@RequestParam("ids")String ids) {
		// ids is passed on exactly as received in the required ids parameter, and the reply is a
		// default ZKResultMsg, so success is reported whenever deleteByIds returns without
		// throwing.
		vmsLayoutService.deleteByIds(ids);
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}

	/**
	 * 获取布局屏幕样式
	 */
	public ZKResultMsg getScreenStyle() {
		// Builds a fixed list of 23 options, 14 normal-screen followed by 9 wide-screen. Each
		// value has the form "<window count>#<style>", where style 0 means normal and 1 means
		// wide. For example, "9#0" is labelled with the normal text plus " 9" and uses
		// vms_9window_a.png.
		List<SelectItem> items = new ArrayList<SelectItem>();
		
		// Both style labels are translated once and reused as the prefix of every option label.
		String normalScreen = I18nUtil.i18nCode("vms_screen_style_0");
		String wideScreen = I18nUtil.i18nCode("vms_screen_style_1");
		SelectItem n10 = new SelectItem(normalScreen + " 1", "1#0");
		// Image paths are relative URLs that climb three directories, so they resolve against the
		// page that renders the options.
		n10.setImg("../../../images/vms_1window_a.png");
		items.add(n10);
		SelectItem n40 = new SelectItem(normalScreen + " 4", "4#0");
		n40.setImg("../../../images/vms_4window_a.png");
		items.add(n40);
		SelectItem n60 = new SelectItem(normalScreen + " 6", "6#0");
		n60.setImg("../../../images/vms_6window_a.png");
		items.add(n60);
		SelectItem n80 = new SelectItem(normalScreen + " 8", "8#0");
		n80.setImg("../../../images/vms_8window_a.png");
		items.add(n80);
		SelectItem n90 = new SelectItem(normalScreen + " 9", "9#0");
		n90.setImg("../../../images/vms_9window_a.png");
		items.add(n90);
		SelectItem n100 = new SelectItem(normalScreen + " 10", "10#0");
		n100.setImg("../../../images/vms_10window_a.png");
		items.add(n100);
		SelectItem n130 = new SelectItem(normalScreen + " 13", "13#0");
		n130.setImg("../../../images/vms_13window_a.png");
		items.add(n130);
		SelectItem n160 = new SelectItem(normalScreen + " 16", "16#0");
		n160.setImg("../../../images/vms_16window_a.png");
		items.add(n160);
		SelectItem n170 = new SelectItem(normalScreen + " 17", "17#0");
		n170.setImg("../../../images/vms_17window_a.png");
		items.add(n170);
		SelectItem n210 = new SelectItem(normalScreen + " 21", "21#0");
		n210.setImg("../../../images/vms_21window_a.png");
		items.add(n210);
		SelectItem n250 = new SelectItem(normalScreen + " 25", "25#0");
		n250.setImg("../../../images/vms_25window_a.png");
		items.add(n250);
		SelectItem n360 = new SelectItem(normalScreen + " 36", "36#0");
		n360.setImg("../../../images/vms_36window_a.png");
		items.add(n360);
		SelectItem n490 = new SelectItem(normalScreen + " 49", "49#0");
		n490.setImg("../../../images/vms_49window_a.png");
		items.add(n490);
		SelectItem n640 = new SelectItem(normalScreen + " 64", "64#0");
		n640.setImg("../../../images/vms_64window_a.png");
		items.add(n640);
		
		// Wide options use K-prefixed images and their own counts. Counts 4, 6, 9, 16 and 36
		// appear in both groups and differ only in the #0 or #1 suffix; for example, "9#1" maps to
		// vms_K9window_a.png.
		SelectItem w41 = new SelectItem(wideScreen + " 4", "4#1");
		w41.setImg("../../../images/vms_K4window_a.png");
		items.add(w41);
		SelectItem w61 = new SelectItem(wideScreen + " 6", "6#1");
		w61.setImg("../../../images/vms_K6window_a.png");
		items.add(w61);
		SelectItem w71 = new SelectItem(wideScreen + " 7", "7#1");
		w71.setImg("../../../images/vms_K7window_a.png");
		items.add(w71);
		SelectItem w91 = new SelectItem(wideScreen + " 9", "9#1");
		w91.setImg("../../../images/vms_K9window_a.png");
		items.add(w91);
		SelectItem w121 = new SelectItem(wideScreen + " 12", "12#1");
		w121.setImg("../../../images/vms_K12window_a.png");
		items.add(w121);
		SelectItem w161 = new SelectItem(wideScreen + " 16", "16#1");
		w161.setImg("../../../images/vms_K16window_a.png");
		items.add(w161);
		SelectItem w241 = new SelectItem(wideScreen + " 24", "24#1");
		w241.setImg("../../../images/vms_K24window_a.png");
		items.add(w241);
		SelectItem w361 = new SelectItem(wideScreen + " 36", "36#1");
		w361.setImg("../../../images/vms_K36window_a.png");
		items.add(w361);
		SelectItem w481 = new SelectItem(wideScreen + " 48", "48#1");
		w481.setImg("../../../images/vms_K48window_a.png");
		items.add(w481);
		
		return new ZKResultMsg(items);
	}

	/**
	 * 验证布局名
	 * @param name
	 */
	public String validName(String name) {
		// The given name is looked up through getItemById, and the result is returned as the plain
		// string "true" when nothing is found (the name is free) and "false" otherwise.
		VmsLayoutItem item = vmsLayoutService.getItemById(name);
        boolean rs = item == null;
        return rs+"";
	}
	
}
