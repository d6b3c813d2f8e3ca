/*
 * Serves the event type pages: a grid of terminal attribute events, a tree of event names, and an
 * edit form whose save is audit-logged through LogChangeRequest. The grid narrows its query to the
 * user resolved from the session id through AuthUserService, when one is found. The tree is built
 * from the service's set of event names, all placed under a single root.
 */
package com.quanetia.zkbiosecurity.iot.web.controller;

import com.quanetia.zkbiosecurity.auth.service.AuthUserService;
import com.quanetia.zkbiosecurity.base.annotation.LogChangeRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.format.TreeBuilder;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ene.remote.EneEventTypeRemote;
import com.quanetia.zkbiosecurity.ene.service.EneEventTypeService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrEventItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

/**
 * 事件类型
 */
@Controller
public class EneEventTypeController extends BaseController implements EneEventTypeRemote {
    @Autowired
    private EneEventTypeService eneEventTypeService;
    @Autowired
    private AuthUserService authUserService;
    
    @Override
    @RequiresPermissions("ene:eventType")
    public ModelAndView index() {
        return new ModelAndView("ene/event/eneEventType");
    }

    @Override
    @RequiresPermissions("ene:eventType:refresh")
    public DxGrid list(EneTerminalAttrEventItem condition) {
        String sessionId = request.getSession().getId();
        // If no user can be resolved for the session, userId stays unset on the condition and the
        // query runs without that restriction.
        String userId = authUserService.getUserIdBySessionId(sessionId);
        if (StringUtils.isNotBlank(userId)) {
            condition.setUserId(userId);
        }
        Pager pager = eneEventTypeService.getItemsByPage(condition,getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public TreeItem tree() {
        Set<String> eventList = eneEventTypeService.getAllEventNameSet();
        List<TreeItem> items = new ArrayList<TreeItem>();
        // Each name becomes a leaf whose id is the raw name and whose text is its translation, all
        // parented to the placeholder "0"; the order follows the Set returned by the service.
        for(String eventName: eventList){
            TreeItem item = new TreeItem();
            item.setId(eventName);
            item.setText(I18nUtil.i18nCode(eventName));
            item.setParent(new TreeItem("0"));
            items.add(item);
        }

        // TreeBuilder links the items under their parent ids, and the result is wrapped in a root
        // node with id "0" so the client receives a single tree.
        List<TreeItem> treeItems = TreeBuilder.newTreeBuilder(TreeItem.class, String.class).buildToTreeList(items);
        return new TreeItem("0", treeItems);
    }

    @Override
    @RequiresPermissions("ene:eventType:edit")
    public ModelAndView edit(String id) {
        // Without an id the view gets no item attribute and renders an empty form.
        if (StringUtils.isNotBlank(id)) {
        	EneTerminalAttrEventItem item = eneEventTypeService.getItemById(id);
            request.setAttribute("item", item);
        } 
        return new ModelAndView("ene/event/editEneEventType");
    }

	@Override
	@RequiresPermissions("ene:eventType:edit")
    @LogChangeRequest(module = "ene_module", object = "common_leftMenu_event"
    , opType = "common_op_edit",vo = EneTerminalAttrEventItem.class,service = EneEventTypeService.class)
	public ZKResultMsg save(EneTerminalAttrEventItem item) {
		// The reply is a new default ZKResultMsg, returned untranslated once saveItem completes.
		eneEventTypeService.saveItem(item);
		return new ZKResultMsg();
	}
}
