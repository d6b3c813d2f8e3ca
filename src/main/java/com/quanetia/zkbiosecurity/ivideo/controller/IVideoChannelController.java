/*
 * Serves the video channel pages: the list view, paged grid data, the edit form, saving, deleting,
 * name and camera id uniqueness checks, and the channel picker for one control entity. Each
 * handler delegates to the channel service and hands results to the view, either as request
 * attributes or as a converted grid. The picker view combines the entity looked up through the
 * control-entity service with the channel ids already bound to it, which come from the binding
 * service.
 */
package com.quanetia.zkbiosecurity.ivideo.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.ivideo.remote.IVideoChannelRemote;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannel2ControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoChannelService;
import com.quanetia.zkbiosecurity.ivideo.service.IVideoControlEntityService;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoChannelItem;
import com.quanetia.zkbiosecurity.ivideo.vo.IVideoControlEntityItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class IVideoChannelController extends BaseController implements IVideoChannelRemote {
    @Autowired
    private IVideoChannelService iVideoChannelService;
    @Autowired
    private IVideoControlEntityService iVideoControlEntityService;
    @Autowired
    private IVideoChannel2ControlEntityService channel2EntityService;

    @Override
    @RequiresPermissions("iVideo:channel")
    public ModelAndView index() {
        return new ModelAndView("ivideo/channel/iVideoChannel");
    }

    @Override
    @RequiresPermissions("iVideo:channel:refresh")
    public DxGrid list(IVideoChannelItem condition) {
        // Page number and size come from the base controller. The grid is built from the pager
        // using the condition's runtime class, so the row type matches the filter object.
        Pager pager = iVideoChannelService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    @RequiresPermissions("iVideo:channel:edit")
    public ModelAndView edit(String id) {
        // A blank id renders the same view without setting an item attribute.
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", iVideoChannelService.getItemById(id));
        }
        return new ModelAndView("ivideo/channel/editIVideoChannel");
    }

    @Override
    @RequiresPermissions({"iVideo:channel:add", "iVideo:channel:edit"})
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_vidChannel", opType = "common_op_edit", requestParams = "name", opContent = "common_name")
    public ZKResultMsg save(IVideoChannelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        iVideoChannelService.saveItem(item);
        return res;
    }

    @Override
    public boolean isExist(IVideoChannelItem item) {
        // The name is read from the raw request parameter, not from the bound item. A blank name
        // returns true without a service call.
        String name = request.getParameter("name");
        if (StringUtils.isNotBlank(name)) {
            return iVideoChannelService.isExist(name);
        }
        return true;
    }

    @Override
    public boolean isExistCameraId(IVideoChannelItem item) {
        // Same pattern as isExist: the camera id is taken from the request, and a blank value
        // gives true without a lookup.
        String cameraId = request.getParameter("cameraId");
        if (StringUtils.isNotBlank(cameraId)) {
            return iVideoChannelService.isExistCameraId(cameraId);
        }
        return true;
    }

    @Override
    @RequiresPermissions("iVideo:channel:del")
    @LogRequest(module = "docking_third_party", object = "docking_leftMenu_vidChannel", opType = "common_op_del", requestParams = "names", opContent = "common_name")
    public ZKResultMsg del(String ids) {
        // Blank ids skip deletion but still return a localised result message.
        if (StringUtils.isNotBlank(ids)) {
            iVideoChannelService.deleteByIds(ids);
        }
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ModelAndView getChannelByEntityId() {
        String entityId = request.getParameter("entityId");
        // getEntityName is called on the looked-up item directly, so entityId must resolve to an
        // existing item.
        IVideoControlEntityItem controlEntityItem = iVideoControlEntityService.getItemById(entityId);
        request.setAttribute("entityId", entityId);
        request.setAttribute("entityName", controlEntityItem.getEntityName());

        List<String> channel2EntityIds = channel2EntityService.getBindChannelIdsByEntityId(entityId);
        // Bound channel ids are joined with commas, so ids a and b become "a,b". No bound channels
        // yields an empty string.
        request.setAttribute("value", StringUtils.join(channel2EntityIds.toArray(), ","));

        return new ModelAndView("ivideo/channel/iVideoChannelSelectContent");
    }
}
