/*
 * Declares muster point management: an auth-filtered page per user, saving, lookups by condition,
 * id and name, switching activation, deletion by ids, and SelectItem lists of muster points and of
 * sign points for one muster point.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceMusterPointItem;

import java.util.List;

/**
 * 集合点
 **/
public interface DefenceMusterPointService {

    public Pager getPagerFilterAuth(String userId, DefenceMusterPointItem item, int pageNo, int pageSize);

    DefenceMusterPointItem saveItem(DefenceMusterPointItem musterPointItem);

    public List<DefenceMusterPointItem> getByCondition(DefenceMusterPointItem defenceMusterPointItem);

    public DefenceMusterPointItem getItemById(String id);

    /**
     * The boolean state comes before the id and is reported back through a ZKResultMsg.
     */
    public ZKResultMsg activeMusterPoint(boolean state, String id);

    public void deleteByIds(String ids);

    public DefenceMusterPointItem getItemByName(String name);

    List<SelectItem> getDefenceMusterPoint();

    List<SelectItem> getDefenceMusterSignPoint(String musterPointId);

}
