package com.quanetia.zkbiosecurity.posid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.posid.vo.PosIDAllowanceLogRecordItem;

import java.util.List;

/**
 * Service over allowance log records. saveItem returns a ZKResultMsg rather than the saved item,
 * unlike most saveItem methods in this package. check audits several records at once from an id
 * array, with isAllowance choosing the outcome and remark stored alongside. enable, recheck and
 * cancelCheck each act on a single id String. allowanceCron takes no arguments, while
 * batchAllowanceCron is limited to the given id. audit carries pageIndex and pageSize, so it works
 * over a paged selection rather than a fixed id list. receiveAllowance and handlerTransfer return
 * nothing. importData reports its outcome for the whole list in one ZKResultMsg.
 */
public interface PosIDAllowanceLogRecordService extends BaseService {

    /**
     * 保存
     * @param posIDAllowanceLogRecordItem
     * @return
     */
    public ZKResultMsg saveItem(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem);

    /**
     * 查询所有
     * @param posIDAllowanceLogRecordItem
     * @return
     */
    public List<PosIDAllowanceLogRecordItem> getByCondition(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem);

    /**
     * 根据ID查询
     * @param id
     * @return
     */
    public PosIDAllowanceLogRecordItem getItemById(String id);

    /**
     * 审核
     * @param id
     * @param isAllowance
     * @param remark
     * @return
     */
    public ZKResultMsg check(String[] id, boolean isAllowance, String remark);

    /**
     * 审核
     * @param id
     * @return
     */
    public ZKResultMsg enable(String id);

    /**
     * 本次记录数量
     * @param id
     * @return
     */
    public ZKResultMsg recheck(String id);

    /**
     * 继承类获取此项目List数据，避免在不同项目中引用
     * @return
     */
    public List<?> getItemData(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, int pageIndex, int pageSize);

    /**
     * 领取补贴
     * @param posIDAllowanceLogRecordItem
     */
    public void receiveAllowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem);

    /**
     * 分页查询
     * @param item
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public Pager loadPagerByAuthFilter(PosIDAllowanceLogRecordItem item,int pageIndex,int pageSize,String idFilter);

    /**
     * 列表
     * @param item
     * @param pageIndex
     * @param pageSize
     * @param idFilter
     * @return
     */
    public List loadListByAuthFilter(PosIDAllowanceLogRecordItem item,int pageIndex,int pageSize,String idFilter);

    /**
     * 导入数据
     * @param posIDAllowanceLogRecordItems
     * @return
     */
    public ZKResultMsg importData(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems);

    /**
     * 保存到缓存中
     * @param posIDAllowanceLogRecordItems
     */
    public void handlerTransfer(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems);



    /**
     * 构造人员部门信息
     * @param posIDAllowanceLogRecordItems
     * @return
     */
    public List<PosIDAllowanceLogRecordItem> buildPersonDeptList(List<PosIDAllowanceLogRecordItem> posIDAllowanceLogRecordItems);

    /**
     * 构造人员部门信息
     * @param posIDAllowanceLogRecordItem
     * @return
     */
    public PosIDAllowanceLogRecordItem buildPersonDept(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem);

    /**
     * 审核和取消本次记录
     * @param posIDAllowanceLogRecordItem
     * @param name
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public ZKResultMsg audit(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, String name, int pageIndex, int pageSize);

    /**
     * 补贴
     * @param posIDAllowanceLogRecordItem
     * @param moduleTriad
     * @return
     */
    public ZKResultMsg allowance(PosIDAllowanceLogRecordItem posIDAllowanceLogRecordItem, String moduleTriad);

    /**
     * 自动补贴
     */
    public void allowanceCron();

    /**
     * 按选中补贴
     */
    public void batchAllowanceCron(String id);

    /**
     * 批量添加记录
     * @param batchAddRecordItem
     * @return
     */
    public ZKResultMsg batchAdd(PosIDAllowanceLogRecordItem batchAddRecordItem);

    /**
     * 取消审核
     * @param id
     * @return
     */
    public ZKResultMsg cancelCheck(String id);
}
