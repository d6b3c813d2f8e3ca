package com.quanetia.zkbiosecurity.ele.service.impl;

import com.quanetia.zkbiosecurity.ele.service.EleWiegandFmtService;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The Wiegand formats that the lift devices take from the persons' module.
 */
@Service
@Transactional
public class EleWiegandFmtServiceImpl implements EleWiegandFmtService {

    @Override
    public String start(String portNo) {
        throw new UnsupportedOperationException("start");
    }

    @Override
    public String readerCard(String cardNo) {
        throw new UnsupportedOperationException("readerCard");
    }

    @Override
    public String recommendFmt(String useDefFmt, String accessNo, String divType, String orgCard, String fmtLen, String oemCodeLength) {
        throw new UnsupportedOperationException("recommendFmt");
    }

    @Override
    public String getAllFilterId() {
        throw new UnsupportedOperationException("getAllFilterId");
    }

    @Override
    public String stop(String portNo) {
        throw new UnsupportedOperationException("stop");
    }

    @Override
    public Map<String, String> getCardNoByOrgCard(Short eleWgFmt, String orgCardNo) {
        throw new UnsupportedOperationException("getCardNoByOrgCard");
    }
}
