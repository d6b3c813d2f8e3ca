/*
 * Hands device records to the attendance module in two ways: by the time each record was made, or
 * by the time it was stored, which serves incremental pulls. Each way has a count and a paged
 * list. Both pass the same device id string and time bounds straight to the transaction service,
 * and every list page goes through toAtt before it is returned.
 */
package com.quanetia.zkbiosecurity.ins.service.impl;

import com.quanetia.zkbiosecurity.att.service.AttGetInsTransactionService;
import com.quanetia.zkbiosecurity.att.vo.Att4InsTransaction;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.core.utils.ModelUtil;
import com.quanetia.zkbiosecurity.ins.service.InsTransactionService;
import com.quanetia.zkbiosecurity.ins.vo.InsTransactionItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The records of the business centre's devices (ids, comma-separated), for the attendance points made
 * of them: by the time of the record, or by the time it was stored (the pull).
 */
@Service
public class AttGetInsTransactionServiceImpl implements AttGetInsTransactionService {

    @Autowired
    private InsTransactionService insTransactionService;

    @Override
    public Pager getInsTransactionList(String deviceIds, Date startDatetime, Date endDatetime, int page, int size) {
        return toAtt(insTransactionService.getInsTransactionByDeviceIdAndBetweenTime(deviceIds, startDatetime, endDatetime, page, size));
    }

    @Override
    public int getInsTransactionCount(String deviceIds, Date startDatetime, Date endDatetime) {
        return insTransactionService.getInsTransactionCountByDeviceId(deviceIds, startDatetime, endDatetime);
    }

    @Override
    public Integer pullInsTransactionCount(String deviceIds, Date startCreateTime, Date endCreateTime) {
        return insTransactionService.countInsTransactionByDeviceIdsBetweenCreateTime(deviceIds, startCreateTime, endCreateTime);
    }

    @Override
    public Pager pullInsTransactionList(String deviceIds, Date startCreateTime, Date endCreateTime, int page, int size) {
        return toAtt(insTransactionService.getInsTransactionByDeviceIdAndBetweenCreateTime(deviceIds, startCreateTime, endCreateTime, page, size));
    }

    /**
     * Rewrites the page in place, and every row must be an InsTransactionItem or the cast throws
     * ClassCastException. Properties are copied by name first and the verify mode and photo are
     * set afterwards, so the attVerify and verifyPhotoUrl values win over anything the copy put in
     * those fields.
     */
    private static Pager toAtt(Pager pager) {
        List<Att4InsTransaction> rows = new ArrayList<>();
        for (Object row : pager.getData()) {
            InsTransactionItem record = (InsTransactionItem) row;
            rows.add(ModelUtil.copyProperties(record, new Att4InsTransaction()).setVerifyMode(record.getAttVerify())
                .setTransactionPhoto(record.getVerifyPhotoUrl()));
        }
        pager.setData(rows);
        return pager;
    }
}
