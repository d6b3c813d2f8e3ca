package com.quanetia.zkbiosecurity.system.service;

import com.quanetia.zkbiosecurity.base.service.BaseService;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.system.vo.BaseDataBackupItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDbBackupItem;

import java.util.List;

/**
 * BaseDbBackup的service接口定义
 * <p>Description: BaseDbBackupService是对数据实体类BaseDbBackup的操作类接口
 * 主要包括： saveItem() 保存记录/更新记录  getByCondition() 获取满足查询条件的数据集合</p>
 * 
 * @see BaseDbBackup
 * @see BaseDbBackupItem VO实体类
 * @see BaseDbBackupDao 数据访问类接口
 * @see Criteria 查询条件构造器
 * @see BaseDbBackupServiceImpl 实现类
 */
public interface BaseDbBackupService extends BaseService {

    /**
     * 保存新增的BaseDbBackup对象/更新旧的BaseDbBackup对象
     *
     * @param dbBackupItem
     * @return
     */
    public BaseDbBackupItem saveItem(BaseDbBackupItem dbBackupItem);

    /**
     * 获取BaseDbBackupItem（VO实体）的List集合
     *
     * @param dbBackupItem
     * @return
     */
    public List<BaseDbBackupItem> getByCondition(BaseDbBackupItem dbBackupItem);

    /**
     * 根据ID获取BaseDbBackupItem（VO实体）
     *
     * @param id
     * @return
     */
    public BaseDbBackupItem getItemById(String id);

    /**
     * This is an immediate backup with no upload; immeBackupAndFtp adds the upload to the FTP
     * server of the settings. The port type differs between the FTP methods: saveFtpSetting takes a String,
     * testConnection an Integer. A port read from a form must be parsed before testing, and a
     * non-numeric port can be saved but cannot be passed to testConnection.
     */
    public ZKResultMsg immeBackup(String conn);

    /**
     *
     * @param conn
     * @param backupFtp 是否同时备份到ftp
     * @return
     */
    public ZKResultMsg immeBackupAndFtp(String conn, String backupFtp);

    /**
     * 使用定时计划备份
     *
     * @param conn      数据库连接信息
     * @param startDate 计划启动时间
     * @return ZKResultMsg
     */
    public ZKResultMsg planBackup(String conn, String startDate);

    /**
     * @param startDate    计划启动时间
     * @param intervalTime 间隔天数
     * @param remote       是否同时备份到ftp
     * @return
     */
    public ZKResultMsg planBackupAndFtp(String startDate, String intervalTime, String remote);

    /**
     * 保存ftp设置
     *
     * @param url
     * @param port
     * @param folder
     * @param name
     * @param pwd
     */
    public void saveFtpSetting(String url, String port, String folder, String name, String pwd);

    /**
     * 测试连接
     *
     * @param url    ip地址
     * @param port   端口
     * @param folder ftp存放文件夹
     * @param name   用户名
     * @param pwd    密码
     * @return
     */
    public boolean testConnection(String url, Integer port, String folder, String name, String pwd);

    /**
     * 保存数据库的同时保存文件资源
     * @param conn 数据库连接
     * @param type 资源类型
     * @return
     */
    public ZKResultMsg resourceFileBackup(String conn, String type);

    /**
     * 只有在服务器本机登录的用户才能还原数据
     *
     * @param sessionId 当前会话
     * @param remoteAddr 请求来源地址
     */
    boolean restorePermission(String sessionId, String remoteAddr);

    /** 删除备份记录对应的备份文件 */
    void deleteFileByIds(String ids);

    /** 从备份文件还原数据 */
    void dataRestore(BaseDataBackupItem backupItem);

    /** 备份数据库、资源文件与许可 */
    void dataBackup(String sessionId, String databaseFlag, String resourceFlag, String licenseFlag, String remoteFlag);

    /** 校验备份压缩包的密码 */
    boolean zipDecryptCheck(BaseDataBackupItem backupItem);
}
