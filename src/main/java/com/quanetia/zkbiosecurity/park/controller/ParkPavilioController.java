/*
 * Controller for terminal (pavilio) management pages. Listing, select lists and the tree ask
 * ParkParkingLotService for the lot ids visible to the current session. When that string is blank
 * they skip the lot filter or call the unfiltered service method. The index and edit views read
 * the parking lot communication mode from ParkParamsService and set view attributes from it. The
 * two check endpoints find the terminal by the requesting client's IP address and inspect its
 * channels. They report problems as a localized message in the result's data, and leave data unset
 * when the check passes.
 */
package com.quanetia.zkbiosecurity.park.controller;

import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.park.constants.ParkConstants;
import com.quanetia.zkbiosecurity.park.remote.ParkPavilioRemote;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.service.ParkPavilioService;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;
import com.quanetia.zkbiosecurity.park.utils.ParkI18nUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.park.vo.ParkPavilioItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class ParkPavilioController extends BaseController implements ParkPavilioRemote {
    @Autowired
    private ParkPavilioService parkPavilioService;
    @Autowired
    private ParkChannelService parkChannelService;
    @Autowired
    private ParkParamsService parkParamsService;
    @Autowired
    private ParkParkingLotService parkParkingLotService;

    @Override
    @RequiresPermissions("park:pavilio")
    public ModelAndView index() {
        // The mode is read from ParkParamsService on each request, so a change to the parameter
        // affects the next page load.
        String parkingLotCommMode = parkParamsService.getParkingLotCommMode();
        // The literal is compared first, so a null comm mode also takes this branch. The
        // showColumns value is set only when the mode is not "quanetia-park".
        if (!"quanetia-park".equals(parkingLotCommMode)) {
            request.setAttribute("showColumns", "!parkingLotInfName,communicationFlag");
        }
        return new  ModelAndView("park/pavilio/parkPavilio");
    }

    @Override
    @RequiresPermissions("park:pavilio:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false)String id) {

        // A missing or blank id opens the add form, and no "item" attribute is set.
        if (StringUtils.isNotBlank(id)) {
            ParkPavilioItem parkPavilioItem = parkPavilioService.getItemById(id);
            request.setAttribute("item", parkPavilioItem);
            // The channel count is set only for terminals whose client mode equals PAVILIO_CS. For
            // other modes the view gets no parkChannelCount attribute.
            if (ParkConstants.PAVILIO_CS.equals(parkPavilioItem.getClientMode())) {
                List<ParkChannelItem> parkChannelItemList = parkChannelService.getByPavilioId(id);
                // A null list and an empty list both give 0, so a CS terminal with no channels
                // still sends a count to the view.
                int parkChannelCount = CollectionUtils.isNotEmpty(parkChannelItemList) ? parkChannelItemList.size() : 0;
                request.setAttribute("parkChannelCount", parkChannelCount);
            }
        }
        String parkingLotCommMode = parkParamsService.getParkingLotCommMode();
        // The default is set before the check so the view always receives a value. It is replaced
        // by "disable" only in "quanetia-park" mode.
        request.setAttribute("disableCommMode", "false");
        request.setAttribute("parkingLotCommMode", parkingLotCommMode);
        if ("quanetia-park".equals(parkingLotCommMode)) {
            request.setAttribute("disableCommMode", "disable");
        }
        // The address comes from the current request through ParkGetLocalIpAddrUtil, so it belongs
        // to the machine opening the form.
        request.setAttribute("localIpAddress", ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        return new  ModelAndView("park/pavilio/editParkPavilio");
    }

    @Override
    @RequiresPermissions("park:pavilio:edit")
    @LogRequest(module = "park_module", object = "park_pavilio", opType = "park_pavilio_edit", requestParams = {"name"}, opContent = "park_pavilio_name")
    public ZKResultMsg save(ParkPavilioItem item) {
        ZKResultMsg res = new ZKResultMsg();
        // The session id is passed to the service with the item. The returned operation records go
        // through ParkI18nUtil.setI18nResultList and become the result's data. Unlike delete and
        // reset, this result is not passed through I18nUtil.i18nMsg.
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemtList = parkPavilioService.saveItem(item,request.getSession().getId());
        res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemtList));
        return res;
    }

    @Override
    @RequiresPermissions("park:pavilio:refresh")
    public DxGrid list(ParkPavilioItem codition) {
        // 设置当前用户能看到的停车场
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // If the visible-lot string is blank, no lot condition is added and the query runs on the
        // condition exactly as bound from the request.
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }

        Pager pager = parkPavilioService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    @Override
    @LogRequest(module = "park_module", object = "park_pavilio", opType = "park_pavilio_del", requestParams = {"names"}, opContent = "park_pavilio_name")
    @RequiresPermissions("park:pavilio:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        // The ids string goes to the service unchanged, and the service is responsible for
        // splitting and deleting.
        parkPavilioService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());

    }

    @Override
    @LogRequest(module = "park_module", object = "park_pavilio", opType = "park_pavilio_reset", requestParams = {"names"}, opContent = "park_pavilio_name")
    @RequiresPermissions("park:pavilio:reset")
    public ZKResultMsg reset(String ids) {
        // As with delete, the ids string is passed through untouched.
        parkPavilioService.reset(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    @Override
    public ZKResultMsg getAllPavilio() {
        List<SelectItem> selectItems;
        // 设置当前用户能看到的停车场
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // This uses the same blank rule as list. A blank string selects getAllPavilio, and
        // otherwise getAllPavilioList is called with the visible lot ids.
        if (StringUtils.isBlank(parkingLotIds)) {
            selectItems = parkPavilioService.getAllPavilio();
        } else {
            selectItems = parkPavilioService.getAllPavilioList(parkingLotIds);
        }
        return new ZKResultMsg(selectItems);
    }

    @Override
    public boolean isNotExist(@RequestParam(value = "name", required = false)String name) {
        // The service's boolean is returned as the response body itself, not wrapped in a
        // ZKResultMsg.
        return parkPavilioService.isNotExist(name);
    }

    @Override
    public boolean isNotExistIP(@RequestParam(value = "ipAddress", required = false)String ipAddress) {
        // A missing ipAddress is forwarded as null, and the boolean is returned bare.
        return parkPavilioService.isNotExistIP(ipAddress);
    }

    @Override
    public boolean isNotExistCode(@RequestParam(value = "registrationCode", required = false)String registrationCode) {
        // A missing registrationCode is forwarded as null, and the boolean is returned bare.
        return parkPavilioService.isNotExistCode(registrationCode);
    }

    @Override
    public ZKResultMsg getAvoptionByEditAndOther(@RequestParam(value = "pavilioId", required = false)String pavilioId,
                                                 @RequestParam(value = "editAvoption", required = false)String editAvoption,
                                                 @RequestParam(value = "otherAvoption", required = false)String otherAvoption) {
        // All three values are optional and reach the service as null when absent. The resulting
        // SelectItem list becomes the result's data.
        List<SelectItem> selectItems = parkPavilioService.getAvoptionByEditAndOther(pavilioId,editAvoption,otherAvoption);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg getAvoptionByEditAndOtherAccModel(String pavilioId,String editAvoption,String otherAvoption){
        List<SelectItem> selectItems = parkPavilioService.getAvoptionByEditAndOtherAccModel(pavilioId,editAvoption,otherAvoption);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg checkShowLimitLineMode() {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // The terminal is found by the caller's IP address, so the check always applies to the
        // machine that sent the request.
        ParkPavilioItem parkPavilioItem = parkPavilioService.getPavilioByIpAddress(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        if (Objects.nonNull(parkPavilioItem)) {
            List<ParkChannelItem> parkChannelItemList = parkChannelService.getByPavilioId(parkPavilioItem.getId());
            // A null or empty channel list returns the no-channel message immediately, and the
            // restrict-type scan is skipped.
            if (CollectionUtils.isEmpty(parkChannelItemList)) {
                resultMsg.setData(I18nUtil.i18nCode("park_terminalManagement_noChannel"));
                return resultMsg;
            }
            // 通道都未设置限制车类型时返回提示
            boolean isSetRestrictType = false;
            // The scan stops at the first channel with a non-empty restrictVehicleType. For
            // example, with channel values null, "" and "1", the flag becomes true on the third
            // channel and no hint is returned.
            for (ParkChannelItem parkChannelItem : parkChannelItemList) {
                if (StringUtils.isNotEmpty(parkChannelItem.getRestrictVehicleType())) {
                    isSetRestrictType = true;
                    break;
                }
            }
            // If any channel has a restrict type, data stays unset, and the caller treats an empty
            // data field as a pass.
            if (!isSetRestrictType) {
                resultMsg.setData(I18nUtil.i18nCode("park_terminalManagement_channelNoRestrictType"));
            }
            return resultMsg;
        } else {
            resultMsg.setData(I18nUtil.i18nCode("park_terminalManagement_noPavilio"));
        }
        return resultMsg;
    }

    @Override
    public ZKResultMsg checkNormallyOpen() {
        ZKResultMsg resultMsg = new ZKResultMsg();
        // This uses the same IP lookup as checkShowLimitLineMode. It only checks that the terminal
        // has channels and does not look at restrict types.
        ParkPavilioItem parkPavilioItem = parkPavilioService.getPavilioByIpAddress(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        if (Objects.nonNull(parkPavilioItem)) {
            List<ParkChannelItem> parkChannelItemList = parkChannelService.getByPavilioId(parkPavilioItem.getId());
            if (CollectionUtils.isEmpty(parkChannelItemList)) {
                // Unlike checkShowLimitLineMode, there is no early return here, but control falls
                // through to the same return with the message set.
                resultMsg.setData(I18nUtil.i18nCode("park_terminalManagement_noChannel"));
            }
        } else {
            resultMsg.setData(I18nUtil.i18nCode("park_terminalManagement_noPavilio"));
        }
        return resultMsg;
    }

    @Override
    public TreeItem getPavilioTree() {
        List<TreeItem> treeItems;
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        if (StringUtils.isBlank(parkingLotIds)) {
            // A blank visible-lot string builds the tree from all terminals. Otherwise
            // getPavilioTreeList is limited to the listed lots.
            treeItems = parkPavilioService.getPavilioTree();
        } else {
            treeItems = parkPavilioService.getPavilioTreeList(parkingLotIds);
        }
        // The nodes are wrapped under a root node whose id is "0".
        return new TreeItem("0", treeItems);
    }

    @Override
    public ZKResultMsg getAllPavilioByArea(@RequestParam("parkingAreaId") String parkingAreaId) {
        // "parkingAreaId" is required here, unlike the optional area ids on the parking space
        // endpoints.
        List<SelectItem> selectItems = parkPavilioService.getAllPavilioByArea(parkingAreaId);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public ZKResultMsg isExistCSClient() {
        // The boolean is wrapped in a ZKResultMsg, unlike the bare booleans returned by the
        // isNotExist validators.
        boolean isExist = parkPavilioService.isExistCSClient();
        return new ZKResultMsg(isExist);
    }
}
