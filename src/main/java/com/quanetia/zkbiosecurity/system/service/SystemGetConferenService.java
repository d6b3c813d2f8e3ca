/*
 * Looks up conference rooms and work booths by a single id or by an id list, and sets a status on
 * one item of either type by id, returning an item of that type.
 */
package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.system.vo.SystemGetConferenRoomItem;
import com.quanetia.zkbiosecurity.system.vo.SystemGetWorkBoothItem;

import java.util.List;

/**
 * Service interface for conference rooms and work booths.
 */
public interface SystemGetConferenService {

    SystemGetConferenRoomItem getConferenItemById(String id);

    SystemGetConferenRoomItem setConferenItemById(String id, Integer status);

    List<SystemGetConferenRoomItem> getConferenItemByIdList(List<String> idList);

    SystemGetWorkBoothItem getWorkBoothItemById(String id);

    List<SystemGetWorkBoothItem> getWorkBoothItemByIdList(List<String> idList);

    SystemGetWorkBoothItem setWorkBoothItemById(String id, Integer status);
}
