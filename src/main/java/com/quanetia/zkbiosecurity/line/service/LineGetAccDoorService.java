/*
 * Declares two door lookups that return LineGetAccDoorItem lists: one over all doors, one limited
 * to a collection of door ID strings.
 */
package com.quanetia.zkbiosecurity.line.service;

import com.quanetia.zkbiosecurity.line.vo.LineGetAccDoorItem;

import java.util.Collection;
import java.util.List;

public interface LineGetAccDoorService {
    /**
     * 获取所有有效的门的信息
     *
     * @return
     */
    List<LineGetAccDoorItem> getAccDoorItems();

    /**
     * 根据门ID获取对应门的信息
     *
     * @param strDoorIds
     * @return
     */
    List<LineGetAccDoorItem> getAccDoorItemByDoorIdIn(Collection<String> strDoorIds);

}
