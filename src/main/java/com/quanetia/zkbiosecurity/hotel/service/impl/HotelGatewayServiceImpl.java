/*
 * Registers hotel gateways and answers their calls. The gateway client finds gateways on the
 * network; getSearchGatewayInfo shows those whose MAC address is not stored yet, and
 * authorizeGateway saves one when neither its MAC address nor its name is taken. Heartbeats and
 * status reports look the gateway up by MAC address and mark it online through saveItem.
 * controlConnect loads a gateway by id and sends it the open-connect request. MAC addresses are
 * compared without case, while names are compared exactly.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.constants.HotelConstants;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.gateway.HotelGatewayClient;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelGatewayItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelGatewayServiceImpl implements HotelGatewayService {

    @Autowired
    private HotelGatewayDao hotelGatewayDao;
    @Autowired
    private HotelGatewayClient hotelGatewayClient;

    @Override
    public HotelGatewayItem saveItem(HotelGatewayItem item) {
        HotelGateway model = StringUtils.isBlank(item.getId()) ? new HotelGateway() : hotelGatewayDao.findById(item.getId()).orElseGet(HotelGateway::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left after copying is cleared to null before the save.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelGatewayDao.save(model);
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelGatewayItem> getByCondition(HotelGatewayItem item) {
        return hotelGatewayDao.getItemsBySql(HotelGatewayItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public ZKResultMsg authorizeGateway(HotelGatewayItem item) {
        // a gateway that the search found joins the hotel, named once
        if (getItemByMac(item.getMacAddress()) != null || !isNotExistGatewayName(item.getGatewayName())) {
            // A known MAC address and a taken name both give this same failure, and nothing is
            // saved.
            return ZKResultMsg.failMsg("common_jqMsg_remote");
        }
        // The gateway is saved with the enabled init flag, and the result carries its new id.
        return new ZKResultMsg(saveItem(item.setAddInitFlag(HotelConstants.HOTEL_INIT_FLAG_ENABLE)).getId());
    }

    @Override
    public Map<String, String> addDevice(Map<String, String> params) {
        throw new UnsupportedOperationException("HotelGatewayService.addDevice");
    }

    /**
     * A found gateway is listed only when no stored gateway has its MAC address, compared without
     * case.
     */
    @Override
    public ZKResultMsg getSearchGatewayInfo(Long pk) {
        // the gateways that answer the search of the network and are not the hotel's yet
        return new ZKResultMsg(hotelGatewayClient.search().stream().filter(found -> getItemByMac(found.getMacAddress()) == null).collect(Collectors.toList()));
    }

    @Override
    public boolean isNotExistGatewayName(String name) {
        HotelGatewayItem condition = new HotelGatewayItem();
        condition.setGatewayName(name);
        // Names match case-sensitively: "Lobby" and "lobby" count as different names.
        return getByCondition(condition).stream().noneMatch(gateway -> StringUtils.equals(gateway.getGatewayName(), name));
    }

    @Override
    public HotelGatewayItem getItemById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        HotelGatewayItem condition = new HotelGatewayItem();
        condition.setId(id);
        return hotelGatewayDao.getItemsBySql(HotelGatewayItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public HotelGatewayItem getItemByMac(String mac) {
        HotelGatewayItem condition = new HotelGatewayItem();
        condition.setMacAddress(mac);
        // A blank MAC address returns null without running the query; otherwise "AA:BB" finds a
        // gateway stored as "aa:bb".
        return StringUtils.isBlank(mac) ? null : getByCondition(condition).stream().filter(gateway -> StringUtils.equalsIgnoreCase(gateway.getMacAddress(), mac))
            .findFirst().orElse(null);
    }

    /**
     * The data is taken as the MAC address. An unknown address gives a failure result and saves
     * nothing.
     */
    @Override
    public HotelApiResult gatewayHeartbeat(String data) {
        // the gateway of that MAC address is online (its state; its network to the locks stays as it is)
        return Optional.ofNullable(getItemByMac(data)).map(gateway -> {
            saveItem(gateway.setGatewayStatus(HotelConstants.HOTEL_DEVICE_STATUS_ONLINE));
            return HotelApiResult.success();
        }).orElse(HotelApiResult.fail());
    }

    @Override
    public HotelApiResult gatewayStatusReporting(String postBody, String sign) {
        // the gateway that reports (its MAC address) is online; the report itself is described nowhere in the code
        return gatewayHeartbeat(postBody);
    }

    @Override
    public String controlConnect(String postBody, String sign) {
        // the gateway opens (255) or closes (0) its network to the locks
        return Optional.ofNullable(hotelGatewayDao.findById(postBody).orElse(null))
            .filter(gateway -> hotelGatewayClient.send(gateway.getMacAddress(), null, HotelConstants.GatewayRequest.GATEWAY_REQUEST_OPEN_CONNECT + "?time=" + sign))
            .map(gateway -> "success").orElse("fail");
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no row are skipped, and the result is true regardless.
        hotelGatewayDao.deleteAll(hotelGatewayDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows come back as the condition's own class, for the requested page and size.
        return hotelGatewayDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
