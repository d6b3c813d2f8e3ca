package com.quanetia.zkbiosecurity.office.service.impl;

import com.quanetia.zkbiosecurity.api.param.ConferenApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenReservationToOtherParams;
import com.quanetia.zkbiosecurity.api.param.ConferenRoomApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.param.SharedWorkBoothToOtherParams;
import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.api.vo.ConferenRoomToOtherItem;
import com.quanetia.zkbiosecurity.api.vo.OfficeSharedWorkBoothToOtherItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The office's conference rooms and work booths as the mobile app reads them; bookings, booth use and the event details are not yet served. */
@Service
public class OfficeConference4IspMobileServiceImpl implements OfficeConference4IspMobileService {

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;
    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;

    @Override
    public Map getSysEventDetails(String eventId, String licence) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.getSysEventDetails");
    }

    @Override
    public ZKResultMsg finishUseWorkBooth(String workOrderId, String reserveId, boolean isUser) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.finishUseWorkBooth");
    }

    @Override
    public ZKResultMsg activeWorkBooth(String workOrderId, String reserveId) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.activeWorkBooth");
    }

    @Override
    public OfficeSharedWorkBoothToOtherItem getWorkBoothItemById(String workorderId) {
        OfficeSharedWorkBoothItem booth = officeSharedWorkBoothService.getItemById(workorderId);
        return booth == null ? null : ModelUtil.copyProperties(booth, new OfficeSharedWorkBoothToOtherItem());
    }

    @Override
    public List<OfficeSharedWorkBoothToOtherItem> getUsedWorkBoothByVisitorId(String reserveId) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.getUsedWorkBoothByVisitorId");
    }

    @Override
    public Pager listConferenRoomByPage(ConferenApplicToOtherParams conferenApplicToOtherParams) {
        OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
        condition.setName(conferenApplicToOtherParams.getRoomName());
        condition.setShareMark(conferenApplicToOtherParams.getShareMark());
        Pager pager = officeConferenRoomService.getItemsByPage(condition, 0, Integer.MAX_VALUE);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), ConferenRoomToOtherItem.class));
        return pager;
    }

    @Override
    public ConferenRoomToOtherItem getConferenRoomItemById(String conferenRoomId) {
        OfficeConferenRoomItem room = officeConferenRoomService.getItemById(conferenRoomId);
        return room == null ? null : ModelUtil.copyProperties(room, new ConferenRoomToOtherItem());
    }

    @Override
    public Pager listSharedWorkBoothByPageForVisit(SharedWorkBoothToOtherParams params) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.listSharedWorkBoothByPageForVisit");
    }

    @Override
    public Pager listWorkBoothByPage(SharedWorkBoothToOtherParams sharedWorkBothParams) {
        OfficeSharedWorkBoothItem condition = new OfficeSharedWorkBoothItem();
        condition.setName(sharedWorkBothParams.getName());
        condition.setAreaId(sharedWorkBothParams.getAreaId());
        condition.setRepairsStatus(sharedWorkBothParams.getRepairsStatus());
        int pageNo = sharedWorkBothParams.getPageNo() == null ? 0 : sharedWorkBothParams.getPageNo();
        int pageSize = sharedWorkBothParams.getPageSize() == null ? 20 : sharedWorkBothParams.getPageSize();
        Pager pager = officeSharedWorkBoothService.getItemsByPage(condition, pageNo, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), OfficeSharedWorkBoothToOtherItem.class));
        return pager;
    }

    @Override
    public OfficeSharedWorkBoothToOtherItem getSharedWorkBoothById(SharedWorkBoothToOtherParams params) {
        return getWorkBoothItemById(params.getId());
    }

    @Override
    public ZKResultMsg sharedWorkBoothOccupancy(String id, String reserveData) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.sharedWorkBoothOccupancy");
    }

    @Override
    public ZKResultMsg cancelSharedWorkBoothOccupancy(String ispWorkOrderID, String reserveId, boolean isUser) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.cancelSharedWorkBoothOccupancy");
    }

    @Override
    public List<ConferenRoomApplicToOtherParams> getRoomApplicationByCondition(ConferenRoomApplicToOtherParams params) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.getRoomApplicationByCondition");
    }

    @Override
    public ZKResultMsg reservation(ConferenReservationToOtherParams conferenReservationToOtherParams) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.reservation");
    }

    @Override
    public ZKResultMsg cancelMetting(String metCode) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.cancelMetting");
    }
}
