/*
 * Declares Wiegand format operations: Boolean checks, deletes and edits by string id or params;
 * String-returning reader calls keyed by readerId; format recommendation; and a Map lookup from
 * card bit and card value.
 */
package com.quanetia.zkbiosecurity.ele.service;

import java.util.Map;

public interface Ele4PersWiegandFmtService {

	Boolean checkUseWiegandFmt(String fmtId);

	Boolean delWiegandFmt(String fmtIds);

	Boolean editWiegandFmt(String params);
	
	String start(String readerId);

	String readerCard(String readerId);

	String recommendFmt(String reader, String cardNoField, String inputCard, String floorId, String evenVerify, String oddVerify);

	String getAllFilterId();

	String stop(String readerId);

	Map<String, String> getCardNoByOrgCard(Short cardBit, String orgCard);
}
