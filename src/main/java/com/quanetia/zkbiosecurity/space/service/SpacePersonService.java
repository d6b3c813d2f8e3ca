/*
 * Declares saving and reading space person items by example item, by one person id or a list of
 * them, and a paged query taking department codes as one string plus a select filter.
 */
package com.quanetia.zkbiosecurity.space.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonItem;
import com.quanetia.zkbiosecurity.space.vo.SpacePersonSelectItem;

import java.util.List;

public interface SpacePersonService {

    SpacePersonItem saveItem(SpacePersonItem personItem);
    List<SpacePersonItem> getByCondition(SpacePersonItem condition);
    SpacePersonItem getItemByPersonId(String personId);
    Pager getNoExistPerson(String deptCodes, SpacePersonSelectItem selectItem, int pageIndex, int pageSize);

    List<SpacePersonItem> getItemByPersonIds(List<String> personIds);
}
