/*
 * Declares stranger records: saving, lookup by condition or id, photo registration under a pin,
 * creating a new stranger pin, turning a photo path into a String, and deletion by ids given in
 * one String.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceStrangerItem;

import java.util.List;

public interface DefenceStrangerService extends BaseService {

    DefenceStrangerItem saveItem(DefenceStrangerItem defenceStrangerItem);
    public int regPhoto(String pin, String photo, String isForce);

    public List<DefenceStrangerItem> getByCondition(DefenceStrangerItem defenceStrangerItem);


    public String createStrangerPin();

    DefenceStrangerItem getItemById(String id);

    String encPhotoByPath(String photoPath, boolean isThirdApp);

    void deleteItemByIds(String key);
}
