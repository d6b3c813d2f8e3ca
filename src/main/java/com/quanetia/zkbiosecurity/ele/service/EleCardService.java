package com.quanetia.zkbiosecurity.ele.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.ele.vo.EleCardBusinessSelectCardNoItem;
import com.quanetia.zkbiosecurity.ele.vo.EleCardItem;
import com.quanetia.zkbiosecurity.ele.vo.EleLossCardItem;

import java.util.List;

/**
 * getItemData takes a raw Class and returns List<?>, so the compiler cannot check element types
 * and callers must cast each element themselves. loadPagerByAuthUserFilter and getExportItemData
 * both take an authUserFilter string ahead of the filter item and the paging arguments.
 */
public interface EleCardService extends BaseService {
    /**
     * 保存数据
     *
     * @param item
     * @return
     */
    public EleCardItem saveItem(EleCardItem item);

    /**
     * 根据权限数据过滤获取分页数据
     *
     * @param authUserFilter
     * @param item
     * @param FirstNumber
     * @param PageSize
     * @return
     */
    public Pager loadPagerByAuthUserFilter(String authUserFilter, EleCardItem item, int FirstNumber, int PageSize);

    /**
     * 根据条件获取数据
     *
     * @param entityClass
     * @param tempItem
     * @param pageOffset
     * @param pageSize
     * @return
     */
    public List<?> getItemData(Class entityClass, BaseItem tempItem, int pageOffset, int pageSize);

    /**
     * 获取导出数据
     *
     * @param authUserFilter
     * @param item
     * @param first
     * @param pageSize
     * @return
     */
    public List<EleCardItem> getExportItemData(String authUserFilter, EleCardItem item, int first, int pageSize);

    /**
     * 根据卡号获取实体
     *
     * @param cardno
     * @return
     */
    public EleCardItem getItemByCardNo(String cardno);

    /**
     * 根据卡号集合获取数据
     *
     * @param cardNos
     * @return
     */
    public List<EleCardItem> getItemsByCardNos(List<String> cardNos);

    /**
     * 挂失卡
     *
     * @param lossCard
     * @return
     */
    public ZKResultMsg lossCard(EleLossCardItem lossCard);

    /**
     * 卡恢复
     *
     * @param lossCard
     * @return
     */
    public ZKResultMsg revertCard(EleLossCardItem lossCard);
    
    /**
     * 初始化CPU卡等卡方法
     */
    public Pager getCardBusinessSelectCardNoItems(String authUserFilter, EleCardBusinessSelectCardNoItem eleCardItem, int first, int pageSize);
    
    /**
     * 初始化CPU卡等清空卡种的方法
     */
    public ZKResultMsg clearCardKind(String cardno);
}
