/*
 * Pushes the day's visit counts to one client as a single server-sent event written to the given
 * PrintWriter. It reads the day's transactions from VisTransactionService once and derives three
 * counts from that list.
 */
package com.quanetia.zkbiosecurity.vis.service.impl;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.vis.service.*;
import com.quanetia.zkbiosecurity.vis.vo.*;
import com.quanetia.zkbiosecurity.vis.vo.VisReservationItem;
import com.quanetia.zkbiosecurity.vis.vo.VisTransactionItem;
import com.quanetia.zkbiosecurity.vis.vo.VisVisitorItem;
import java.io.PrintWriter;
import com.alibaba.fastjson.JSON;
import com.quanetia.zkbiosecurity.vis.constants.VisConstants;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.*;
import java.util.Map;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class VisPubServiceImpl implements VisPubService {

    @Autowired
    private VisTransactionService visTransactionService;

    @Override
    public void publish(String reservation) {
        throw new UnsupportedOperationException("VisPubService.publish");
    }

    @Override
    public void pubReservation(VisVisitorItem oldVisVisitor, VisReservationItem newVisReservation) {
        throw new UnsupportedOperationException("VisPubService.pubReservation");
    }

    @Override
    public void pubExit(VisTransactionItem visTransaction) {
        throw new UnsupportedOperationException("VisPubService.pubExit");
    }

    @Override
    public void putEntry(VisTransactionItem visTransaction, VisVisitorItem oldVisVisitor) {
        throw new UnsupportedOperationException("VisPubService.putEntry");
    }

    @Override
    public Map<String, String> getVisitorCount() {
        throw new UnsupportedOperationException("VisPubService.getVisitorCount");
    }

    @Override
    public void pubVisitorCount(String machineSn, PrintWriter pw) {
        throw new UnsupportedOperationException("VisPubService.pubVisitorCount");
    }

    @Override
    public void pubVisitorCountTouch(String out, PrintWriter pw) {
        // today's visits (all, inside, left) to the client (out: its id), as one server-sent event
        List<VisTransactionItem> today = visTransactionService.getTodayTransaction();
        // All counts come from the same list, so they agree with each other. allCount also
        // includes visits whose state is neither in nor out.
        Map<String, Object> counts = new HashMap<>();
        counts.put("clientId", out);
        counts.put("allCount", today.size());
        // Short.valueOf turns the constant into a Short so that equals compares like types. A
        // visit with a null state counts in neither inCount nor outCount.
        counts.put("inCount", today.stream().filter(visit -> Short.valueOf(VisConstants.VIS_IN).equals(visit.getVisitState())).count());
        counts.put("outCount", today.stream().filter(visit -> Short.valueOf(VisConstants.VIS_OUT).equals(visit.getVisitState())).count());
        // The "data:" prefix and the blank line that ends it follow the server-sent events format.
        // The output looks like data:{"clientId":"c1","allCount":3,"inCount":2,"outCount":1}
        // followed by two newlines, with keys in any order.
        pw.write("data:" + JSON.toJSONString(counts) + "\n\n");
        // Flushing sends the event right away instead of leaving it in the writer's buffer.
        pw.flush();
    }

    @Override
    public String getSysDateTimeFmt() {
        throw new UnsupportedOperationException("VisPubService.getSysDateTimeFmt");
    }

    @Override
    public boolean deleteByIds(String ids) {
        throw new UnsupportedOperationException("VisPubService.deleteByIds");
    }

    @Override
    public Pager getItemsByPage(BaseItem condition, int page, int size) {
        throw new UnsupportedOperationException("VisPubService.getItemsByPage");
    }
}
