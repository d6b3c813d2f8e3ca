/*
 * Exposes guest endpoints that each pass straight through to the guest service: save, a paged grid
 * list, delete by an ids string, and a lookup by condition. Save and delete reply with an empty
 * success message, and any exception from the service is not caught here.
 */
package com.quanetia.zkbiosecurity.offlineHotel.controller;

import com.quanetia.zkbiosecurity.base.bean.DxGrid;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.GridUtil;
import com.quanetia.zkbiosecurity.offlineHotel.remote.OfflineHotelGuestRemote;
import com.quanetia.zkbiosecurity.offlineHotel.service.OfflineHotelGuestService;
import com.quanetia.zkbiosecurity.offlineHotel.vo.OfflineHotelGuestItem;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestParam;

@Controller
public class OfflineHotelGuestController extends BaseController implements OfflineHotelGuestRemote {

    @Autowired
    private OfflineHotelGuestService offlineHotelGuestService;

    @Override
    public ZKResultMsg save(OfflineHotelGuestItem item) {
        this.offlineHotelGuestService.saveItem(item);
        return new ZKResultMsg();
    }

    @Override
    public DxGrid list(OfflineHotelGuestItem condition) {
        Pager pager = this.offlineHotelGuestService.getItemsByPage(condition, getPageNo(), getPageSize());
        return GridUtil.convert(pager, condition.getClass());
    }

    @Override
    public ZKResultMsg delete(@RequestParam("ids") String ids) {
        this.offlineHotelGuestService.deleteByIds(ids);
        return new ZKResultMsg();
    }

    @Override
    public ZKResultMsg find(OfflineHotelGuestItem condition) {
        // CollectionUtils.isNotEmpty treats a null list as empty, so no match gives failMsg. When
        // several guests match, only the first one in service order is returned.
        List<OfflineHotelGuestItem> offlineHotelGuestItemList = this.offlineHotelGuestService.getByCondition(condition);
        //查询到则返回第一个对象,否则返回失败信息
        if (CollectionUtils.isNotEmpty(offlineHotelGuestItemList)){
            return new ZKResultMsg(offlineHotelGuestItemList.get(0));
        }
        return ZKResultMsg.failMsg();
    }
}
