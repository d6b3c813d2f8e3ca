/*
 * Declares the patrol person-group contract on top of the shared BaseService operations. Groups
 * are saved, found by id, name or example, and linked to persons one pair at a time with addPerson
 * and delPerson, or unlinked from several persons at once by delGroupPersonByPersonIds. Department
 * lookups take ids packed into one String, and paged lists come back as a Pager.
 * checkGroupPersonCount and patrolGroupIsUsed return nothing, so the outcome of their checks is
 * not carried by a return value.
 */
package com.quanetia.zkbiosecurity.patrol.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupPersonItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolGroupSelectItem;
import com.quanetia.zkbiosecurity.patrol.vo.PatrolPersonSelectItem;

import java.util.List;

public interface PatrolGroupService extends BaseService {

    /**
     * 保存基本信息
     *
     * @return 持久化实例
     **/
    PatrolGroupItem saveItem(PatrolGroupItem paramItem);

    /**
     * 根据条件查询
     *
     * @param patrolGroupItem
     * @return
     */
    public List<PatrolGroupItem> getByCondition(final PatrolGroupItem patrolGroupItem);

    /**
     * 根据id 查询
     */
    PatrolGroupItem getItemById(String id);

    /**
     * 根据名字查询
     *
     * @param grpName
     * @return
     */
    PatrolGroupItem getItemByName(String grpName);


    /**
     * 人员组添加人员
     */
    void addPerson(String personId, String groupId);

    /**
     * 人员组删除人员
     */
    void delPerson(String personId, String groupId);

    /**
     * 在人员和人员组人删除对应的人员
     */
    void delGroupPersonByPersonIds(String personIds);


    /**
     * 获取巡更类别中人员组列表（分页）
     *
     * @param selectItem  人员组条件
     * @param currPageNum
     * @param pageSize
     * @return
     */
    Pager getGroupSelectItemsByPage(final PatrolGroupSelectItem selectItem, int currPageNum, int pageSize);


    /**
     * 人员组是否被使用
     */
    void patrolGroupIsUsed(final String personId);

    /**
     * 获取 人员组中的人员id
     */
    List<String> getPersIdsByGroupId(final String groupId);

    /**
     * 在新建或者编辑时，检查人员组的人员数量是否大于巡更参数设置中的人员组的人员限制数量
     */
    void checkGroupPersonCount(final String groupId);

    /**
     * 根据部门ids 获取person的ids
     */
    String getPersonIdsByDeptIds(final String deptIds);

    //根据部门ids 获取巡更人员数量
    public int getPersonCountByDeptIds(final String items);

    /**
     * 处理巡更人员组的导出导入
     */
    public void handlerTransfer(final List<PatrolGroupItem> groupItems);


    /**
     * Works like handlerTransfer, but on the group-person link items instead of the groups
     * themselves, and takes the whole list in one call.
     */
    public void handlerGroupPersonTransfer(final List<PatrolGroupPersonItem> groupItems);

    /**
     * Returns the ids of the persons that match the given select item as one String, not as a
     * List, the same shape getPersonIdsByDeptIds returns.
     */
    public String getPersonIdsByCondition(final PatrolPersonSelectItem item);

    //获取人员组的人员信息列表
    public Pager getGroupPersonItems(final PatrolGroupPersonItem personItem, final String currentUserId, final int currPageNum, int pageSize);
}
