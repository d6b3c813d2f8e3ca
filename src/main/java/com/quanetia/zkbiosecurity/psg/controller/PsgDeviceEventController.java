/*
 * Handles the device event pages: listing events under the session's data permissions, editing and
 * saving an event, attaching a sound file to several events, and two read-only pickers, a tree and
 * a paged select grid, both built from the distinct event names. Event names double as i18n keys,
 * so the pickers show translated text while keeping the raw name as the id. Paging for the select
 * grid is done in memory here rather than by the service.
 */
package com.quanetia.zkbiosecurity.psg.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.psg.remote.PsgDeviceEventRemote;
import com.quanetia.zkbiosecurity.psg.service.PsgDeviceEventService;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgDeviceEventSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class PsgDeviceEventController extends BaseController implements PsgDeviceEventRemote{
    
	@Autowired
    private PsgDeviceEventService psgDeviceEventService;
	
	
    /**
     * 展示设备事件界面
     */
    @RequiresPermissions("psg:deviceEvent")
    @Override
    public ModelAndView index() {
        return new ModelAndView("psg/deviceEvent/psgDeviceEvent");
    }

    /**
     * 设备事件编辑界面
     */
    @Override
    @RequiresPermissions("psg:deviceEvent:edit")
    public ModelAndView edit(String id) {
        if (StringUtils.isNotBlank(id)) {
            // This is an edit-only view; a blank id leaves the item attribute unset.
            request.setAttribute("item", psgDeviceEventService.getItemById(id));
        }
        return new ModelAndView("psg/deviceEvent/editPsgDeviceEvent");
    }

    /**
     * 保存设备事件.
     */
    @Override
    @RequiresPermissions(value = "psg:deviceEvent:edit")
    @LogRequest(module = "psg_module",object = "common_leftMenu_event", opType = "common_op_edit", requestParams = "name",opContent = "common_event_name")
    public ZKResultMsg save(PsgDeviceEventItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // opType and syncAllDevice are read as raw request parameters rather than bound to the
        // item, and are passed unchanged to the service, which decides what they do.
        String fileOpType=request.getParameter("opType");
        String syncAllDevice = request.getParameter("syncAllDevice");
        psgDeviceEventService.saveItem(item,fileOpType,syncAllDevice);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * 进行数据表格中的查询请求
     */
    @Override
    @RequiresPermissions("psg:deviceEvent:refresh")
    public DxGrid list(PsgDeviceEventItem condition) {
        // The session id lets the service limit rows to what the current user may see.
        Pager pager = psgDeviceEventService.loadPagerByAuthFilter(request.getSession().getId(),condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 设置语音
     */
	@Override
	@RequiresPermissions("psg:deviceEvent:setSound")
	public ZKResultMsg setSound(String ids) {
		// Blank ids skip the update entirely but still return a normal result message.
		if (StringUtils.isNotBlank(ids)) {
			// The media file's id, name, path, size and suffix arrive as separate string
			// parameters and are passed through without checks here.
			String fileOpType = request.getParameter("opType");
			String baseMediaFileId = request.getParameter("baseMediaFileId");
			String baseMediaFileName = request.getParameter("baseMediaFileName");
			String baseMediaFilePath = request.getParameter("baseMediaFilePath");
			String baseMediaFileSize = request.getParameter("baseMediaFileSize");
			String baseMediaFileSuffix = request.getParameter("baseMediaFileSuffix");
	        psgDeviceEventService.setSound(ids, fileOpType, baseMediaFileId, baseMediaFileName, baseMediaFilePath, baseMediaFileSize, baseMediaFileSuffix);
		}
		return I18nUtil.i18nMsg(new ZKResultMsg());
	}
	
	/**
	 * 获取事件树
	 */
	@Override
	public TreeItem tree() {
		List<PsgDeviceEventItem> eventList = psgDeviceEventService.getAllEventNameDistinct();
		List<TreeItem> items = new ArrayList<TreeItem>();
		for (PsgDeviceEventItem event : eventList) {
			TreeItem item = new TreeItem();
			// The raw event name is the node id and its translation the label, so selection works
			// by key while the user sees localized text.
			item.setId(event.getName());
			item.setText(I18nUtil.i18nCode(event.getName()));
			// Every node gets parent "0", so the builder yields a one-level list that is then
			// wrapped under a root with id "0".
			item.setParent(new TreeItem("0"));
			items.add(item);
		}
		List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
		return new TreeItem("0", treeItems);
	}
	
    /**
     * 事件表格分页查询
     */
    @Override
    public DxGrid listSelect(PsgDeviceEventSelectItem condition) {
        Pager pager = new Pager();
        int pageNo=getPageNo();
        int pageSize=getPageSize();
        Set<String> eventList = psgDeviceEventService.getAllEventNameSet();
        List<PsgDeviceEventSelectItem> items = new ArrayList<PsgDeviceEventSelectItem>();
        PsgDeviceEventSelectItem item = null;
        for (String eventName : eventList) {
        	String name = I18nUtil.i18nCode(eventName);
        	// Filtering uses the translated name, so a search term matches what the user sees
        	// rather than the key; a blank term keeps every name. The match is a case-sensitive
        	// substring test.
        	if(StringUtils.isNotBlank(condition.getName()) && !name.contains(condition.getName())) continue;
        	item = new PsgDeviceEventSelectItem();
        	item.setName(name);
        	item.setId(eventName);
        	items.add(item);
        }
        // In-memory paging with pageNo starting at 0: pageNo 2 and pageSize 10 give indices 20 to
        // 29 inclusive.
        int beginIndex = pageNo * pageSize;
        int endIndex = (pageNo + 1) * pageSize - 1;
        List<PsgDeviceEventSelectItem> data = new ArrayList<PsgDeviceEventSelectItem>();
        for (int i = beginIndex; i <= endIndex; i++) {
            // The loop stops at the end of the filtered list, so the last page may be short and a
            // page past the end is empty.
            if (items.size() > i) {
            	data.add(items.get(i));
            } else {
                break;
            }
        }
        pager.setPage(pageNo);
        pager.setSize(pageSize);
        // Total is the filtered count, not the full name set, so the grid's page count follows the
        // search.
        pager.setTotal(items.size());
        pager.setData(data);
        return GridUtil.convert(pager, condition.getClass());
    }

}
