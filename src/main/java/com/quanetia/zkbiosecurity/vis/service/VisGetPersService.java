/*
 * Looks up Vis4PersPersonItem records from a single string of ids.
 */
package com.quanetia.zkbiosecurity.vis.service;

import com.quanetia.zkbiosecurity.vis.vo.Vis4PersPersonItem;

import java.util.List;

public interface VisGetPersService {
    List<Vis4PersPersonItem> getItemByIds(String ids);
}
