/*
 * Declares visitor lookups and updates: visitors by condition or pins, a paged list, one person by
 * visitor id, deleting car info by plates, saving a plate on a visitor, visitors not exited, and
 * photo data by card number.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVisPersonItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVisVisitorItem;

import java.util.List;
import java.util.Map;

public interface DefenceGetVisPersonService {

    public List<DefenceGetVisVisitorItem> getByCondition(DefenceGetVisVisitorItem defenceGetVisVisitorItem);

    Pager getItemByPage(BaseItem condition, int pageIndex, int pageSize);

    DefenceGetVisPersonItem getItemById(String visitorId);

    List<DefenceGetVisVisitorItem> getItemsByPins(String pins);

    void deleteCarInfo(List<String> carPlates);

    void saveCarPlateById(String visitorId, String carPlate);


    /**
     * Returns plain strings rather than visitor items.
     */
    public List<String> getVisitorByNotExit();

    /**
     * 通过被访人查看被访人的最后一条访客记录
     * @param cardNo
     */
    public Map<String,String>  getVisEnterPhoto(String cardNo);
}
