package com.quanetia.zkbiosecurity.ene.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.ene.vo.EneTerminalAttrEventItem;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Events are addressed by terminal attribute ids, as delByTerminalAttrIds shows.
 * getAllEventNameSet returns a Set, so a repeated event name appears only once.
 */
public interface EneEventTypeService extends BaseService {

    /**
     * 保存项
     * @param item
     * @return
     */
    public EneTerminalAttrEventItem saveItem(EneTerminalAttrEventItem item);

    /**
     * 更新项
     * @param item
     * @return
     */
    public EneTerminalAttrEventItem updateItem(EneTerminalAttrEventItem item);

    /**
     * 获取所有事件名称集合
     * @return
     */
    Set<String> getAllEventNameSet();

    /**
     * 根据主键获取事件项
     * @param id
     * @return
     */
    public EneTerminalAttrEventItem getItemById(String id);

    /**
     * 根据条件获取列表
     * @param item
     * @return
     */
    public List<EneTerminalAttrEventItem> getByCondition(EneTerminalAttrEventItem item);

    /**
     * 根据门禁ID集合删除该门禁的所有事件
     * @param terminalAttrIds
     */
    void delByTerminalAttrIds(Collection<String> terminalAttrIds);
}
