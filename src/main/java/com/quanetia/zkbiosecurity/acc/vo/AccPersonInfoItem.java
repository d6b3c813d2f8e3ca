/*
 * Carries persons and their biometric templates together as one Serializable transfer object.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 人员传输实体类
 */
public class AccPersonInfoItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 人员对象信息
     */
    private List<AccPersonOptItem> personList = new ArrayList<>();

    /**
     * 人员的生物模板信息 多条
     */
    private List<AccBioTemplateItem> accBioTemplateItemList = new ArrayList<>();

    public List<AccPersonOptItem> getPersonList() {
        return personList;
    }

    /**
     * Keeps the list reference that is passed in; later changes to that list show through this
     * object, and passing null replaces the empty default.
     */
    public void setPersonList(List<AccPersonOptItem> personList) {
        this.personList = personList;
    }

    public List<AccBioTemplateItem> getAccBioTemplateItemList() {
        return accBioTemplateItemList;
    }

    public void setAccBioTemplateItemList(List<AccBioTemplateItem> accBioTemplateItemList) {
        this.accBioTemplateItemList = accBioTemplateItemList;
    }
}
