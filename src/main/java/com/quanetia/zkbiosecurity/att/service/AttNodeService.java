/*
 * Defines attendance nodes: saving, paged and filtered lookups, an initialisation pair, a position
 * tree, person lookups by exact or partial pin, and existence checks on node number and name.
 */
package com.quanetia.zkbiosecurity.att.service;

import com.quanetia.zkbiosecurity.att.vo.AttNodeItem;
import com.quanetia.zkbiosecurity.att.vo.AttNodeSelectItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;
import java.util.Map;

public interface AttNodeService extends BaseService {
    /**
     * Unlike the other saveItem methods in this package, reports its outcome as a ZKResultMsg
     * instead of returning the saved item.
     */
    ZKResultMsg saveItem(AttNodeItem item);
    List<AttNodeItem> getByCondition(AttNodeItem item);

    Pager getAttNodeItemByPage(AttNodeItem item, int page, int limit);

    AttNodeItem getItemById(String id);

    /**
     * initData takes a whole item, while isInitData answers by id alone.
     */
    void initData(AttNodeItem item);

    boolean isInitData(String id);

    TreeItem getPersPositionTree();

    Pager getNoExistAttNode(AttNodeSelectItem item, int page, int limit);

    /**
     * The partial-pin search returns a list of string maps, while getPersPersonByPin returns a
     * single map for one pin.
     */
    List<Map<String, String>> getPersPersonByBlurPin(String parm);

    Map<String, String> getPersPersonByPin(String pin);

    boolean isNodeNoExist(String nodeNo);

    boolean isNodeNameExist(String nodeName);

    void handlerTransfer(List<AttNodeItem> list);
}
