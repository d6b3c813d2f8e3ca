/*
 * Serves the decoder pages and actions: the list and edit views, saving, paged listing, deleting,
 * searching the network for decoders and building the decoder tree. Each handler hands its work to
 * VmsDecoderService and returns a view name, a DxGrid or a ZKResultMsg, which is localized through
 * I18nUtil for save and delete. Permissions are checked on every handler except search and
 * decoderTree. The edit view is prepared through request attributes that the chosen page reads.
 */
package com.quanetia.zkbiosecurity.vms.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.Tree;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ClassUtil;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.vms.remote.VmsDecoderRemote;
import com.quanetia.zkbiosecurity.vms.service.VmsDecoderService;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class VmsDecoderController extends BaseController implements VmsDecoderRemote{

    @Autowired
    private VmsDecoderService vmsDecoderService;
    /**
     * 跳到解码器页面
     * @return ModelAndView
     */
    @Override
    @RequiresPermissions("vms:decoder")
    public ModelAndView index() {
    	return new ModelAndView("vms/decoder/vmsDecoder");
    }

    @Override
	@RequiresPermissions("vms:decoder:edit")
	public ModelAndView edit(String id) {
    	// A non-blank id is passed to getDecoderInformationByName as the lookup key. The loaded
    	// item and the status "edit" then become request attributes for the view.
    	if(StringUtils.isNotBlank(id)) {
    		VmsDecoderItem vmsDecoderItem = vmsDecoderService.getDecoderInformationByName(id);
    		request.setAttribute("item", vmsDecoderItem);
        	request.setAttribute("status", "edit");
    	}
    	// The type parameter picks the page. "searchDev" returns the search page at once.
    	// "searchAddDecoder" prefills a new item from the request's port, IP and serial, replacing
    	// any item set above. Any other value, or none, opens the edit form.
    	String type = request.getParameter("type");
		if(StringUtils.isNotBlank(type) && "searchDev".equals(type)) {
			return new ModelAndView("vms/decoder/vmsDecoderSearch");
		} else if(StringUtils.isNotBlank(type) && "searchAddDecoder".equals(type)) {
			//从搜索设备中添加设备
			VmsDecoderItem vmsDecoderItem = new VmsDecoderItem();
			vmsDecoderItem.setDecoderPort(request.getParameter("decoderPort"));
			vmsDecoderItem.setDecoderIp(request.getParameter("decoderIp"));
			vmsDecoderItem.setDecoderSerial(request.getParameter("decoderSerial"));
			request.setAttribute("item", vmsDecoderItem);
			request.setAttribute("type", type);
		}
		return new ModelAndView("vms/decoder/editVmsDecoder");
	}

    /**
     *统一保存新增或者修改的解码器
     * @param item
     * @return ZKResultMsg
     */
    @Override
	@RequiresPermissions("vms:decoder:edit")
	@LogRequest(module = "vms_module", object = "vms_decoder", opType = "common_op_edit", opContent = "vms_decoder_decoder_name", requestParams = "decoderName")
    public ZKResultMsg save(VmsDecoderItem item) {
        // The status request parameter goes to the service together with the item, and the
        // service's message is localized before it is returned.
        ZKResultMsg res = vmsDecoderService.save(item, request.getParameter("status"));
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 获取数据库解码器信息列表
     * @param codition
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("vms:decoder:refresh")
    public DxGrid list(VmsDecoderItem codition) {
        // Page number and size come from BaseController. codition must be non-null, because its
        // runtime class is passed to GridUtil.convert to build the grid.
        Pager pager = vmsDecoderService.getVmsDecoderList(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除解码器
     * @param ids
     * @return ZKResultMsg
     */
    @Override
	@RequiresPermissions("vms:decoder:del")
	@LogRequest(module = "vms_module", object = "vms_decoder", opType = "common_op_del", opContent = "vms_decoder_decoder_name", requestParams = "decoderName")
    public ZKResultMsg delete(String ids) {
    	ZKResultMsg retMsg = vmsDecoderService.delete(ids);
        return I18nUtil.i18nMsg(retMsg);
    }

    /**
     * 搜索解码器设备
     * @return ZKResultMsg
     */
    @Override
	@LogRequest(module = "vms_module", object = "vms_decoder", opType = "common_dev_searchDev", opContent = "common_dev_searchDev")
    public ZKResultMsg search() {
        // nowTime is echoed back unchanged. devCount and devData are added only when
        // searchDecoder(0) reports true, so a failed search returns a message carrying just
        // nowTime.
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("nowTime", request.getParameter("nowTime"));
        if (vmsDecoderService.searchDecoder(0)) {
            List<Map<String, Object>> devMap = vmsDecoderService.getDecoder();
            infoMap.put("devCount", devMap.size());
            infoMap.put("devData", devMap);
        }
        return new ZKResultMsg(infoMap);
    }

    /**
     * 获取解码器树
     * @return TreeItem
     */
    @Override
	public TreeItem decoderTree() {
		// TreeBuilder links the flat service items into a hierarchy keyed by String ids. The
		// resulting roots are returned as children of a node with id "0".
		List<TreeItem> items = vmsDecoderService.getDecoderTree();
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        Tree tree = new Tree(treeItems);
        ClassUtil.beanToXml(tree, Tree.class);
        return new TreeItem("0",treeItems);
	}


}
