/*
 * Declares vehicle library calls: querying groups and list entries, pushing a library item, adding
 * cars to a group, and removing cars from a group or by car id.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidCarGroupItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidCarListItem;

import java.util.List;

public interface DefenceGetVidCarService {

    public List<DefenceGetVidCarGroupItem> getItemByCondition(DefenceGetVidCarGroupItem paramItem);

    /**
     * Overloads the method above; the static type of the argument picks which query runs.
     */
    public List<DefenceGetVidCarListItem> getItemByCondition(DefenceGetVidCarListItem paramItem);
    public ZKResultMsg saveLibraryItemToVid(DefenceGetVidCarGroupItem car);


    /**
     * Takes the group id and the car ids to add to it.
     */
    ZKResultMsg saveCarToVid(String gId, List<String> carIds);

    ZKResultMsg delCarToVid(String carChecked, String gId);

    /**
     * 单独删除默认库通知VID把数据移除
     * @param carId
     */
    ZKResultMsg delLibraryToVid(String carId);
}
