/*
 * Adapts the office services to the app's types. Parameters are copied into office types and
 * results back into app types through ModelUtil. Booth actions go to the booth service, with the
 * isUser flag turned around before it is passed on. A booth and a visitor are linked through the
 * booth's open usages, those with no end time. openUsages is the shared filter for that link, used
 * when a booth's visitor is read, when the booths a visitor uses are marked, and when an occupier
 * is written.
 */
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
import java.util.stream.Collectors;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.office.service.OfficeConferenRoomService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothService;
import com.quanetia.zkbiosecurity.office.service.OfficeSharedWorkBoothUsageService;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothUsageItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeConferenRoomItem;
import com.quanetia.zkbiosecurity.office.vo.OfficeSharedWorkBoothItem;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The office's conference rooms, their bookings and work booths as the mobile app reads them; a booth
 * occupied from the app keeps its visitor on its open usage. The event details are not yet served.
 */
@Service
public class OfficeConference4IspMobileServiceImpl implements OfficeConference4IspMobileService {

    @Autowired
    private OfficeConferenRoomService officeConferenRoomService;
    @Autowired
    private OfficeSharedWorkBoothService officeSharedWorkBoothService;
    @Autowired
    private OfficeConferenApplicationService officeConferenApplicationService;
    @Autowired
    private OfficeSharedWorkBoothUsageService officeSharedWorkBoothUsageService;

    @Override
    public Map getSysEventDetails(String eventId, String licence) {
        // Callers get an exception here, not an empty map.
        throw new UnsupportedOperationException("OfficeConference4IspMobileService.getSysEventDetails");
    }

    @Override
    public ZKResultMsg finishUseWorkBooth(String workOrderId, String reserveId, boolean isUser) {
        // The booth service receives the negation of isUser, so it gets true when the caller is
        // not a user.
        return officeSharedWorkBoothService.finishUseWorkBooth(workOrderId, reserveId, !isUser);
    }

    @Override
    public ZKResultMsg activeWorkBooth(String workOrderId, String reserveId) {
        return officeSharedWorkBoothService.activeWorkBooth(workOrderId, reserveId);
    }

    @Override
    public OfficeSharedWorkBoothToOtherItem getWorkBoothItemById(String workorderId) {
        // The work order id is used as the booth id.
        OfficeSharedWorkBoothItem booth = officeSharedWorkBoothService.getItemById(workorderId);
        if (booth == null) {
            return null;
        }
        // The copy leaves the visitor empty unless the booth has an open usage.
        OfficeSharedWorkBoothToOtherItem item = ModelUtil.copyProperties(booth, new OfficeSharedWorkBoothToOtherItem());
        OfficeSharedWorkBoothUsageItem condition = new OfficeSharedWorkBoothUsageItem();
        condition.setSharedWorkBoothId(booth.getId());
        // With several open usages, the first one returned gives the visitor.
        openUsages(condition).stream().findFirst().ifPresent(usage -> item.setVisitorId(usage.getVisitorId()));
        return item;
    }

    /** the booths whose open usage (occupied or in use) is the visitor's */
    @Override
    public List<OfficeSharedWorkBoothToOtherItem> getUsedWorkBoothByVisitorId(String reserveId) {
        OfficeSharedWorkBoothUsageItem condition = new OfficeSharedWorkBoothUsageItem();
        condition.setVisitorId(reserveId);
        List<OfficeSharedWorkBoothToOtherItem> booths = new ArrayList<>();
        // A null id returns an empty list without a query. Otherwise each of the visitor's open
        // usages adds its booth, read through getWorkBoothItemById.
        if (reserveId != null) {
            openUsages(condition).forEach(usage -> booths.add(getWorkBoothItemById(usage.getSharedWorkBoothId())));
        }
        return booths;
    }

    private List<OfficeSharedWorkBoothUsageItem> openUsages(OfficeSharedWorkBoothUsageItem condition) {
        // The usage service filters by the condition's set fields; this step keeps only the usages
        // with no end time.
        return officeSharedWorkBoothUsageService.getByCondition(condition).stream()
            .filter(usage -> usage.getEndTime() == null).collect(Collectors.toList());
    }

    @Override
    public Pager listConferenRoomByPage(ConferenApplicToOtherParams conferenApplicToOtherParams) {
        OfficeConferenRoomItem condition = new OfficeConferenRoomItem();
        // The name and the share mark are the only filters.
        condition.setName(conferenApplicToOtherParams.getRoomName());
        condition.setShareMark(conferenApplicToOtherParams.getShareMark());
        // All matching rooms come back as one page, starting at 0 with Integer.MAX_VALUE as the
        // size.
        Pager pager = officeConferenRoomService.getItemsByPage(condition, 0, Integer.MAX_VALUE);
        // Only the data is copied into app items; the pager keeps its other fields.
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
        // the booths as listWorkBoothByPage gives them, each marked 1 where the visitor uses it
        Pager pager = listWorkBoothByPage(params);
        // A null visitor id gives no ids, so every booth is marked 0.
        List<String> usedIds = getUsedWorkBoothByVisitorId(params.getVisitorId()).stream()
            .map(OfficeSharedWorkBoothToOtherItem::getId).collect(Collectors.toList());
        List<OfficeSharedWorkBoothToOtherItem> booths = pager.getData();
        // The items in the pager's own list are changed in place, so the returned pager carries
        // the marks.
        booths.forEach(booth -> booth.setUseCurrentVisitor(usedIds.contains(booth.getId()) ? 1 : 0));
        return pager;
    }

    @Override
    public Pager listWorkBoothByPage(SharedWorkBoothToOtherParams sharedWorkBothParams) {
        OfficeSharedWorkBoothItem condition = new OfficeSharedWorkBoothItem();
        condition.setName(sharedWorkBothParams.getName());
        condition.setAreaId(sharedWorkBothParams.getAreaId());
        condition.setRepairsStatus(sharedWorkBothParams.getRepairsStatus());
        // With no page given, paging starts at page 0 with 20 booths.
        int pageNo = sharedWorkBothParams.getPageNo() == null ? 0 : sharedWorkBothParams.getPageNo();
        int pageSize = sharedWorkBothParams.getPageSize() == null ? 20 : sharedWorkBothParams.getPageSize();
        Pager pager = officeSharedWorkBoothService.getItemsByPage(condition, pageNo, pageSize);
        pager.setData(ModelUtil.copyListProperties(pager.getData(), OfficeSharedWorkBoothToOtherItem.class));
        return pager;
    }

    @Override
    public OfficeSharedWorkBoothToOtherItem getSharedWorkBoothById(SharedWorkBoothToOtherParams params) {
        // Only the id is taken from the params.
        return getWorkBoothItemById(params.getId());
    }

    @Override
    public ZKResultMsg sharedWorkBoothOccupancy(String id, String reserveData) {
        // The occupation comes first, and the visitor is written only when it succeeds.
        ZKResultMsg result = officeSharedWorkBoothService.occupyWorkBooth(id, reserveData);
        if (result.isSuccess()) {
            // the app's occupier (the visitor's id) goes on the booth's open usage
            OfficeSharedWorkBoothUsageItem condition = new OfficeSharedWorkBoothUsageItem();
            condition.setSharedWorkBoothId(id);
            // Every open usage of the booth gets reserveData as its visitor id, if there is more
            // than one.
            openUsages(condition).forEach(usage -> {
                usage.setVisitorId(reserveData);
                officeSharedWorkBoothUsageService.save(usage);
            });
        }
        return result;
    }

    @Override
    public ZKResultMsg cancelSharedWorkBoothOccupancy(String ispWorkOrderID, String reserveId, boolean isUser) {
        // As with finishing a booth, the booth service receives the negation of isUser.
        return officeSharedWorkBoothService.cancelOccupyWorkBooth(ispWorkOrderID, reserveId, !isUser);
    }

    @Override
    public List<ConferenRoomApplicToOtherParams> getRoomApplicationByCondition(ConferenRoomApplicToOtherParams params) {
        // The params are copied by property name both ways; fields with no counterpart are
        // dropped.
        return ModelUtil.copyListProperties(officeConferenApplicationService.getRoomApplicationByCondition(
            ModelUtil.copyProperties(params, new ConferenRoomApplicationParams())), ConferenRoomApplicToOtherParams.class);
    }

    @Override
    public ZKResultMsg reservation(ConferenReservationToOtherParams conferenReservationToOtherParams) {
        OfficeConferenReservationParams params = ModelUtil.copyProperties(conferenReservationToOtherParams, new OfficeConferenReservationParams());
        // A null mail list becomes an empty list, so reservation never receives null here.
        params.setPersonMailList(conferenReservationToOtherParams.getPersonMailList() == null ? new ArrayList<>()
            : ModelUtil.copyListProperties(conferenReservationToOtherParams.getPersonMailList(), PersonMailParams.class));
        return officeConferenApplicationService.reservation(params);
    }

    /**
     * metCode is handed unchanged to reserveDel as the booking to cancel.
     */
    @Override
    public ZKResultMsg cancelMetting(String metCode) {
        // the booking takes the status cancelled ("2")
        return officeConferenApplicationService.reserveDel(metCode, "2");
    }
}
