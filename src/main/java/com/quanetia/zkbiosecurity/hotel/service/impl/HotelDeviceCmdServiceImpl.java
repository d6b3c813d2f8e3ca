/*
 * Stores and reads device command records through one DAO, which is the only state the bean holds.
 * saveItem either loads the row named by the item's id or starts a new one, copies the item's
 * non-null fields onto it, saves it and puts the resulting id back on the same item. The lookups
 * and the pager build their SQL from the fields set on a condition item. Sending a command to a
 * device throws UnsupportedOperationException, and a gateway's command results always get a
 * failure result.
 */
package com.quanetia.zkbiosecurity.hotel.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.core.utils.StrUtil;
import com.quanetia.zkbiosecurity.hotel.dao.*;
import com.quanetia.zkbiosecurity.hotel.model.*;
import com.quanetia.zkbiosecurity.hotel.service.*;
import com.quanetia.zkbiosecurity.hotel.vo.*;
import com.quanetia.zkbiosecurity.hotel.vo.HotelApiResult;
import com.quanetia.zkbiosecurity.hotel.vo.HotelDeviceCmdItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import java.util.*;
import java.util.List;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class HotelDeviceCmdServiceImpl implements HotelDeviceCmdService {

    @Autowired
    private HotelDeviceCmdDao hotelDeviceCmdDao;

    @Override
    public boolean sendCmdToDevice(String deviceSn, JSONObject msg, HotelDeviceCmdItem cmdItem) {
        throw new UnsupportedOperationException("HotelDeviceCmdService.sendCmdToDevice");
    }

    @Override
    public HotelDeviceCmdItem saveItem(HotelDeviceCmdItem item) {
        // An item whose id names no stored row still gets a fresh model rather than an error.
        HotelDeviceCmd model = StringUtils.isBlank(item.getId()) ? new HotelDeviceCmd() : hotelDeviceCmdDao.findById(item.getId()).orElseGet(HotelDeviceCmd::new);
        ModelUtil.copyPropertiesIgnoreNull(item, model);
        // A blank id left after the copy is cleared to null before the save, so the row is never
        // saved under a blank key.
        if (StringUtils.isBlank(model.getId())) {
            model.setId(null);
        }
        hotelDeviceCmdDao.save(model);
        // The id from the save goes back onto the caller's item, and that same object is returned.
        item.setId(model.getId());
        return item;
    }

    @Override
    public List<HotelDeviceCmdItem> getByCondition(HotelDeviceCmdItem item) {
        return hotelDeviceCmdDao.getItemsBySql(HotelDeviceCmdItem.class, SQLUtil.getSqlByItem(item));
    }

    @Override
    public void delAll() {
        hotelDeviceCmdDao.deleteAll();
    }

    @Override
    public HotelApiResult updateCommandResult(String token, String resultList) {
        // the gateway's message is described nowhere in the code: it is not read, and the gateway is told so
        return HotelApiResult.fail();
    }

    @Override
    public HotelDeviceCmdItem getItemById(String requestId) {
        // A blank id returns null without running a query.
        if (StringUtils.isBlank(requestId)) {
            return null;
        }
        HotelDeviceCmdItem condition = new HotelDeviceCmdItem();
        condition.setId(requestId);
        // Only the first matching row is returned; no match gives null.
        return hotelDeviceCmdDao.getItemsBySql(HotelDeviceCmdItem.class, SQLUtil.getSqlByItem(condition)).stream().findFirst().orElse(null);
    }

    @Override
    public boolean deleteByIds(String ids) {
        // Ids with no stored row are dropped by findAllById; the result is true however many rows
        // were actually deleted.
        hotelDeviceCmdDao.deleteAll(hotelDeviceCmdDao.findAllById(StrUtil.strToList(ids)));
        return true;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        // The rows come back as the condition's own class, for the requested page and size.
        return hotelDeviceCmdDao.getItemsBySql(condition.getClass(), SQLUtil.getSqlByItem(condition), page, size);
    }
}
