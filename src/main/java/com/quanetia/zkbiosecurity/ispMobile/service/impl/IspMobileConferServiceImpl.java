/*
 * Pages the office module's conference rooms in memory. The rooms that match the share mark taken
 * from topState are fetched in one call, their count becomes the total, and the requested page is
 * cut out of that list.
 */
package com.quanetia.zkbiosecurity.ispMobile.service.impl;

import com.quanetia.zkbiosecurity.api.param.ConferenApplicToOtherParams;
import com.quanetia.zkbiosecurity.api.service.OfficeConference4IspMobileService;
import com.quanetia.zkbiosecurity.auth.vo.AuthUserItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.ispMobile.service.IspMobileConferService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** The office's conference rooms, a page (from 0) at a time: the shared ones where topState is 1, all where it is null. */
@Service
public class IspMobileConferServiceImpl implements IspMobileConferService {

    @Autowired
    private OfficeConference4IspMobileService officeConference4IspMobileService;

    @Override
    public Pager getConferencePageList(String conferenceName, String startTime, String endTime, Integer pageNum, Integer pageSize, Integer topState, AuthUserItem loginUser) {
        ConferenApplicToOtherParams condition = new ConferenApplicToOtherParams();
        condition.setShareMark(topState);
        // The rows are passed on as the office service returns them, with no copy into another
        // type.
        List<?> rooms = officeConference4IspMobileService.listConferenRoomByPage(condition).getData();
        Pager pager = new Pager(pageNum, pageSize);
        pager.setTotal(rooms.size());
        // With 25 rooms, pageNum 2 and pageSize 10 the slice is 20 to 25; pageNum 3 gives 25 to
        // 25, an empty page, because both ends are clamped to the list size.
        pager.setData(rooms.subList(Math.min(rooms.size(), pageNum * pageSize), Math.min(rooms.size(), (pageNum + 1) * pageSize)));
        return pager;
    }
}
