/*
 * Declares only bulk transfer of ParkTicketRecordItem lists and an upgrade step returning a
 * String, beyond what BaseService provides.
 */
package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.vo.ParkTicketRecordItem;

import java.util.List;

public interface ParkTicketRecordService extends BaseService {

    void handlerTransfer(List<ParkTicketRecordItem> items);

    String upgradeTo_300();
}
