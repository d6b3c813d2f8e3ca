/*
 * Describes one integration server as a row for a management grid. It reads INTG_BASE_SERVER
 * left-joined to INTG_SERVERNAME and lists the newest CREATE_TIME first. The fields hold
 * connection settings for three integration formats. The API format uses URL, token, encryption,
 * key and IV. The database format uses type, host, port, name, account and password. The message
 * format uses topic and queue. A task type and an enable flag sit alongside them. Grid annotations
 * add edit and delete operations, each gated by its own intg:baseServer permission. Setters return
 * this so that calls chain, and getters hand back the stored fields unchanged.
 */
package com.quanetia.zkbiosecurity.intg.vo;

import com.quanetia.zkbiosecurity.base.annotation.Column;
import com.quanetia.zkbiosecurity.base.annotation.From;
import com.quanetia.zkbiosecurity.base.annotation.GridColumn;
import com.quanetia.zkbiosecurity.base.annotation.GridConfig;
import com.quanetia.zkbiosecurity.base.annotation.GridOperate;
import com.quanetia.zkbiosecurity.base.annotation.OrderBy;
import com.quanetia.zkbiosecurity.base.vo.BaseItem;

/**
 * Because of the LEFT JOIN, a server row whose server_id has no matching INTG_SERVERNAME row is
 * still returned. For such a row, name (read from p.NAME) comes back null while serverId still
 * holds the stored key.
 */
@From(after = "INTG_BASE_SERVER t LEFT JOIN INTG_SERVERNAME p on t.server_id = p.id")
@OrderBy(after = "t.CREATE_TIME DESC")
@GridConfig(operate = true, idField = "id", winHeight = 400, winWidth = 900, operates = {
        @GridOperate(type = "edit", permission = "intg:baseServer:edit", url = "intgBaseServer.do?edit", label = "common_op_edit"),
        @GridOperate(type = "del", permission = "intg:baseServer:del", url = "intgBaseServer.do?del", label = "common_op_del")})
public class IntgBaseServerItem extends BaseItem {
    private static final long serialVersionUID = 1L;

    // Drawn as the 40-wide checkbox column, with sort set to na.
    @Column(name = "t.ID")
    @GridColumn(checkbox = true, width = "40", sort = "na")
    private String id;
    @Column(name = "t.server_id")
    private String serverId;
    // The display name comes from the joined INTG_SERVERNAME table, not from INTG_BASE_SERVER. The
    // grid renders it as an edit link that needs the intg:baseServer:edit permission.
    @Column(name = "p.NAME")
    @GridColumn(label = "intg_leftMenu_serverName", width = "150", columnType = "edit",  editPermission = "intg:baseServer:edit", editUrl = "intgBaseServer.do?edit")
    private String name;       // 服务器名称
    // Stored as a string code. The grid's format map turns 0, 1 and 2 into the API, database and
    // message label keys.
    @Column(name = "t.INTEGRATE_FORMAT")
    @GridColumn(label = "intg_baseServer_integrateFormat", width = "150", format = "0=intg_baseServer_apiFormat,1=intg_baseServer_dbFormat,2=intg_baseServer_messageFormat")
    private String integrateFormat; //0-api 1-db 2-Message
    @Column(name = "t.BASE_URL")
    private String baseUrl; // URL
    @Column(name = "t.BASE_TOKEN")
    private String baseToken; //token
    @Column(name = "t.BASE_ENCRYPTION")
    private String baseEncryption; //加密方式
    @Column(name = "t.BASE_KEY")
    private String baseKey; //secKey
    @Column(name = "t.BASE_IV")
    private String baseIv; //IV:
    @Column(name = "t.BASE_DB_TYPE")
    private String baseDbType; //数据库类型
    @Column(name = "t.BASE_DB_IP")
    private String baseDbIp;//数据库地址
    // Held as an Integer, while every other connection setting is a String.
    @Column(name = "t.BASE_DB_PORT")
    private Integer baseDbPort;//数据库端口号
    @Column(name = "t.BASE_DB_NAME")
    private String baseDbName;//数据库名称
    @Column(name = "t.BASE_ACCOUNT")
    private String baseAccount; //数据库用户名
    // The only column in this class flagged encryptConverter. The setter and getter store and
    // return the text exactly as given.
    @Column(name = "t.BASE_PWD", encryptConverter = true)
    private String basePwd; //数据库密码
    @Column(name = "t.BASE_TOPIC")
    private String baseTopic; //MQ Topic
    @Column(name = "t.BASE_QUEUE")
    private String baseQueue; //MQ Queue
    // The grid maps 0 to the push label key and 1 to the pull label key.
    @Column(name = "t.BASE_TASK_TYPE")
    @GridColumn(label = "intg_baseServer_baseTaskType", width = "150", format = "0=intg_baseServer_BaseTaskType_push,1=intg_baseServer_BaseTaskType_pull")
    private String baseTaskType;  //任务类型 0-push任务 1-pull
    // Shown through the custom converter baseEnableConvertToIcon instead of a format map, under
    // the common_inOutStatus label.
    @Column(name = "t.BASE_ENABLE")
    @GridColumn(label = "common_inOutStatus", width = "80", columnType = "custom", convert = "baseEnableConvertToIcon")
    private String baseEnable;  //是否启用

    public IntgBaseServerItem() {
    }

    // Forwards the caller's flag to BaseItem as is.
    public IntgBaseServerItem(Boolean equals) {
        super(equals);
    }

    // Sets only id and passes true to BaseItem. Every other field stays null.
    public IntgBaseServerItem(String id) {
        super(true);
        this.id = id;
    }

    // Each setter stores its argument and returns this, so calls chain, for example new
    // IntgBaseServerItem().setName(n).setBaseEnable(e).
    public IntgBaseServerItem setId(String id) {
        this.id = id;
        return this;
    }

    public IntgBaseServerItem setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public IntgBaseServerItem setName(String name) {
        this.name = name;
        return this;
    }

    public IntgBaseServerItem setIntegrateFormat(String integrateFormat) {
        this.integrateFormat = integrateFormat;
        return this;
    }

    public IntgBaseServerItem setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public IntgBaseServerItem setBaseToken(String baseToken) {
        this.baseToken = baseToken;
        return this;
    }

    public IntgBaseServerItem setBaseEncryption(String baseEncryption) {
        this.baseEncryption = baseEncryption;
        return this;
    }

    public IntgBaseServerItem setBaseKey(String baseKey) {
        this.baseKey = baseKey;
        return this;
    }

    public IntgBaseServerItem setBaseIv(String baseIv) {
        this.baseIv = baseIv;
        return this;
    }

    public IntgBaseServerItem setBaseDbType(String baseDbType) {
        this.baseDbType = baseDbType;
        return this;
    }

    public IntgBaseServerItem setBaseDbIp(String baseDbIp) {
        this.baseDbIp = baseDbIp;
        return this;
    }

    public IntgBaseServerItem setBaseDbPort(Integer baseDbPort) {
        this.baseDbPort = baseDbPort;
        return this;
    }

    public IntgBaseServerItem setBaseDbName(String baseDbName) {
        this.baseDbName = baseDbName;
        return this;
    }

    public IntgBaseServerItem setBaseAccount(String baseAccount) {
        this.baseAccount = baseAccount;
        return this;
    }

    public IntgBaseServerItem setBasePwd(String basePwd) {
        this.basePwd = basePwd;
        return this;
    }

    public IntgBaseServerItem setBaseTopic(String baseTopic) {
        this.baseTopic = baseTopic;
        return this;
    }

    public IntgBaseServerItem setBaseQueue(String baseQueue) {
        this.baseQueue = baseQueue;
        return this;
    }

    public IntgBaseServerItem setBaseTaskType(String baseTaskType) {
        this.baseTaskType = baseTaskType;
        return this;
    }

    public IntgBaseServerItem setBaseEnable(String baseEnable) {
        this.baseEnable = baseEnable;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getServerId() {
        return serverId;
    }

    public String getName() {
        return name;
    }

    public String getIntegrateFormat() {
        return integrateFormat;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseToken() {
        return baseToken;
    }

    public String getBaseEncryption() {
        return baseEncryption;
    }

    public String getBaseKey() {
        return baseKey;
    }

    public String getBaseIv() {
        return baseIv;
    }

    public String getBaseDbType() {
        return baseDbType;
    }

    public String getBaseDbIp() {
        return baseDbIp;
    }

    public Integer getBaseDbPort() {
        return baseDbPort;
    }

    public String getBaseDbName() {
        return baseDbName;
    }

    public String getBaseAccount() {
        return baseAccount;
    }

    public String getBasePwd() {
        return basePwd;
    }

    public String getBaseTopic() {
        return baseTopic;
    }

    public String getBaseQueue() {
        return baseQueue;
    }

    public String getBaseTaskType() {
        return baseTaskType;
    }

    public String getBaseEnable() {
        return baseEnable;
    }
}
