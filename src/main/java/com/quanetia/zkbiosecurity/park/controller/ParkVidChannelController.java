/*
 * Serves the parking module's video-channel pages and JSON endpoints, and each one delegates to
 * ParkVidChannelService. Each result comes back as a view, a DxGrid page or a ZKResultMsg. Paged
 * lists take the page number and size from the inherited BaseController, and several calls pass
 * the HTTP session id to the service along with the query. The lookups by pavilion also put, in
 * the message field, the code of a video module that ModuleInfoService reports as existing.
 * Binding takes two requests: getChannelByEntityId renders a selection view with the entity and
 * its bound channel ids, and bindOrUnbindIvsChannel applies the posted choice.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.remote.ParkVidChannelRemote;
import com.quanetia.zkbiosecurity.park.service.ParkVidChannelService;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkSelectIvsChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkVidChannelItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;
import com.quanetia.zkbiosecurity.system.service.ModuleInfoService;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkVidChannelController extends BaseController implements ParkVidChannelRemote {

    @Autowired
    private ParkVidChannelService parkVidChannelService;
    /**
     * Optional: when no such bean exists the field stays null, and both pavilion lookups then
     * leave the message unset.
     */
    @Autowired(required=false)
    private ModuleInfoService moduleInfoService;

    /**
     * Show index page
     */
    @Override
    @RequiresPermissions("park:vidChannel")
    public ModelAndView index() {
        return new ModelAndView("park/vidChannel/parkVidChannel");
    }

    /**
     * Show edit page
     */
    @Override
    @RequiresPermissions("park:vidChannel:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        if (StringUtils.isNotBlank(id)) {
            request.setAttribute("item", this.parkVidChannelService.getItemById(id));
        }
        return new ModelAndView("park/vidChannel/editParkVidChannel");
    }

    /**
     * Save data
     */
    @Override
    @RequiresPermissions("park:vidChannel:edit")
    public ZKResultMsg save(ParkVidChannelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The reply carries no data; an exception from saveItem leaves this method before any
        // message is built.
        this.parkVidChannelService.saveItem(item);
        return I18nUtil.i18nMsg(res);
    }

    /**
     * Load list data
     */
    @Override
    public DxGrid list(ParkVidChannelItem codition) {
        Pager pager = this.parkVidChannelService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Delete data
     */
    @Override
    @RequiresPermissions("park:vidChannel:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // ids is handed to the service as received, without splitting or checking here.
        this.parkVidChannelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * Options data
     */
    @Override
    public ZKResultMsg getByEditIdAndOtherId(@RequestParam("editId") String editId, @RequestParam("otherId") String otherId) {
        // The current session id is passed first, along with both ids from the request.
        List<SelectItem> selectItems = this.parkVidChannelService.getByEditIdAndOtherId(request.getSession().getId(),editId, otherId);
        return new ZKResultMsg(selectItems);
    }

    /**
     * Load list data
     */
    @Override
    public DxGrid listByChannelId(ParkVidChannelItem codition) {
        // A blank channel id becomes "-1", so unlike list this query never runs with an empty
        // channel filter.
        if(StringUtils.isBlank(codition.getChannelId())){
            codition.setChannelId("-1");
        }
        Pager pager = this.parkVidChannelService.getItemsByPage(codition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * Get video channels by the client IP address, with the installed video module in msg
     */
    @Override
    public ZKResultMsg getByPavilioIpAddress() {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Channels are matched to the caller's address as worked out by ParkGetLocalIpAddrUtil
        // from this request.
        List<ParkVidChannelItem> parkVidChannelItemList = parkVidChannelService.getByPavilioIpAddress(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        // "vid" wins when both modules exist; with neither, or with no ModuleInfoService bean, the
        // message keeps the value of a fresh ZKResultMsg.
        if(moduleInfoService != null && moduleInfoService.isExistModuleByCode("vid")){
           zkResultMsg.setMsg("vid");
        }else if(moduleInfoService != null && moduleInfoService.isExistModuleByCode("vms")){
            zkResultMsg.setMsg("vms");
        }
        zkResultMsg.setData(parkVidChannelItemList);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg getByPavilioId(@RequestParam("pavilioId") String pavilioId) {
        ZKResultMsg zkResultMsg = new ZKResultMsg();
        // Same reply shape as getByPavilioIpAddress, but the pavilion is named by id instead of
        // found from the client address.
        List<ParkVidChannelItem> parkVidChannelItemList = parkVidChannelService.getByPavilioId(pavilioId);
        if(moduleInfoService != null && moduleInfoService.isExistModuleByCode("vid")){
            zkResultMsg.setMsg("vid");
        }else if(moduleInfoService != null && moduleInfoService.isExistModuleByCode("vms")){
            zkResultMsg.setMsg("vms");
        }
        zkResultMsg.setData(parkVidChannelItemList);
        return zkResultMsg;
    }

    @Override
    public ZKResultMsg isExistVidChannel() {
        // The service builds the whole reply message.
        return parkVidChannelService.isExistVidChannel();
    }

    /**
     * To get the video channel bound to the entity
     */
    @Override
    public ModelAndView getChannelByEntityId(){
        String entityId = request.getParameter("entityId");
        // The entity type is fixed here and handed to the view as the "entityName" attribute
        // alongside the id.
        String entityName = "ParkTBMDevice";
        request.setAttribute("entityId",entityId);
        request.setAttribute("entityName",entityName);
        // A missing entityId parameter becomes a one-element list holding null.
        String ivsChannelIds = parkVidChannelService.getBindIvsChannelIds(Arrays.asList(entityId),entityName);
        request.setAttribute("ivsChannelIds",ivsChannelIds);
        return new ModelAndView("park/vidChannel/parkSelectIvsChannelContent");
    }

    /**
     * Bind/Unbind video channel
     */
    @Override
    @LogRequest(module = "park_module", object = "park_device", opType = "common_vid_bindOrUnbindChannel", requestParams = {}, opContent = "common_vid_bindOrUnbindChannel")
    public ZKResultMsg bindOrUnbindIvsChannel(){
        // All three values are raw request parameters and any may be null; the service decides
        // which channels to bind or unbind for the entity.
        String channelIds = request.getParameter("channelIds");
        String entityId = request.getParameter("entityId");
        String entityName = request.getParameter("entityName");
        return parkVidChannelService.bindOrUnbindIvsChannel(channelIds,entityId,entityName);
    }

    /**
     * Select IvsChannel List
     */
    @Override
    public DxGrid ivsList(ParkSelectIvsChannelItem condition){
        // A blank selection id becomes "-1" so the in or not-in filter below always receives a
        // non-blank value.
        if(StringUtils.isBlank(condition.getSelectId())){
            condition.setSelectId("-1");
        }
        // type must be present because it is dereferenced directly; "noSelected" lists enabled
        // channels outside the selection, "selected" lists those inside it, and any other value
        // adds neither filter.
        if(condition.getType().equals("noSelected")){
            condition.setEnabled(true);
            condition.setNotInId(condition.getSelectId());
        }else if(condition.getType().equals("selected")){
            condition.setInId(condition.getSelectId());
        }
        // The session id goes to the paging query together with the adjusted condition.
        Pager pager = this.parkVidChannelService.loadVidChannelPagerByAuthFilter(request.getSession().getId(),condition, this.getPageNo(), this.getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }
}
