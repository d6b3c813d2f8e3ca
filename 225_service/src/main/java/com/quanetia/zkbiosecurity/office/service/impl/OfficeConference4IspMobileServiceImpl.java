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
import com.quanetia.zkbiosecurity.office.param.ConferenRoomApplicationParams;
import com.quanetia.zkbiosecurity.office.param.OfficeConferenReservationParams;
import com.quanetia.zkbiosecurity.office.param.PersonMailParams;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenApplicationService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The office's conference rooms, their bookings and work booths as the mobile app reads them; the event details and the visitors' booths are not yet served. */
@Service
public class OfficeConference4IspMobileServiceImpl implements OfficeConference4IspMobileService {

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;
    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;
    @Autowired
    private OfficeConferenApplicationService officeConferenApplicationService;

    @Override
    public Map getSysEventDetails(String eventId, String licence) {
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.getSysEventDetails");
    }

    @Override
    public ZKResultMsg finishUseWorkBooth(String workOrderId, String reserveId, boolean isUser) {
        return officeSharedWorkBoothService.finishUseWorkBooth(workOrderId, reserveId, !isUser);
    }

    @Override
    public ZKResultMsg activeWorkBooth(String workOrderId, String reserveId) {
        return officeSharedWorkBoothService.activeWorkBooth(workOrderId, reserveId);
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
        return officeSharedWorkBoothService.occupyWorkBooth(id, reserveData);
    }

    @Override
    public ZKResultMsg cancelSharedWorkBoothOccupancy(String ispWorkOrderID, String reserveId, boolean isUser) {
        return officeSharedWorkBoothService.cancelOccupyWorkBooth(ispWorkOrderID, reserveId, !isUser);
    }

    @Override
    public List<ConferenRoomApplicToOtherParams> getRoomApplicationByCondition(ConferenRoomApplicToOtherParams params) {
        return ModelUtil.copyListProperties(officeConferenApplicationService.getRoomApplicationByCondition(
            ModelUtil.copyProperties(params, new ConferenRoomApplicationParams())), ConferenRoomApplicToOtherParams.class);
    }

    @Override
    public ZKResultMsg reservation(ConferenReservationToOtherParams conferenReservationToOtherParams) {
        OfficeConferenReservationParams params = ModelUtil.copyProperties(conferenReservationToOtherParams, new OfficeConferenReservationParams());
        params.setPersonMailList(conferenReservationToOtherParams.getPersonMailList() == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(conferenReservationToOtherParams.getPersonMailList(), PersonMailParams.class));
        return officeConferenApplicationService.reservation(params);
    }

    @Override
    public ZKResultMsg cancelMetting(String metCode) {
        // the booking takes the status cancelled ("2")
        return officeConferenApplicationService.reserveDel(metCode, "2");
    }
}
