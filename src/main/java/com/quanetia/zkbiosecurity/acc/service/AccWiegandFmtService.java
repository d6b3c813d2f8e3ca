/*
 * Declares Wiegand format operations: start, readerCard and stop each take only a device id and
 * return a String, and the interface states no order between them.
 */
package com.quanetia.zkbiosecurity.acc.service;

import java.util.Map;


public interface AccWiegandFmtService  {

        String start(String devId);

        String readerCard(String devId);

        String recommendFmt(String devId, String readerNo,String cardNo, String type, String bit, String siteCode);

        String getAllFilterId();

        String stop(String devId);

    Map<String,String> getCardNoByOrgCard(short bitCount, String bits);
}
