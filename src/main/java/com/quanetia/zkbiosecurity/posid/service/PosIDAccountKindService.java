package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAccountKindItem;

import java.util.Date;
import java.util.List;

/**
 * Service over account kinds (account groups). Besides saving and lookups, it answers whether a
 * kind may consume at a given time. checkConsume and checkBatchTimeConsume return a String, not a
 * boolean. Callers must read the text "false" as each method's own doc defines it, and otherwise
 * treat the result as account group information. checkConsume takes a list of kind ids;
 * checkBatchTimeConsume takes a single id. getItemByCode returns one item, so a code is looked up
 * as identifying one kind.
 */
public interface PosIDAccountKindService extends BaseService {

    /**
     * 保存
     * @param item
     * @return
     */
    public PosIDAccountKindItem saveItem(PosIDAccountKindItem item);

    /**
     * 根据条件查询
     * @param item
     * @return
     */
    public List<PosIDAccountKindItem> getByCondition(PosIDAccountKindItem item);

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public PosIDAccountKindItem getItemById(String id);

    /**
     * 获取所有SelectList
     * @return
     */
    public List<SelectItem> getAccountKindList();

    /**
     * 根据code查询
     * @param code
     * @return
     */
    public PosIDAccountKindItem getItemByCode(String code);

    /**
     * 修改最新消费
     * @param maxMoney
     */
    public void updateItemMaxMoney(Integer maxMoney);

    /**
     * Api跨项目调用的ServiceList数据返回时只能返回List<T>,<p>
     * 避免数据返回时报InaccessibleObjectException异常
     * @param posIDAccountKindItems
     */
    public void handlerTransfer(List<PosIDAccountKindItem> posIDAccountKindItems);

    /**
     * 获取所有
     * @return
     */
    public List<PosIDAccountKindItem> getAll();

    /**
     * 验证用户ID所在账户组是否可消费
     * <p>false表示可消费，否则就是账户组信息</p>
     * @param accountKindIds
     * @param startTime
     * @return
     */
    public String checkConsume(List<String> accountKindIds, Date startTime);

    /**
     * 验证用户ID所在账户是否可以在当前时间段进行消费，如果是批别消费方式，则从批次时间表中获取对应ID的批别，否则直接数据库取时间
     * <p>false表示不可消费，否则就是账户组信息</p>
     * @param accountKindId
     * @param startTime
     * @return
     */
    public String checkBatchTimeConsume(String accountKindId, Date startTime);
}
