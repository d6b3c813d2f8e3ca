/*
 * Describes one link between a person and a first-auth entry, read newest first, with getters and
 * chained setters made by Lombok.
 */
package com.quanetia.zkbiosecurity.acc.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * The af table is joined, but every field below reads from the t alias.
 */
@From(after = "ACC_PERSON_FIRSTAUTH t LEFT JOIN ACC_FIRSTAUTH af ON af.ID = t.ACC_FIRSTAUTH_ID")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = false, idField = "id")
@Getter
@Setter
@Accessors(chain = true)
public class AccPersonFirstAuthItem extends BaseItem {

    @Column(name = "t.ID")
    private String id;

    @Column(name = "t.PERS_PERSON_ID")
    private String persPersonId;

    @Column(name = "t.ACC_FIRSTAUTH_ID")
    private String accFirstAuthId;
}
