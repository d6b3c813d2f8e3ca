package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ene.bean.cmd.EneCmdTerminalAttr;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrItem;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrRadioItem;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Attributes of a terminal; a single attribute is addressed by terminal id plus key through
 * getTerminalAttr. The id arguments differ in form: getAttrItemMapByTerminalIds takes several ids
 * in one String, while deleteByTerminalIds takes a Collection. The one-argument setCmdTerminalAttr
 * is the variant for a disconnected terminal; the two-argument form also receives the attribute
 * item. Cached items are refreshed through updateCacheTerminalAttrItem.
 */
public interface EneTerminalAttrService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneTerminalAttrItem saveItem(EneTerminalAttrItem item);

    /**
     * 更新项
     * @param item
     * @return
     */
    public EneTerminalAttrItem updateItem(EneTerminalAttrItem item);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneTerminalAttrItem> getByCondition(EneTerminalAttrItem item);

    /**
     * 通过ID获取项
     * @param id
     * @return
     */
    public EneTerminalAttrItem getItemById(String id);

    /**
     * 根据门禁ID集合获取[门禁ID，门禁参数项]Map
     * @param terminalIds
     * @return
     */
    public Map<String, List<EneTerminalAttrItem>> getAttrItemMapByTerminalIds(String terminalIds);

    /**
     * 获获取门禁命令参数
     * @param terminalAttrItem
     * @return
     */
    EneCmdTerminalAttr getCmdTerminalAttr(EneTerminalAttrItem terminalAttrItem);

    /**
     * 设置门禁命令参数（门禁断开情况）
     * @param cmdTerminalAttr
     * @return
     */
    public ZKResultMsg setCmdTerminalAttr(EneCmdTerminalAttr cmdTerminalAttr);

    /**
     * 设置门禁命令参数
     * @param cmdTerminalAttr
     * @param terminalAttrItem
     * @return
     */
    ZKResultMsg setCmdTerminalAttr(EneCmdTerminalAttr cmdTerminalAttr, EneTerminalAttrItem terminalAttrItem);

    /**
     * 获对应值的radio列表
     * @param filterItem
     * @param page
     * @param pageSize
     * @return
     */
    public Pager getRadioItemsByPage(EneTerminalAttrRadioItem filterItem, int page, int pageSize);

    /**
     * 根据ID集合删除门禁参数
     * @param ids
     */
    void deleteByTerminalIds(Collection<String> ids);

    /**
     * 更新缓存的门禁项
     * @param item
     */
    void updateCacheTerminalAttrItem(EneTerminalAttrItem item);

    /**
     * 获取门禁参数
     * @param terminalId
     * @param key
     * @return
     */
    EneTerminalAttrItem getTerminalAttr(String terminalId, String key);
}
