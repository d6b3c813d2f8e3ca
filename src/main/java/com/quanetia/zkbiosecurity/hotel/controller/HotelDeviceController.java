/*
 * Runs the lock-gateway screens: edit, list, save and delete gateways, search for gateways, and
 * register a found one. It also opens or closes the distribution network on a gateway and reads
 * the locks under it. gatewayAdd prefills the add form from the address values of a searched
 * gateway, and isNotExistGatewayName lets the form check a name. All stored state sits behind
 * HotelGatewayService and HotelLockService.
 */
package com.quanetia.zkbiosecurity.hotel.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.annotation.LogRequest;
import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.hotel.remote.HotelDeviceRemote;
import com.quanetia.zkbiosecurity.hotel.service.HotelGatewayService;
import com.quanetia.zkbiosecurity.hotel.service.HotelLockService;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;
import com.quanetia.zkbiosecurity.security.annotation.RequiresPermissions;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.servlet.ModelAndView;

@Controller
public class HotelDeviceController extends BaseController implements HotelDeviceRemote {

    @Autowired
    private HotelGatewayService hotelGatewayService;

    @Autowired
    private HotelLockService hotelLockService;

    @Override
    @RequiresPermissions("hotel:device")
    public ModelAndView index() {
        return new ModelAndView("hotel/device/hotelDeviceTab");
    }

    /**
     * 添加门锁网关或编辑
     * 
     * @param id HotelGatewayItem唯一标识，如果标识存在，则修改门锁网关
     * @return ModelAndView
     */
    @RequiresPermissions("hotel:gateway:edit")
    @LogRequest(module = "hotel_module", object = "hotel_gateway", opType = "hotel_gateway_edit",
            requestParams = {"names"}, opContent = "hotel_gateway_edit")
    @Override
    public ModelAndView edit(String id) {
        // Whatever getItemById returns for this id becomes the hotelGateway attribute of the edit
        // view.
        HotelGatewayItem hotelGatewayItem = hotelGatewayService.getItemById(id);
        request.setAttribute("hotelGateway", hotelGatewayItem);
        return new ModelAndView("hotel/device/editHotelGateway");
    }

    /**
     * 门锁网关list
     * 
     * @param item HotelGatewayItem
     * @return DxGrid
     */
    @Override
    @RequiresPermissions("hotel:gateway:refresh")
    public DxGrid list(HotelGatewayItem item) {
        return GridUtil.convert(hotelGatewayService.getItemsByPage(item, getPageNo(), getPageSize()), item.getClass());
    }

    /**
     * 保存门锁网关(编辑门锁网关)
     * 
     * @param item HotelGatewayItem
     * @return ZKResultMsg
     */
    @Override
    @RequiresPermissions("hotel:gateway:edit")
    public ZKResultMsg save(HotelGatewayItem item) {
        hotelGatewayService.saveItem(item);
        return new ZKResultMsg();
    }

    /**
     * 删除门锁网关
     * 
     * @param ids String
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:gateway:del")
    @LogRequest(module = "hotel_module", object = "hotel_gateway", opType = "hotel_gateway_del",
            requestParams = {"names"}, opContent = "hotel_gateway_del")
    @Override
    public ZKResultMsg delete(String ids) {
        // The service's delete result becomes the data of the message.
        return new ZKResultMsg(hotelGatewayService.deleteByIds(ids));
    }

    /**
     * 搜寻网关Tab
     * 
     * @return ModelAndView
     */
    @RequiresPermissions("hotel:gateway:search")
    @Override
    public ModelAndView search() {
        // Passes the fixed value "18088" to the search view as hostPort.
        request.setAttribute("hostPort", "18088");
        return new ModelAndView("hotel/device/opHotelSearchGateway");
    }

    /**
     * 搜索门锁网关信息
     * 
     * @return ZKResultMsg 门锁网关json对象
     */
    @RequiresPermissions("hotel:gateway:search")
    @Override
    public ZKResultMsg getSearchGatewayInfo(Long nowTime) {
        // nowTime is passed straight through, and the service builds the whole result message.
        return hotelGatewayService.getSearchGatewayInfo(nowTime);
    }

    /**
     * 获取所有的ip和mac
     * 
     * @return ZKResultMsg
     */
    @Override
    public ZKResultMsg getAllIpMac() {
        // Loads every gateway with an empty condition and fills two arrays in step, so index i in
        // ipAddress and macAddress belongs to the same gateway. For example, two gateways give two
        // entries in each array. The result is wrapped by I18nUtil.i18nMsg.
        List<HotelGatewayItem> hotelGatewayItemList = hotelGatewayService.getByCondition(new HotelGatewayItem());
        JSONArray ipArray = new JSONArray();
        JSONArray macArray = new JSONArray();
        hotelGatewayItemList.forEach(item -> {
            ipArray.add(item.getIpAddress());
            macArray.add(item.getMacAddress());
        });
        JSONObject devInfo = new JSONObject();
        devInfo.put("ipAddress", ipArray);
        devInfo.put("macAddress", macArray);
        return I18nUtil.i18nMsg(new ZKResultMsg(devInfo));
    }

    /**
     * 门锁网关授权
     * 
     * @param item HotelGatewayItem
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:gateway:search")
    @Override
    public ZKResultMsg authorizeGateway(HotelGatewayItem item) {
        return hotelGatewayService.authorizeGateway(item);
    }

    /**
     * 判断当前网关名称是否存在
     * 
     * @param gatewayName 网关名称
     * @return boolean
     */
    @Override
    public boolean isNotExistGatewayName(String gatewayName) {
        return hotelGatewayService.isNotExistGatewayName(gatewayName);
    }

    /**
     * 搜索网关之后的新增网关，打开新增网关页面
     * 
     * @return ModelAndView
     */
    @Override
    public ModelAndView gatewayAdd() {
        // Reads ipAddress, macAddress and ipPort from request parameters and echoes each one to
        // the view unchanged.
        String ipAddress = request.getParameter("ipAddress");
        String macAddress = request.getParameter("macAddress");
        String ipPort = request.getParameter("ipPort");
        request.setAttribute("ipAddress", ipAddress);
        request.setAttribute("macAddress", macAddress);
        request.setAttribute("ipPort", ipPort);
        HotelGatewayItem hotelGatewayItem = new HotelGatewayItem();
        // The MAC address doubles as the default gateway name.
        hotelGatewayItem.setGatewayName(macAddress);
        hotelGatewayItem.setIpAddress(ipAddress);
        hotelGatewayItem.setMacAddress(macAddress);
        // A missing or non-numeric ipPort makes Integer.parseInt throw NumberFormatException
        // before any view is returned.
        hotelGatewayItem.setIpPort(Integer.parseInt(ipPort));
        hotelGatewayItem.setAddInitFlag(Short.parseShort("1"));
        hotelGatewayItem.setGatewayStatus(Short.parseShort("0"));
        hotelGatewayItem.setNetworkStatus(Short.parseShort("2"));
        request.setAttribute("hotelGateway", hotelGatewayItem);
        return new ModelAndView("hotel/device/addHotelGateway");
    }

    /**
     * 打开配网
     *
     * @param id 门锁网关Id
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:gateway:open")
    @Override
    public ZKResultMsg openDistributionNetwork(String id) {
        // Opening passes "255" and closing passes "0" to controlConnect for the same gateway. Only
        // a response equal to "fail", ignoring case, counts as failure, so any other text, or
        // null, reports success.
        String response = hotelGatewayService.controlConnect(id, "255");
        return StringUtils.equalsIgnoreCase("fail", response) ? ZKResultMsg.failMsg() : ZKResultMsg.successMsg();
    }

    /**
     * 关闭配网
     *
     * @param id 门锁网关Id
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:gateway:close")
    @Override
    public ZKResultMsg closeDistributionNetwork(String id) {
        String response = hotelGatewayService.controlConnect(id, "0");
        return StringUtils.equalsIgnoreCase("fail", response) ? ZKResultMsg.failMsg() : ZKResultMsg.successMsg();
    }

    /**
     * 查询网关下的锁
     *
     * @param gatewayId 门锁网关Id
     * @return ZKResultMsg
     */
    @RequiresPermissions("hotel:lock:refresh")
    @Override
    public ZKResultMsg getLockList(String gatewayId) {
        // Whatever getLockListAndSave returns for the gateway becomes the data of the message.
        return new ZKResultMsg(hotelLockService.getLockListAndSave(gatewayId));
    }

}
