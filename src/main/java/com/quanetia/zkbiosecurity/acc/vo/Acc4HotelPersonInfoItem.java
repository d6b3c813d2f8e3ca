/*
 * Bundles persons and their biometric templates as one entry in the list that
 * Acc4AccHotelLevelService.setVisitorLevelToDev receives. Both lists start empty, so the getters
 * return non-null until a setter passes null. Setters keep the caller's list reference and getters
 * return the live list, so adding to a returned list changes this item.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.util.ArrayList;
import java.util.List;

public class Acc4HotelPersonInfoItem {
    private static final long serialVersionUID = 1L;

    private List<Acc4HotelPersonOptItem> personList = new ArrayList();
    private List<Acc4HotelBioTemplateItem> accBioTemplateItemList = new ArrayList();

    public Acc4HotelPersonInfoItem() {
    }

    public List<Acc4HotelPersonOptItem> getPersonList() {
        return this.personList;
    }

    public List<Acc4HotelBioTemplateItem> getAccBioTemplateItemList() {
        return this.accBioTemplateItemList;
    }

    public Acc4HotelPersonInfoItem setPersonList(List<Acc4HotelPersonOptItem> personList) {
        this.personList = personList;
        return this;
    }

    public Acc4HotelPersonInfoItem setAccBioTemplateItemList(List<Acc4HotelBioTemplateItem> accBioTemplateItemList) {
        this.accBioTemplateItemList = accBioTemplateItemList;
        return this;
    }
}
