/*
 * Declares the holiday service: saving and querying holidays, a paged query, a name existence
 * check, syncing holidays to one device by serial number, an exact-match query that returns only
 * dates, and bulk import of template rows.
 */
package com.quanetia.zkbiosecurity.psg.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayImportItem;
import com.quanetia.zkbiosecurity.psg.vo.PsgHolidayItem;

import java.util.Date;
import java.util.List;

/**
 * 假日服务类
 *
 */
public interface PsgHolidayService extends BaseService{

    PsgHolidayItem saveItem(PsgHolidayItem item);

    List<PsgHolidayItem> getByCondition(PsgHolidayItem item);

    /**
     * Takes page and size, unlike getByCondition, which has no paging.
     */
    List<PsgHolidayItem> getItemsDataBySql(final PsgHolidayItem item, final int page, final int size);

    PsgHolidayItem getItemById(String id);

    boolean isNotExist(String name);

    /**
     * 同步假日到设备
     */
    void syncHolidayToDev(String devSN);

    /**
     *  做特殊用途的查询:全部条件精确查询，不模糊
     *  @param item 查询的范围数据
     */
    List<Date> getAllHolidaysDate(PsgHolidayItem item);

    /**
     * 批量导入假期
     *
     * @param holidayImportItems 假期导入模板数据
     * @return 导入结果
     */
    ZKResultMsg importExcel(List<PsgHolidayImportItem> holidayImportItems);
}
