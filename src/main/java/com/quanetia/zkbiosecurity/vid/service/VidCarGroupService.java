package com.quanetia.zkbiosecurity.vid.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vid.vo.VidCarGroupItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberItem;
import com.quanetia.zkbiosecurity.vid.vo.VidCarNumberRaItem;

import java.util.List;

/**
 * 类描述: 车辆库service层
 * ClassName: VidCarGroupService. <br/>
 */
public interface VidCarGroupService extends BaseService {

    /**
     * saveItem:(保存车辆库信息). <br/>
     *
     * @param vidCarGroupItem
     * @return
     */
    public String saveItem(VidCarGroupItem vidCarGroupItem);

    /**
     * saveItems:(批量保存车辆库信息). <br/>
     *
     * @param vidCarGroupItems
     * @return
     */
    public List<VidCarGroupItem> saveItems(List<VidCarGroupItem> vidCarGroupItems);


    /**
     * getByCondition:(按条件获取车辆库信息). <br/>
     *
     * @param vidCarGroupItem
     * @return
     */
    public List<VidCarGroupItem> getByCondition(VidCarGroupItem vidCarGroupItem);

    /**
     * getItemById:(通过车辆库id获取车辆库信息). <br/>
     *
     * @param id
     * @return
     */
    public VidCarGroupItem getItemById(String id);


    /**
     * getItemByIds:(通过车辆库ids获取车辆库信息). <br/>
     *
     * @param ids
     * @return
     */
    public List<VidCarGroupItem> getItemByIds(String ids);

    /**
     * isNotExist:(验证车库名称). <br/>
     *
     * @param name
     * @return
     */
    public boolean isNotExist(String name);

    /**
     * removeCarListInfo:(删除车辆库和车辆的关联关系). <br/>
     *
     * @param id
     * @param carIds
     * @return
     */
    public boolean removeCarListInfo(String id, String[] carIds);


    /**
     * batchUpdateGroupInfo:(批量修改车库信息). <br/>
     *
     * @param ids
     * @param enables
     * @return
     */
    public boolean batchUpdateGroupInfo(List<String> ids, List<VidCarGroupItem> enables);


    /**
     * 保存车辆库
     *
     * @param vidCarGroup
     * @return
     */
    public ZKResultMsg saveVidCarGroup(VidCarGroupItem vidCarGroup);

    /**
     * 保存车辆库，告知Vcm服务
     *
     * @param vidCarGroup
     * @return
     */
    public ZKResultMsg addVidCarGroupToAPI(VidCarGroupItem vidCarGroup);

    /**
     * 删除车辆库
     *
     * @param id
     * @return
     */
    public ZKResultMsg deleteVidCarGroupToAPI(String id);

    /**
     * 更新车辆库信息，告知Vcm服务
     *
     * @param vidCarGroup
     * @return
     */
    public ZKResultMsg updateVidCarGroupToAPI(VidCarGroupItem vidCarGroup);

    /**
     * 分页查询车辆库中的车辆. <br/>
     *
     * @param areaId
     * @param vidCarNumberItem
     * @param page
     * @param rows
     * @return
     */
    Pager carGrouplistVidCar(String areaId, VidCarNumberItem vidCarNumberItem, int page, int rows);

    /**
     * 分页查询车辆库中的车辆. <br/>
     *
     * @param areaId
     * @param vidCarNumberRaItem
     * @param page
     * @param rows
     * @return
     */
    Pager carGrouplistVidCarRa(String areaId, VidCarNumberRaItem vidCarNumberRaItem, int page, int rows);
}
