/*
 * A serializable carrier of one string, ids; Lombok generates its getter and a setter that returns
 * the item so calls can be chained.
 */
package com.quanetia.zkbiosecurity.pers.vo;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * 问询人员转为会员的参数 (PersInquiryManagementController.convertToMember): ids names the inquiry.
 */
@Getter
@Setter
@Accessors(chain = true)
public class ConvertToMemberItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ids;
}
