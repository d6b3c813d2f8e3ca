package com.quanetia.zkbiosecurity.vms.service;

import com.alibaba.fastjson.JSONArray;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.TreeItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.vms.vo.VmsDecoderAisleItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTvWallItem;
import com.quanetia.zkbiosecurity.vms.vo.VmsTvWallLayoutItem;

import java.util.List;

/**
 * enable and disable take their record flags as Strings, not booleans. save takes areaIds and
 * deviceIds as single Strings, and getDecoderInfoTree takes areaIds the same way.
 */
public interface VmsTvWallService extends BaseService {
    /**
     * 获取电视墙列表
     */
    Pager getVmsTvWallList(VmsTvWallItem queryObj, int start, int rows);
    /**
     * 保存电视墙
     * @param vmsTvWall 电视墙数据
     */
     ZKResultMsg save(VmsTvWallItem vmsTvWall,String areaIds,String deviceIds);
    /**
     * 删除电视墙
     * @param id id
     */
     ZKResultMsg delete(String id);
    /**
     * 启动电视墙
     * @param id id
     */
     ZKResultMsg enable(String id,String isCreateRecord);
    /**
     * 停用电视墙
     * @param id ids
     */
     ZKResultMsg disable(String id,String isDeleteRecord);
    /**
     * 查询电视墙布局
     * @param id 电视墙id
     */
     JSONArray getLayout(String id);
    /**
     * 设置电视墙布局
     * @param vmsTvWallLayoutItem 电视墙布局数据
     */
     ZKResultMsg setLayout(VmsTvWallLayoutItem vmsTvWallLayoutItem);
    /**
     * 锁定电视墙/解锁
     * @param id 电视墙id
     * @param plock 0 解锁1锁定
     */
     ZKResultMsg lock(String id, int plock);
    /**
     * 查询电视墙状态
     * @param id
     * @return
     */
     ZKResultMsg getWallState(String id);
    /**
     * 查询可用的通道
     * @param decoderId
     * @return
     */
     List<VmsDecoderAisleItem> getAisle(String decoderId);
    /**
     * 验证电视墙名是否存在
     * @param name
     * @return
     */
    boolean  isExist(String name);
    /**
     * 根据电视墙名获取电视墙items
     * @param name
     * @return
     */
    VmsTvWallItem getTvWallInformationByName(String name);
    /**
     * 去服务端获取解码器树
     * @param areaIds
     * @return
     */
    List<TreeItem> getDecoderInfoTree(String areaIds);

    /**
     * Takes no filter argument; isExist and getTvWallInformationByName are the lookups by name.
     */
    List<VmsTvWallItem> getEnableList();
}
