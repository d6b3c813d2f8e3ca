package com.quanetia.zkbiosecurity.vid.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vid.service.VidHanwhaEventsReportService;
import com.quanetia.zkbiosecurity.vid.vo.VidHanwhaEventsReportItem;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The events of the Hanwha video servers: they are read from the servers, which the platform does
 * not reach (their integration is not in the platform), so there are none.
 */
@Service
public class VidHanwhaEventsReportServiceImpl implements VidHanwhaEventsReportService {

    @Override
    public Pager getHanwhaEventsReportItemsByCondition(VidHanwhaEventsReportItem item, int i, int rows) {
        return getItemsByPage(item, i, rows);
    }

    @Override
    public List<VidHanwhaEventsReportItem> getItemDate(VidHanwhaEventsReportItem item, int startIndex, int endIndex) {
        return new ArrayList<>();
    }

    @Override
    public boolean deleteByIds(String ids) {
        return false;
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        Pager pager = new Pager(page, size);
        pager.setData(new ArrayList<>());
        return pager;
    }
}
