/*
 * Bundles a list of person records with a list of biometric template records in one serializable
 * object; both lists start empty rather than null.
 */
package com.quanetia.zkbiosecurity.vis.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Vis4OtherPersonInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Vis4OtherPersonOpt> personList = new ArrayList<Vis4OtherPersonOpt>();

    private List<Vis4OtherBioTemplate> bioTemplateItemList = new ArrayList<Vis4OtherBioTemplate>();

    public List<Vis4OtherPersonOpt> getPersonList() {
        return personList;
    }

    /**
     * Replaces the list reference, so passing null makes getPersonList return null afterwards; the
     * same holds for setBioTemplateItemList.
     */
    public void setPersonList(List<Vis4OtherPersonOpt> personList) {
        this.personList = personList;
    }

    public List<Vis4OtherBioTemplate> getBioTemplateItemList() {
        return bioTemplateItemList;
    }

    public void setBioTemplateItemList(List<Vis4OtherBioTemplate> bioTemplateItemList) {
        this.bioTemplateItemList = bioTemplateItemList;
    }
}
