package com.quanetia.zkbiosecurity.adms.service;

import com.alibaba.fastjson.JSONObject;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsAuthDeviceSimpleItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceKeyItem;
import com.quanetia.zkbiosecurity.adms.vo.AdmsDeviceServerInfoItem;
import com.quanetia.zkbiosecurity.base.bean.Pager;
import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;

import java.io.InputStream;
import java.util.List;

/**
 * Keeps device authorization records keyed by serial number, plus the project-level control file,
 * project id and connection version. getElementJsonByAuthDeviceItem builds the connection JSON for
 * one device, and getEncryptionBytes turns such JSON into bytes. Both take the same activeTime
 * value that AdmsAuthDeviceFunctionCtrlService.addInfoToConnElementFile receives. isNotExistSn is
 * phrased negatively: true means the sn is not yet known. getSimpleItemsByPage takes pageNo before
 * pageSize.
 */
public interface AdmsAuthDeviceService extends BaseService {

    /**
     * 锁定、授权设备
     *
     * @param authDeviceItem
     */
    AdmsAuthDeviceItem setAuthDeviceInfo(AdmsAuthDeviceItem authDeviceItem);

    /**
     * 获取设备授权
     *
     * @param sn
     * @return
     */
    AdmsAuthDeviceItem getAuthDeviceInfo(String sn);

    /**
     * 获取设备授权信息，优先从redis获取
     *
     * @param sn
     * @return
     */
    AdmsAuthDeviceItem authDevice(String sn);

    /**
     * 重置设备
     *
     * @param sn
     * @return
     */
    AdmsAuthDeviceItem resetAuthDevice(String sn);


    /**
     * 检索设备
     *
     * @param search
     * @return
     */
    List<AdmsAuthDeviceItem> searchDevice(String search);

    /**
     * 从dev_info获取服务器连接地址信息
     *
     * @param sn
     * @return
     */
    AdmsDeviceServerInfoItem getServerInfoItem(String sn);

    /**
     * 保存服务器连接地址信息
     *
     * @param serverInfoItem
     * @return
     */
    AdmsDeviceServerInfoItem saveServerInfo(AdmsDeviceServerInfoItem serverInfoItem);

    /**
     * 根据sn 删除授权设备以及所有相关记录
     *
     * @param sn 不为空
     */
    void deleteAuthDevice(String sn);

    /**
     * 初始化缓存信息
     */
    void initCacheInfo();

    /**
     * 保存设备授权信息
     *
     * @param keyItem
     */
    void saveDeviceAuthKeyItem(AdmsDeviceKeyItem keyItem);

    /**
     * 获取设备授权信息，优先从redis获取
     *
     * @return 设备授权
     */
    AdmsDeviceKeyItem getAdmsDeviceKeyItem();

    /**
     * 删除设备授权
     */
    void delAuthDeviceKey();

    /**
     * 获取当前工程名称
     *
     * @return String
     */
    String getCurrentProjectNo();

    /***
     * 解析设备控制文件并加密(AES)
     * @param inputStream
     * @return
     */
    byte[] parseProjectDeviceControl(InputStream inputStream);

    /**
     * 判断SN是否在设备操作管控配置文件里面
     *
     * @param sn
     * @return 是否存在，提示信息
     */
    ZKResultMsg isInProjectDeviceList(String sn);

    /**
     * 保存新的设备操作管控配置文件
     *
     * @param stream
     * @return 是否成功，提示信息
     */
    ZKResultMsg saveProjectDeviceFile(InputStream stream);

    /**
     * 保存指定工程id到数据库
     *
     * @param projectId
     * @return
     */
    ZKResultMsg saveProjectId(String projectId);

    /**
     * 手动升级到指定版本，实际上是设置连接版本，请保证函数执行没问题，否则尽量回退版本
     *
     * @param version
     * @return
     */
    ZKResultMsg saveProjectVersion(String version);

    /**
     * 获取数据库中配置的工程ID，如果未配置返回使用默认工程ID
     *
     * @return 工程ID
     */
    String getProjectIdFromDB();

    /**
     * 授权文件是否启用
     *
     * @return
     */
    boolean isPojectCtrlEnable();

    /**
     * 获取法文件名以及工程号
     *
     * @return
     */
    String getPojectCtrlFileVersion();

    /**
     * 获取设备信息
     */
    AdmsAuthDeviceItem getItemBySn(String sn);

    /**
     * 分页查询接口
     *
     * @param args
     * @return
     */
    List getItemsByPage(BaseItem args);

    /**
     * id 查询接口
     *
     * @return
     */
    AdmsAuthDeviceItem getItemById(String id);

    /**
     * 保存
     *
     * @param authDeviceItem
     * @return
     */
    AdmsAuthDeviceItem saveItem(AdmsAuthDeviceItem authDeviceItem);

    /**
     * 根据id集合获取
     *
     * @param ids
     * @return
     */
    List<AdmsAuthDeviceItem> getItemByIdList(List<String> ids);

    /**
     * 根据产品id获取设备总数
     *
     * @param productId
     * @return
     */
    int countByProductId(String productId);

    /**
     * 保存验证
     *
     * @param authDeviceItem
     */
    AdmsAuthDeviceItem saveAuthItem(AdmsAuthDeviceItem authDeviceItem);

    /**
     * 判断sn是否存在
     *
     * @param originSn
     * @return
     */
    boolean isNotExistSn(String originSn);

    /**
     * 查询并返回产品数据
     *
     * @param authDeviceSimpleItem
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pager getSimpleItemsByPage(AdmsAuthDeviceSimpleItem authDeviceSimpleItem, int pageNo, int pageSize);

    /***
     * 将item转换为设备连接使用的json
     * @param authDeviceItem
     * @return
     */
    JSONObject getElementJsonByAuthDeviceItem(AdmsAuthDeviceItem authDeviceItem, Integer activeTime);

    /***
     * 压缩，加密
     * 授权新版本
     * @param connElements
     */
    byte[] getEncryptionBytes(JSONObject connElements);

    /***
     * 授权新版本
     * @param productId
     * @return
     */
    boolean existsByProductId(String productId);

    /***
     * 授权码新版本下使用
     * @param example
     * @return
     */
    List<AdmsAuthDeviceItem> getByCondition(AdmsAuthDeviceItem example);

    /***
     * 启动时执行一次的初始化连接数据数据
     */
    void initConnectAuthInfo();

    /**
     * 导入授权序列号说明文件
     *
     * @param authDeviceSimpleItems 授权序列号说明文件
     */
    ZKResultMsg importData(List<AdmsAuthDeviceSimpleItem> authDeviceSimpleItems);

    /**
     * @return the secret with which the device of that serial number logs in
     */
    String getDeviceSecret(String sn);

    /**
     * @return the devices that connect by that protocol
     */
    List<AdmsAuthDeviceSimpleItem> loadDeviceByProtocolType(String protype);

    /**
     * @return the content encrypted with AES under that key, null when it cannot be
     */
    byte[] getEncryptionByAES(String content, byte[] key);
}
