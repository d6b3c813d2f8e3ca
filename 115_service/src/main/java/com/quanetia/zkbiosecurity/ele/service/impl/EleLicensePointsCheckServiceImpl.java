package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.service.EleLicensePointsCheckService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The licence points that the lift devices take.
 */
@Service
@Transactional
public class EleLicensePointsCheckServiceImpl implements EleLicensePointsCheckService {

    @Override
    public ZKResultMsg check() {
        throw new UnsupportedOperationException("check");
    }

    @Override
    public boolean update() {
        throw new UnsupportedOperationException("update");
    }

    @Override
    public boolean isZKBioCVV6000Server() {
        throw new UnsupportedOperationException("isZKBioCVV6000Server");
    }

    @Override
    public ZKResultMsg checkEleDcsAllowCount() {
        throw new UnsupportedOperationException("checkEleDcsAllowCount");
    }
}
