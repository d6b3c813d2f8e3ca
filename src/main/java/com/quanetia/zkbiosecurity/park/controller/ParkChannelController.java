/*
 * Serves parking-channel management and the terminal operations keyed to the requesting client's
 * IP address. The list page depends on the parking parameters: with an LPR camera it shows the
 * parking channel page, otherwise the access-mode page. Grid and channel lists are narrowed to the
 * parking lots the session may see, via ParkParkingLotService. Saves that drive devices return
 * ParkDeviceOpRecordItem lists as data. The normally-open and normally-closed save translates
 * those records before returning them. Other endpoints check name and code uniqueness, report
 * whether a center channel exists, and return an unmanned-mode QR link.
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
import com.quanetia.zkbiosecurity.park.remote.ParkChannelRemote;
import com.quanetia.zkbiosecurity.park.service.ParkChannelService;
import com.quanetia.zkbiosecurity.park.service.ParkParamsService;
import com.quanetia.zkbiosecurity.park.service.ParkParkingLotService;
import com.quanetia.zkbiosecurity.park.utils.ParkGetLocalIpAddrUtil;
import com.quanetia.zkbiosecurity.park.utils.ParkI18nUtil;
import com.quanetia.zkbiosecurity.park.vo.ParkChannelItem;
import com.quanetia.zkbiosecurity.park.vo.ParkDeviceOpRecordItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.servlet.ModelAndView;

/**
 * 通道模式Controller
 */
@Controller
public class ParkChannelController extends BaseController implements ParkChannelRemote {


    @Autowired
    private ParkChannelService parkChannelService;

    @Autowired
    private ParkParamsService parkParamsService;

    //过滤权限
    @Autowired
    private ParkParkingLotService parkParkingLotService;


    @RequiresPermissions("park:channel")
    public ModelAndView index() {
        // Without an LPR camera the same access-mode view as ParkChannelAccModelController.index
        // is returned.
        if (parkParamsService.isLprCamera()) {
            String commMode = parkParamsService.getParkingLotCommMode();
            // Only the "quanetia-park" comm mode leaves showColumns unset. Any other value,
            // including null, sets it.
            if(!"quanetia-park".equals(commMode)){
                request.setAttribute("showColumns","!parkingLotInfName");
            }
            return new ModelAndView("park/channel/parkChannel");
        } else {
            return new ModelAndView("park/channel/parkChannelAccModel");
        }
    }

    /**
     * 编辑页面（修改）
     */
    @RequiresPermissions("park:channel:edit")
    public ModelAndView edit(@RequestParam(value = "id", required = false) String id) {
        request.setAttribute("item", parkChannelService.getItemById(id));
        return new ModelAndView("park/channel/editParkChannel");
    }

    /**
     * 添加/更新 对象
     */
    @RequiresPermissions("park:channel:edit")
    @LogRequest(module = "park_module", object = "park_channel", opType = "park_channel_edit", requestParams = "name", opContent = "park_channel_name")
    public ZKResultMsg save(ParkChannelItem item) {
        ZKResultMsg res = new ZKResultMsg();
        //返回保存的结果
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = parkChannelService.saveItem(item);
        // The device operation records go back as data without translation, unlike
        // saveNormallyOpen.
        res.setData(parkDeviceOpRecordItemList);
        return res;
    }

    /**
     * 获取列表
     */
    @RequiresPermissions("park:channel:refresh")
    public DxGrid list(ParkChannelItem codition) {
        //停车区域数据权限
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // A blank id string applies no filter, so the grid is not narrowed by parking lot.
        if (StringUtils.isNotBlank(parkingLotIds)) {
            codition.setParkingLotInfIdIn(parkingLotIds);
        }
        Pager pager = parkChannelService.getItemsByPage(codition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, codition.getClass());
    }

    /**
     * 删除
     */
    @LogRequest(module = "park_module", object = "park_channel", opType = "park_channel_del", requestParams = "names", opContent = "park_channel_del")
    @RequiresPermissions("park:channel:del")
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        parkChannelService.deleteByIds(ids);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 判断名称是否已存在
     */
    public boolean isNotExist(String name) {
        // Returns true when no channel uses the name yet.
        return parkChannelService.isNotExist(name);
    }

    /**
     * 根据客户端请求中的IP地址，获取当前的所有的通道号信息
     */
    public ZKResultMsg getChannelByIpAddress() {
        // Channels are found by the pavilion whose IP matches the client address. No channels
        // yields an empty list as data.
        List<ParkChannelItem> parkChannelItemList = parkChannelService.getByParkPavilioIp(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        List<SelectItem> selectItems = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(parkChannelItemList)) {
            //交接班需要用到通道状态做标志
            for (ParkChannelItem parkChannelItem : parkChannelItemList) {
                // The option text is the channel name and its value packs the id and state, e.g.
                // id "c1" with state 0 gives "c1,0". The handover page reads the state part from
                // this value.
                selectItems.add(new SelectItem(parkChannelItem.getName(), parkChannelItem.getId() + "," + parkChannelItem.getState()));
            }
        }
        return new ZKResultMsg(selectItems);
    }

    /**
     * 跳转到设置通道脉冲模式页面
     */
    @Override
    public ModelAndView showLimitLineMode() {
        // Lists the channels at the client's pavilion, as selected by the service for limit-line
        // mode.
        List<ParkChannelItem> parkChannelItemList = parkChannelService.getByPavilioIpAndLimit(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        request.setAttribute("parkChannelItemList", parkChannelItemList);
        return new ModelAndView("park/terminalManage/opParkLimitMode");
    }

    /**
     * 跳转到设置通常常开
     */
    @Override
    public ModelAndView showNormallyOpen() {
        // Lists the channels at the client's pavilion, as selected by the service for
        // normally-open mode.
        List<ParkChannelItem> parkChannelItemList = parkChannelService.getByPavilioIpAndNormallyOpen(ParkGetLocalIpAddrUtil.getClientIpAddr(request));
        request.setAttribute("parkChannelItemList", parkChannelItemList);
        return new ModelAndView("park/terminalManage/opParkNormallyOpen");
    }


    /**
     * 保存通道脉冲模式
     */
    @Override
    public ZKResultMsg saveLimitLineMode(@RequestParam(value = "openIds", required = false) String openIds, @RequestParam(value = "closeIds", required = false) String closeIds) {
        // Either id list may be absent; both go to the service unchanged, and the success message
        // is translated.
        parkChannelService.saveLimitLineMode(openIds, closeIds);
        return I18nUtil.i18nMsg(new ZKResultMsg());
    }

    /**
     * 保存常开常闭模式
     */
    @Override
    public ZKResultMsg saveNormallyOpen(@RequestParam(value = "openIds", required = false) String openIds, @RequestParam(value = "closeIds", required = false) String closeIds) {
        ZKResultMsg res = new ZKResultMsg();
        List<ParkDeviceOpRecordItem> parkDeviceOpRecordItemList = new ArrayList<>();
        // containsOnly tests characters, so any value made only of '-' and '1' characters, such as
        // "-1", skips this step. Open results come first in the combined list, then close results.
        if(StringUtils.isNotBlank(openIds) && !StringUtils.containsOnly(openIds,"-1")){
            parkDeviceOpRecordItemList.addAll(parkChannelService.saveNormallyOpen(openIds));
        }
        if(StringUtils.isNotBlank(closeIds) && !StringUtils.containsOnly(closeIds,"-1")){
            parkDeviceOpRecordItemList.addAll(parkChannelService.saveNormallyClose(closeIds));
        }
        //国际化设备操作结果
        res.setData(ParkI18nUtil.setI18nResultList(parkDeviceOpRecordItemList));
        return res;
    }


    /**
     * 校验是否存在通道类型为中心通道的
     */
    public ZKResultMsg isExistCenterChannel() {
        // Returned as data without translation.
        boolean isExist = parkChannelService.isExistCenterChannel();
        return new ZKResultMsg(isExist);
    }

    /**
     * 获取无人值守模式的通道的二维码
     */
    public ZKResultMsg getUnmannedQR(@RequestParam("parkChannelId") String parkChannelId) {
        ZKResultMsg res = new ZKResultMsg();
        // In unmanned mode the message is emptied and the data is the QR link from the service,
        // which is also logged at info level. Otherwise the data stays null and the message is a
        // translated hint.
        if(parkParamsService.isUnmanned()){
            res.setMsg("");
            String unmannedUrl = parkChannelService.getChannelQR(parkChannelId);
            res.setData(unmannedUrl);
            log.info(unmannedUrl);
        }else{
            res.setMsg(I18nUtil.i18nCode("park_parkingLotSet_enableUnmanned"));
        }
        return res;
    }

    /**
     * 获取通道list
     * getAllChannel by pavilioiId
     */
    public ZKResultMsg getAllChannelByPavilioiId(@RequestParam("pavilioiId") String pavilioiId) {
        // Returns the service's option list for the given pavilion id as data.
        List<SelectItem> selectItems = parkChannelService.getAllChannelByPavilioiId(pavilioiId);
        return new ZKResultMsg(selectItems);
    }

    @Override
    public boolean isNotExistChannelCode(String channelCode) {
        // Returns true when no channel has this channel code.
        return parkChannelService.isNotExistChannelCode(channelCode);
    }

    /**
     * 获得所有停车通道
     */
    public ZKResultMsg getAllParkingChannel() {
        //数据权限
        String parkingLotIds = parkParkingLotService.getParkingLotIdsByAuthFilter(request.getSession().getId());
        // The parking-lot id string is passed even when blank, leaving the service to decide what
        // a blank filter means.
        List<SelectItem> selectItems = parkChannelService.getAllParkingChannel(parkingLotIds);
        return new ZKResultMsg(selectItems);
    }
}
