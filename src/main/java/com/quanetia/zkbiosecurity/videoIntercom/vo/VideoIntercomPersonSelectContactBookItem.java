/*
 * Describes a contact-book picker query over VIDEO_INTERCOM_CONTACT_BOOK aliased t, newest
 * CREATE_TIME first. It feeds a grid of a checkbox id column and a name column, with no operate
 * column. @Column fields map result columns, and @Condition fields carry SQL fragments on t.ID and
 * t.AUTH_AREA_ID.
 */
package com.quanetia.zkbiosecurity.videoIntercom.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * The contact books of the person's picker: within the user's areas (authAreaIdIn), those that the person (filterId)
 * is not in and those chosen (notInId) left out.
 */
@From(after = "VIDEO_INTERCOM_CONTACT_BOOK t")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class VideoIntercomPersonSelectContactBookItem extends BaseItem {

    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sortNo = 0)
    private String id;

    @Column(name = "t.NAME")
    @GridColumn(label = "videoIntercom_contactBook_name", sortNo = 1, width = "120")
    private String name;

    /**
     * type, selectId and personId carry no column or condition annotation, so they are not tied to
     * the query by annotation.
     */
    private String type;

    private String selectId;

    /**
     * Keeps only books whose t.ID is in this value.
     */
    @Condition(value = "t.ID", equalTag = "in")
    private String inId;

    /**
     * Leaves out books whose t.ID is in this value, so books already chosen are not offered again.
     */
    @Condition(value = "t.ID", equalTag = "not in")
    private String notInId;

    private String personId;

    /**
     * The value replaces %s inside IN (...) with the quote format type, keeping books in the
     * user's authorised areas.
     */
    @Condition(value = "t.AUTH_AREA_ID IN (%s)", formatType = "quote")
    private String authAreaIdIn;

    /**
     * The person id replaces %s in the subquery, so a book with a membership row for that person
     * is left out. For person p1, every book having a VIDEO_INTERCOM_CONTACT_BOOK_PERSON row whose
     * PERS_PERSON_ID is p1 is excluded.
     */
    @Condition("t.ID NOT IN (SELECT p.CONTACT_BOOK_ID FROM VIDEO_INTERCOM_CONTACT_BOOK_PERSON p WHERE p.PERS_PERSON_ID = '%s')")
    private String filterId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getInId() {
        return inId;
    }

    public void setInId(String inId) {
        this.inId = inId;
    }

    public String getNotInId() {
        return notInId;
    }

    public void setNotInId(String notInId) {
        this.notInId = notInId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getAuthAreaIdIn() {
        return authAreaIdIn;
    }

    public void setAuthAreaIdIn(String authAreaIdIn) {
        this.authAreaIdIn = authAreaIdIn;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
