package com.quanetia.zkbiosecurity.park.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.park.bean.ParkChargingResults;
import com.quanetia.zkbiosecurity.park.bean.ParkProcessParameter;
import com.quanetia.zkbiosecurity.park.vo.ParkParkingMeterItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordinItem;
import com.quanetia.zkbiosecurity.park.vo.ParkRecordoutItem;

import java.util.List;

/**
 * @see 路侧停车计费表
 */
public interface ParkParkingMeterService extends BaseService{
	
	/**
	 * Returns the saved item rather than void.
	 */
	public ParkParkingMeterItem saveItem(ParkParkingMeterItem mparkParkingMeterItem);
	
	/**
	 * Filters by the fields set on the passed item.
	 */
	public List<ParkParkingMeterItem> getByCondition(ParkParkingMeterItem mparkParkingMeterParkingArea);
	
	/**
	 * Looks up by the meter record's own id.
	 */
	public ParkParkingMeterItem getItemById(String id);
	
	/**
	 * Looks up by the id of the exit record, not by the meter's own id.
	 */
	public ParkParkingMeterItem getByRecordoutId(String recordoutId);
	
	/**
     * 保存路侧停车计费表
     * @param chargingResults 停车费用
     * @param recordinForm 进场记录
     * @param recordoutForm 离场记录
     * @param id
     * @param processParameter
     * @return 路侧停车计费表
     */
    public ParkParkingMeterItem saveParkingMeter(ParkChargingResults chargingResults,ParkRecordinItem recordinForm,ParkRecordoutItem recordoutForm, String id, ParkProcessParameter processParameter);
    
    /**
     * @see 保存免费停车计费
     */
    public void saveFreeParkingMeter(String newCheckinTime, String id);
    
    /**
     * @see 删除停车计费信息
     */
    public void delParkingMeterInfo();
    
    /**
     * @description 根据条件筛选路侧停车计费表的信息
     * @param item 条件
     * @param pageNo 当前页
     * @param pageSize 页面大小
     * @return 筛选的报表数据
     */
    public List<ParkParkingMeterItem> getItemData(ParkParkingMeterItem item, int pageNo, int pageSize);
    
    /**
     *@see 更新记录出场记录ID
     */
    public void saveMeterByLog(String recordOutId, String logId);
    
    /**
     *@see 获取出场记录
     */
    public Object getRecordoutByMeterId(String recordOutId);
    
    /**
     * @see 删除无效数据
     */
    public void deleteInvalidDate();

    /**
     * Despite the ByMeterId name, the first argument is named recordOutId, as in
     * getRecordoutByMeterId. The date is passed as a String.
     */
    public String getPhotoByMeterId(String recordOutId, String carNumber,String date);
    
    //根据车牌号码获取单条信息
    public ParkParkingMeterItem getItemByCarNumber(String carNumber);
    
	/**
	 * @param parkParkingMeterItemList		
	 * @Description 处理数据迁移
	 */
    public void handlerTransfer(List<ParkParkingMeterItem> parkParkingMeterItemList);
	
}
