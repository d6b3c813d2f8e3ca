/*
 * Declares sign point lookups for muster points: condition queries, a page of readers via
 * getNotExistReader, reader ids and reader names per muster point, and one sign point by type id.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSelectReaderItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointSignPointItem;

import java.util.List;

public interface DefenceMusterPointSignPointService {

    List<DefenceMusterPointSignPointItem> getByCondition(DefenceMusterPointSignPointItem defenceMusterPointSignPointItem);

    Pager getNotExistReader(String id, DefenceMusterPointSelectReaderItem item, int pageNo, int pageSize);

    String getExitReaderIds(String musterPointId, String ignoreId);

    DefenceMusterPointSignPointItem getItemsByTypeId(String id);

    List<String> getReaderNameByMusterPointId(String musterPointId);
}
