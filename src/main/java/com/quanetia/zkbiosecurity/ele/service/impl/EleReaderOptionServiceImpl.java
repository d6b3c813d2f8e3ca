/*
 * Looks up one reader option by reader id and option name, through SQL built from a condition
 * item.
 */
package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.core.utils.SQLUtil;
import com.quanetia.zkbiosecurity.ele.dao.EleReaderOptionDao;
import com.quanetia.zkbiosecurity.ele.service.EleReaderOptionService;
import com.quanetia.zkbiosecurity.ele.vo.EleReaderOptionItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The options that the lift devices report for their readers.
 */
@Service
public class EleReaderOptionServiceImpl implements EleReaderOptionService {

    @Autowired
    private EleReaderOptionDao eleReaderOptionDao;

    @Override
    public EleReaderOptionItem getByReaderIdAndOptName(String readerId, String optName) {
        EleReaderOptionItem condition = new EleReaderOptionItem().setReaderId(readerId).setName(optName);
        // Only the first row is returned, and null when no row matches; with several matches the
        // rest are ignored.
        return eleReaderOptionDao.getItemsBySql(EleReaderOptionItem.class, SQLUtil.getSqlByItem(condition)).stream()
            .findFirst().orElse(null);
    }
}
