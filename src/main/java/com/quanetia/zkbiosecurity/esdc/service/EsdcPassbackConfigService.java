/*
 * Manages passback scene configurations. It saves them, queries by condition, and looks them up by
 * id, by several ids, by channel or by bound device. It also deletes by device, enables and
 * disables by id, and pages the readers that may be selected. The lookups by channel and by bound
 * device are marked Nullable, so callers must handle a null result from them. Enabling and
 * disabling are separate calls that each take one config id.
 */
package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcPassbackConfigSelectPsgReaderItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcScenePassBackConfigItem;

import java.util.Collection;
import java.util.List;

import org.springframework.lang.Nullable;

/**
 * Extends BaseService, so implementations also provide the shared operations of that base
 * contract.
 */
public interface EsdcPassbackConfigService extends BaseService {
    /**
     * 保存实体
     *
     * @param esdcScenePassBackConfigItem
     * @return
     */
    EsdcScenePassBackConfigItem saveItem(EsdcScenePassBackConfigItem esdcScenePassBackConfigItem);

    /**
     * 条件查询
     *
     * @param esdcScenePassBackConfigItem
     * @return
     */
    List<EsdcScenePassBackConfigItem> getByCondition(EsdcScenePassBackConfigItem esdcScenePassBackConfigItem);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    EsdcScenePassBackConfigItem getItemById(String id);

    /**
     * 根据多个id查询
     * @param ids
     * @return
     */
    List<EsdcScenePassBackConfigItem> getItemsByIds(Collection<String> ids);

    /**
     * 根据设备id删除
     * @param readerId
     * @return
     */
    boolean deleteByDeviceId(String readerId);

    /**
     * 根据通道id查询
     * @param channelId
     * @return
     */
    @Nullable
    EsdcScenePassBackConfigItem getItemByChannelId(String channelId);

    /**
     * 启用
     */
    void setEnable(String id);

    /**
     * 禁用
     */
    void setDisable(String id);


    /**
     * 根据绑定的设备id查询
     * @param readerId
     * @return
     */
    @Nullable
    List<EsdcScenePassBackConfigItem> getItemByBindingDeviceId(String readerId);

    /** 分页查询可选的读头
     */
    Pager getPsgReaderPage(String reader, EsdcPassbackConfigSelectPsgReaderItem selectChannel, int pageIndex, int pageSize);

    /**
     * Returns all passback configurations with no filter. Unlike the channel and bound-device
     * lookups above, it carries no Nullable mark.
     */
    List<EsdcScenePassBackConfigItem> getAllPassBackConfigs();
}
