/*
 * Manages device alarm events: the page, edit form, save, delete and an authorization-filtered
 * grid all delegate to EleDeviceEventService. The service's set of event names also feeds a
 * one-level tree and a searchable selector grid. Both show the translated name but keep the raw
 * event name as the id, so selections map back to stored keys. The selector is filtered and paged
 * in memory here rather than by the service.
 */
package com.quanetia.zkbiosecurity.ele.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ele.remote.EleDeviceEventRemote;
import com.quanetia.zkbiosecurity.ele.service.EleDeviceEventService;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventItem;
import com.quanetia.zkbiosecurity.ele.vo.EleDeviceEventSelectItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class EleDeviceEventController extends BaseController implements EleDeviceEventRemote {
    @Autowired
    private EleDeviceEventService eleDeviceEventService;

    @RequiresPermissions("ele:deviceEvent")
    public ModelAndView index(){
        return new ModelAndView("ele/deviceEvent/eleDeviceEvent");
    }

    @RequiresPermissions("ele:deviceEvent:edit")
    public ModelAndView edit(String id){
        if (StringUtils.isNotBlank(id)){
            // When an id is given, the existing record is exposed to the view as "item"; a blank
            // id opens an empty form for a new event.
            request.setAttribute("item", eleDeviceEventService.getItemById(id));
        }
        return new ModelAndView("ele/deviceEvent/editEleDeviceEvent");
    }

    /**
     * 保存设备报警事件
     */
    @RequiresPermissions("ele:deviceEvent:edit")
    public ZKResultMsg save(EleDeviceEventItem item){
        ZKResultMsg res = new ZKResultMsg();
        // The response is a fresh default message; an exception thrown by saveItem propagates
        // instead of being reported in it.
        eleDeviceEventService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    @RequiresPermissions("ele:deviceEvent:refresh")
    public DxGrid list(EleDeviceEventItem condition){
        Pager pager = eleDeviceEventService.loadPagerByAuthFilter(request.getSession().getId(), condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    /**
     * 删除设备报警
     */
    @RequiresPermissions("ele:deviceEvent:del")
    public ZKResultMsg del(String ids){
        eleDeviceEventService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    public TreeItem tree(){
        Set<String> eventList = eleDeviceEventService.getAllEventNameSet();
        List<TreeItem> items = new ArrayList<>();
        // Each event name becomes a direct child of root "0", with the raw name as id and its
        // translation as display text.
        for(String eventName : eventList){
            TreeItem item = new TreeItem();
            item.setId(eventName);
            item.setText(I18nUtil.i18nCode(eventName));
            item.setParent(new TreeItem("0"));
            items.add(item);
        }
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class)
                .buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    /**
     * 获取所有的设备事件
     */
    @Override
    public DxGrid listSelect(EleDeviceEventSelectItem condition) {
        Pager pager = new Pager();
        int pageNo = getPageNo();
        int pageSize = getPageSize();
        Set<String> eventList = eleDeviceEventService.getAllEventNameSet();
        String name = null;
        List<EleDeviceEventSelectItem> items = new ArrayList<>();
        EleDeviceEventSelectItem item = null;
        for(String eventName : eventList){
            name = I18nUtil.i18nCode(eventName);
            // The name filter matches the translated text with a case-sensitive contains, so the
            // search runs against what the user sees, not the stored key.
            if(StringUtils.isNotBlank(condition.getName())) {
                if(name.contains(condition.getName())) {
                    item = new EleDeviceEventSelectItem();
                    item.setName(name);
                    item.setId(eventName);
                    items.add(item);
                }
            } else {
                item = new EleDeviceEventSelectItem();
                item.setName(name);
                item.setId(eventName);
                items.add(item);
            }
        }
        // Paging is done here with a zero-based page number: pageNo 1 and pageSize 20 give indexes
        // 20 to 39, and with 25 matches only items 20 to 24 are copied.
        int beginIndex = pageNo * pageSize;
        int endIndex = (pageNo + 1) * pageSize - 1;
        List<EleDeviceEventSelectItem> data = new ArrayList<>();
        for(int i = beginIndex; i <= endIndex; i++){
            if(items.size() <= i){
                break;
            }
            data.add(items.get(i));
        }
        pager.setPage(pageNo);
        pager.setSize(pageSize);
        // The total is the count after name filtering, not the size of the page slice, so the grid
        // can work out its page count.
        pager.setTotal(items.size());
        pager.setData(data);
        return GridUtil.convert(pager, condition.getClass());
    }
}
