package com.quanetia.zkbiosecurity.acc.service;

import com.quanetia.zkbiosecurity.acc.vo.AccReaderSelectItem;
import com.quanetia.zkbiosecurity.acc.vo.AccReaderZoneItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.util.List;

/**
 * @Describe: 控制器区域操作业务层
 */
public interface AccReaderZoneService extends BaseService{
    /**
     * 保存对象
     * @param item 控制器区域操作item对象
     * @return 控制器区域操作item对象
     */
    AccReaderZoneItem saveItem(AccReaderZoneItem item);
    /**
     * 查询对应对象
     * @param item 控制器区域操作item对象
     * @return 控制器区域操作item对象
     */
    List<AccReaderZoneItem> getByCondition(AccReaderZoneItem item);

    /**
     * 查询对应对象
     * @param id id
     * @return 控制器区域操作item对象
     */
    AccReaderZoneItem getItemById(String id);

    /**
     * 根据区域ID获取门名称
     * @param zoneId 区域
     * @return ZKResultMsg
     */
    ZKResultMsg getDoorNameByZoneId(String zoneId);

    /**
     * 获取所有的区域读头关联
     * @return
     */
    List<String> getAllAccReaderId();

    /**
     * 为区域增加读卡器
     * @param readerIds 读卡器ID
     * @param fromZoneId 从区域ID
     * @param toZoneId 到区域ID
     */
    void addReaders(String readerIds, String fromZoneId, String toZoneId);

    /**
     * 判断反潜回中绑定的区域是否存在
     * @param accZones 区域
     * @return boolean
     */
    boolean isUsedZoneId(String accZones);

    /**
     * 检测读卡器是否支持下载
     * @param zoneId 区域
     * @param readerId 读卡器ID
     * @return string
     */
    String checkDevIssueVerify(String zoneId, String readerId);

    String checkDevIssueVerify(String readerIds);

    /**
     * 通过区域读头获取区域ID
     * @param ids 区域读头id
     * @return
     */
    String getZoneIdsByIds(String ids);

    /**
     * 获取所有可被选择的读头
     * @param sessionId
     * @param id 正在编辑的读头区域ID
     * @return
     */
    List<SelectItem> getAccReaderList(String sessionId, String id);

    /**
     * 通过区域关联的读头查找区域
     * @param accReaderId
     * @return
     */
    AccReaderZoneItem findByAccReaderId(String accReaderId);

    /**
     * 通过区域获取所有的门ids
     * @param zoneId
     * @return List<String>  门的集合
     */
    List<String> getDoorIdsByZoneId(String zoneId);

    /**
     * 通过区域获取所有从区域信息
     * @param zoneId
     * @return List<String>  从区域的集合
     */
    List<String> getReaderZoneIdListByZoneId(String zoneId);

    /**
     * 根据ID 查询
     * @param fromZoneId
     * @param toZoneId
     * @return
     */
    List<AccReaderZoneItem> getReaderZoneByFromIdOrAccZoneToId(String fromZoneId, String toZoneId);

    /**
     * Returns the reader IDs of reader-zone links whose from-zone is fromZoneId.
     */
    List<String> getReaderIdByFromZoneId(String fromZoneId);

    /**
     * Returns the reader IDs of links whose to-zone is toZoneId. It has the same signature shape
     * as the from-zone variant, so calling the wrong one compiles without error.
     */
    List<String> getReaderIdByToZoneId(String toZoneId);

    /**
     * Returns reader IDs for a zone ID without naming the from or to side.
     */
    List<String> getReaderIdByZoneId(String zoneId);

    String checkDevIssueVerifyByZoneId(String zoneId);

    Pager loadAccReaderSelectByFilter(String sessionId, AccReaderSelectItem condition, int pageNo, int pageSize);
}
