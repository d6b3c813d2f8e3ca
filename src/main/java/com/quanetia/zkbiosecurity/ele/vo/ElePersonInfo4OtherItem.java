/*
 * Bundles a list of persons with a list of biometric templates so both travel as one serializable
 * object; the constructor starts each list empty, so a fresh instance never returns null from its
 * getters.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ElePersonInfo4OtherItem  implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ElePerson4OtherItem> personList;  // 人员
    private List<EleBioTemplate4OtherItem> bioTemplateItemList;  // 人员生物模板

    public ElePersonInfo4OtherItem() {
        this.personList = new ArrayList<>();
        this.bioTemplateItemList = new ArrayList<>();
    }

    public List<ElePerson4OtherItem> getPersonList() {
        return this.personList;
    }

    public List<EleBioTemplate4OtherItem> getBioTemplateItemList() {
        return this.bioTemplateItemList;
    }

    /**
     * Setters replace the list reference and getters return the live list, so callers may add to
     * it directly; passing null here makes the matching getter return null.
     */
    public ElePersonInfo4OtherItem setPersonList(List<ElePerson4OtherItem> personList) {
        this.personList = personList;
        return this;
    }

    public ElePersonInfo4OtherItem setBioTemplateItemList(List<EleBioTemplate4OtherItem> bioTemplateItemList) {
        this.bioTemplateItemList = bioTemplateItemList;
        return this;
    }
}
