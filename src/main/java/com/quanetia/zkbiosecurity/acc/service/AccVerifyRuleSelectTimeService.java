/*
 * Declares a paged query for persons not yet selected for a verify-rule time item.
 */
package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccVerifyRuleSelectTimeItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;

public interface AccVerifyRuleSelectTimeService{
    Pager getNoSelectPerson(AccVerifyRuleSelectTimeItem selectTimeItem, int page, int pageSize);

}
