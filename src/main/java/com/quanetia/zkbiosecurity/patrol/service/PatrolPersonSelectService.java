/*
 * Declares person lookups for patrol groups: matching by example, mapping items to person display
 * items, going from card number to pin and from pin to person, and paged lists that leave out a
 * group's members or filter by departments or by operator. It also resolves a session id to a user
 * id.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface PatrolPersonSelectService extends BaseService {

    /**
     * 根据条件查询
     *
     * @return
     */
    public List<PatrolPersonSelectItem> getByCondition(final PatrolPersonSelectItem patrolPersonSelectItem);

    //根据条件查询personId和PersonName
    Map<String, PatrolPersonSelectItem> getPersonItemMap(Collection<? extends BaseItem> items);

    /**
     * 获取人员组中未被选定的人员（分页）
     *
     * @param selectItem
     * @param currPageNum
     * @param pageSize
     * @return
     */
    Pager getNoExistPerson(String groupId, BaseItem selectItem, int currPageNum, int pageSize);

    //根据卡号获取人员编号
   String getPersonPinByCardNo(final String cardNo);

    /**
     * Takes a pin, the value getPersonPinByCardNo returns, so two calls turn a card number into a
     * full person item.
     */
    PatrolPersonSelectItem getPersonByPin(final String personPin);

    //获取人员信息(权限过滤)
    public Pager getPersonItemList(final String operatorId, final PatrolGroupPersonItem personItem, final int currPageNum, final int pageSize);

    //获取人员组中未被选人员信息列表
    Pager getNoExistPersonFilterDept(final String deptIds, final PatrolPersonSelectItem personSelectItem, final int currPageNum, final int pageSize);

    /**
     * 根据sessionId获取对应的用户id
     * @param sessionId
     * @return
     */
    String getUserIdBySessionId(final String sessionId);
}
