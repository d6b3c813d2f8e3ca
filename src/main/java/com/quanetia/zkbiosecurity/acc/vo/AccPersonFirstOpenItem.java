/*
 * Maps rows of ACC_PERSON_FIRSTOPEN (alias t), left-joined to ACC_FIRSTOPEN on t.ACC_FIRSTOPEN_ID,
 * for a grid with no row operations, sorted newest first. The left join keeps a person row even
 * when no first-open record matches. Three fields read columns of t, and userId only narrows the
 * rows. Setters return this so they can be chained.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.Condition;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * 人员首卡信息表
 */
@From(after = "ACC_PERSON_FIRSTOPEN t LEFT JOIN ACC_FIRSTOPEN af ON af.ID = t.ACC_FIRSTOPEN_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
public class AccPersonFirstOpenItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "t.ACC_FIRSTOPEN_ID")
    private String accFirstOpenId;

    /**
     * Keeps only rows whose person belongs to a department that AUTH_USER_DEPT links to the given
     * user id. The nested subqueries go from user to departments to persons, and the id is placed
     * between single quotes in the template.
     */
    @Condition("t.PERS_PERSON_ID IN (SELECT p.ID FROM PERS_PERSON p WHERE p.AUTH_DEPT_ID IN (SELECT ud.AUTH_DEPT_ID FROM AUTH_USER_DEPT ud "
            + "WHERE ud.AUTH_USER_ID=''{0}''))")
    private String userId;

    public String getId() {
        return id;
    }

    public String getPersPersonId() {
        return persPersonId;
    }

    public String getAccFirstOpenId() {
        return accFirstOpenId;
    }

    public AccPersonFirstOpenItem setId(String id) {
        this.id = id;
        return this;
    }

    public AccPersonFirstOpenItem setPersPersonId(String persPersonId) {
        this.persPersonId = persPersonId;
        return this;
    }

    public AccPersonFirstOpenItem setAccFirstOpenId(String accFirstOpenId) {
        this.accFirstOpenId = accFirstOpenId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public AccPersonFirstOpenItem setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
