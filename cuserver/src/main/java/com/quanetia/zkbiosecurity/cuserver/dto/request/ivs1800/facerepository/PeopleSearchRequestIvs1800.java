/*
 * Holds people search criteria: group ids kept as a single string rather than a list, a credential
 * number, a tag and a Page object for paging. No field is initialized, so each stays null until
 * its setter runs, and no value is checked here.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.request.ivs1800.facerepository;

import com.quanetia.zkbiosecurity.cuserver.dto.common.Page;

public class PeopleSearchRequestIvs1800 {

    private String groupids;

    private String credentialNumber;

    private String tag;

    private Page page;

    public void setGroupids(String groupids) {
        this.groupids = groupids;
    }

    public void setCredentialNumber(String credentialNumber) {
        this.credentialNumber = credentialNumber;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public String getGroupids() {
        return groupids;
    }

    public String getCredentialNumber() {
        return credentialNumber;
    }

    public String getTag() {
        return tag;
    }

    public Page getPage() {
        return page;
    }
}
