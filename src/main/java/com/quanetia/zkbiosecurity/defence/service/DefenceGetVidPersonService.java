/*
 * Declares person library calls toward the video side: pushing a group item, adding checked people
 * to a library, syncing one person into libraries, deleting people, and removing a person by id,
 * plus group, personnel and paged queries.
 */
package com.quanetia.zkbiosecurity.defence.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.defence.vo.DefenceGetVidPersonGroupItem;
import com.quanetia.zkbiosecurity.defence.vo.DefenceVidPersonnalManageItem;

import java.util.List;

public interface DefenceGetVidPersonService {

    public ZKResultMsg saveLibraryItemToVid(DefenceGetVidPersonGroupItem personGroupItem);

    /**
     * libraryItem is a single String here, while savePeopleSyncToVid takes a list of them for one
     * person.
     */
    public ZKResultMsg savePeopleToVid(String libraryItem, List<String> personChecked);

    /**
     * 单独写入默认库的值
     * @param personId
     * @param libraryItem
     */
    ZKResultMsg savePeopleSyncToVid(String personId,List<String> libraryItem);

    /**
     * 通知VID删除人员底片
     * @param personId
     * @param personChecked
     */
    ZKResultMsg delPeopleToVid(String personId, String personChecked);

    /**
     * 单独删除默认库通知VID把数据移除
     * @param personId
     */
    ZKResultMsg delLibraryToVid(String personId);

    public List<DefenceGetVidPersonGroupItem> getItemByCondition(DefenceGetVidPersonGroupItem paramItem);

    /**
     * Overloads the group query above; the static argument type decides which one runs.
     */
    public List<DefenceVidPersonnalManageItem> getItemByCondition(DefenceVidPersonnalManageItem paramItem);

    public Pager getItemsByPage(BaseItem condition, int pageIndex, int pageSize);
}
