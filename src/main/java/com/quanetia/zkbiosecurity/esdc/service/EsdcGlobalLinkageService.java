package com.quanetia.zkbiosecurity.esdc.service;

import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcChannelSelectItem;
import com.quanetia.zkbiosecurity.esdc.vo.EsdcGlobalLinkageItem;

/**
 * Global linkage rules. A rule is found by id, by name, or by input channel and trigger event
 * together; that last lookup matches by pattern, as "Like" in its name says. Lists are paged with
 * pageIndex and patchSize. Channel selection is scoped to a deviceId.
 */
public interface EsdcGlobalLinkageService extends BaseService {
    /**
     * 获取可作为联动触发动作得到选项
     *
     * @param id
     * @return
     */
    ZKResultMsg getLinkTriggerOpt(String id);

    /**
     * 获取联动可选通道列表
     *
     * @param sessionId
     * @param channelSelectItem
     * @param pageIndex
     * @param patchSize
     * @return
     */
    Pager getGlobalLinkageSelectChannel(String sessionId, EsdcChannelSelectItem channelSelectItem, int pageIndex, int patchSize) ;

    /**
     * 保存实体类
     *
     * @param esdcGlobalLinkageItem
     * @return
     */
    EsdcGlobalLinkageItem saveItem(EsdcGlobalLinkageItem esdcGlobalLinkageItem);

    /**
     * 根据ID查询实体
     *
     * @param id
     * @return
     */
    EsdcGlobalLinkageItem getItemById(String id);

    /**
     * 按照 触发事件 和 ipc输入通道 查询实体
     *
     * @param inputChannelId
     * @param sceneId
     * @return
     */
    EsdcGlobalLinkageItem findByInputChannelIdLikeAndTriggerEventIdLike(String inputChannelId, String sceneId);


    /**
     * 按照 联动名称 查询实体
     *
     * @param linkageName
     * @return
     */
    EsdcGlobalLinkageItem getItemByName(String linkageName);

    /**
     * 列表查询数据
     *
     * @param globalLinkageItem
     * @param pageIndex
     * @param patchSize
     * @return
     */
    Pager list(EsdcGlobalLinkageItem globalLinkageItem, int pageIndex, int patchSize);
}
