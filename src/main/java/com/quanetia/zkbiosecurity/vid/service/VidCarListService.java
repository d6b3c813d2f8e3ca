package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.param.VidVehicleSearchParams;
import com.quanetia.zkbiosecurity.vid.vo.VidCarListItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarSearchConditionItem;

import java.util.List;

/**
 * 类描述: 车辆信息service层
 * ClassName: VidCarListService. <br/>
 */
public interface VidCarListService extends BaseService {

    /**
     * saveItem:(保存车辆信息). <br/>
     *
     * @param vidCarListItem
     */
    public void saveItem(VidCarListItem vidCarListItem);


    /**
     * saveItems:(批量保存车辆信息). <br/>
     *
     * @param vidCarListItems
     */
    public List<VidCarListItem> saveItems(List<VidCarListItem> vidCarListItems);

    /**
     * saveCarToCarGroup:(手动分类车辆保存到车辆库). <br/>
     *
     * @param ids
     * @param carGroupId
     * @return
     */
    public ZKResultMsg saveCarToCarGroup(String ids, String carGroupId);


    /**
     * 添加车辆信息
     *
     * @param vidCarList
     */
    public ZKResultMsg addVidCarListToAPI(List<VidCarListItem> vidCarList);


    /**
     * 删除车辆信息
     *
     * @param id
     */
    public String deleteVidCarListToAPI(String id);


    /**
     * updateVidCarListToAPI:(更新车辆信息). <br/>
     *
     * @param vidCarList
     */
    public ZKResultMsg updateVidCarListToAPI(VidCarListItem vidCarList);


    /**
     * isNotExist:(验证车辆信息). <br/>
     *
     * @param plateNo
     * @return
     */
    public boolean isNotExist(String plateNo);


    /**
     * vidCarList:(车辆信息表(多条件模糊查询)). <br/>
     *
     * @param vidCarListItem
     * @param page
     * @param rows
     */
    public Pager vidCarList(VidCarListItem vidCarListItem, int page, int rows);


    /**
     * getItemById:(通过id获取车辆信息). <br/>
     *
     * @param id
     * @return
     */
    public VidCarListItem getItemById(String id);

    /**
     * 按条件获取车辆信息
     *
     * @param vidCarListItem
     * @return
     */
    public List<VidCarListItem> getByCondition(VidCarListItem vidCarListItem);

    /**
     * @Title: getCarBrandList
     * @Description: 获取车辆品牌列表
     */
    public List<SelectItem> getCarBrandList();

    /**
     * searchCarFromAPIByPicture:(以图搜车). <br/>
     *
     * @param carConditionItem
     * @param page
     * @param rows
     * @return
     */
    public ZKResultMsg searchCarFromAPIByPicture(VidCarSearchConditionItem carConditionItem, int page, int rows);

    /**
     * pageForSearchCarFromAPIByCondition:(搜车). <br/>
     *
     * @param vidVehicleSearchParams
     * @return
     */
    public ZKResultMsg pageForSearchCarFromAPIByCondition(VidVehicleSearchParams vidVehicleSearchParams);


    /**
     * deleteByCarGroupIds:(删除车辆信息). <br/>
     *
     * @param groupIds
     * @return
     */
    public boolean deleteByCarGroupIds(String groupIds);

}
