/*
 * Declares four operations, each answering with an AppResultMessage: a paged partition list and a
 * paged event list, both limited by an area id string; a single event looked up by id; and a
 * partition operation sent as a message string with a token.
 */
package com.quanetia.zkbiosecurity.ias.service;

import com.quanetia.zkbiosecurity.base.vo.AppResultMessage;

import java.util.Date;

public interface IasAppService {

    public AppResultMessage getPartitionList(String areaIds, String ipAddress, String partitionName, int pageIndex, int pageSize);

    public AppResultMessage getEventsByFilters(String areaIds, String deviceName, String eventName, Date beginTime, Date endTime, int pageIndex, int pageSize);

    public AppResultMessage getEventById(String eventId);

    public AppResultMessage operatePartition(String msg, String token);

}
