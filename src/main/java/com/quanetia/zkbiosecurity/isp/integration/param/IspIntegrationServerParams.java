/*
 * Carries the settings of one third-party integration server as a plain bean: a shared header (id,
 * name, area, enabled flag, description, platform id) followed by blocks of address, credential
 * and option fields, one block per kind of external system. Every field is private and reached
 * only through its own getter/setter pair, and no method reads or changes any other field, so
 * blocks share no state and no call order is needed. Nothing here checks values: null, empty text
 * and malformed ports or addresses are stored and returned unchanged. The object holds every block
 * at once, whatever the platform id says.
 */
package com.quanetia.zkbiosecurity.isp.integration.param;

import com.quanetia.zkbiosecurity.base.vo.BaseItem;

import org.springframework.web.multipart.MultipartFile;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A new object starts
 * with every field null except isShowTemplate, which starts as false; the class adds fields and
 * plain accessors on top of whatever BaseItem declares.
 */
public class IspIntegrationServerParams extends BaseItem {

    /**
     * A fixed serialVersionUID stops Java serialization from computing one from the class shape,
     * so adding or removing fields keeps older serialized forms readable; changing this number
     * makes reading them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2458070056689846405L;

    /**
     * Held as free text with no generation or format check; it is independent of
     * ispIntegrationPlatformId, and setting one never changes the other.
     */
    private String id;

    /**
     * 第三方集成服务器名称
     */
    private String serverName;

    /**
     * 区域
     */
    private String authAreaId;

    /**
     * A Boolean wrapper with no initializer has three states: true, false and null when never set.
     * Unboxing a null result of getEnabled() into a boolean throws NullPointerException, so
     * readers must handle null themselves.
     */
    private Boolean enabled;

    /**
     * 第三方集成描述
     */
    private String serverDescription;

    /**
     * 第三方集成id
     */
    private String ispIntegrationPlatformId;

    /***************ivs相关参数*******************/
    /**
     * ivs服务器ip
     */
    private String ivsServerIp;

    /**
     * ivs服务器端口
     */
    private String ivsServerPort;

    /**
     * ivs服务器登入用户名
     */
    private String ivsServerUserName;

    /**
     * ivs服务器登入密码
     */
    private String ivsServerPassword;

    /**
     * 运动识别具体接口地址
     */
    private String ivsVcmUrl;

    /**
     * ivs回调服务器路径
     */
    private String ivsCallbackUrl;

    /**
     * 人员比对具体接口地址
     */
    private String ivsVcnUrl;

    /**
     * Unrelated to ivsVcmUrl, ivsVcnUrl and ivsCallbackUrl in code; the class never joins a base
     * address with a path or derives one URL from another, so each one must be set on its own.
     */
    private String ivsUrl;

    /**
     * ivs服务器登入平台
     */
    private String platformCode;

    /**
     * 实时版平台SessionId
     */
    private String sessionId;

    /**
     * ivs是否同步根据自定义字段创建人员库
     */
    private Boolean ivsCreateDefaultLibrary;

    /****************视频转码相关参数*******************/
    /**
     * 视频转码地址
     */
    private String videoTransUrl;

    /**
     * 视频转码服务器登入用户名
     */
    private String videoTransUserName;

    /**
     * 视频转码服务器登入密码
     */
    private String videoTransPwd;

    /**
     * 视频转码服务器设备id
     */
    private String videoTransManufacturer;

    /**
     * 是否启用视频转码
     */
    private Boolean isEnableVideoTrans;

    /**
     * 视频转码服务器接口协议（http、Kafka等）
     */
    private String videoTransManufacturerProtocol;

    /************ KGC 相关参数 *********************/
    /**
     * KGC的服务器类型(主机或平板)
     */
    private String serverType;

    /**
     * KGC的服务器ip
     */
    private String serverIp;

    /**
     * KGC的标准端口
     */
    private String standardPort;

    /**
     * KGC的速传端口
     */
    private String rcgifPort;

    /**
     * 速传数据传输顺序(按范围|按逗号)
     */
    private String sendEndianness;

    /**
     * 是否备份KGC服务器
     */
    private Boolean backupKgc;

    /**
     * 备份KGC的IP
     */
    private String backupServerIp;

    /**
     * 备份KGC的标准端口
     */
    private String backupStandardPort;

    /**
     * 备份KGC的速传端口
     */
    private String backupRcgifPort;

    /**
     * 是否启动Bolid指静脉设备
     */
    private Boolean isShowTemplate = false;

    /****************Bolid指静脉接口相关参数*******************/
    /**
     * bolid 接口地址
     */
    private String bolidServerUrl;

    /**
     * bolid 服务器登入用户名
     */
    private String bolidServerUserName;

    /**
     * BOLID服务器登入密码
     */
    private String bolidServerPassword;

    /**
     * 是否开启bolid的权限同步
     */
    private Boolean bolidAuthorization;

    /*************************RC-GSM/sms-相关参数****************************/
    private String smsType;

    /**
     * Unprefixed, unlike ivsServerPort, standardPort or artecoPort, so a property named plainly
     * "port" binds here and nowhere else. Like every port in this class it is text: "8080", "" and
     * "abc" are all stored as given, with no parsing or range check here.
     */
    private String port;

    /**
     * Phone number and service-centre value are kept exactly as passed; no country prefix, digit
     * filter or trimming is applied before storage.
     */
    private String smsPhoneNumber;

    private String smsSmsc;
    /******************************End*******************************/


    /*****************Whatsapp-API-相关参数*******************************/
    private String whatsappSolutionProvider;//2 solutionProvider: 1 FacebookBusiness ；2 Twilio
    /**
     * The key sits beside whatsappSid and whatsappToken, and none of them is tied to
     * whatsappSolutionProvider in code: switching the provider value leaves the other provider's
     * fields in place until a caller clears them.
     */
    private String whatsappApiKey;

    private String whatsappSid;//twilio 的 accountSid

    /**
     * Stored independently of whatsappSid; setting a token without a sid, or the reverse, is
     * accepted.
     */
    private String whatsappToken;
    private String whatsappFrom;
    /**
     * A webhook address kept as text; the class neither builds it from another field nor checks
     * that it is a URL.
     */
    private String whatsappWebhookUrl;

    /**
     * The twilio-prefixed fields are separate from whatsappSid, whatsappToken and whatsappFrom, so
     * filling one group never fills the other, even when both hold values for the same account.
     */
    private String twilioSid;//发信账户参数
    private String twilioToken;
    private String twilioFrom;
    /**
     * Unlike teamsWebhookURL, this name ends in "Url", so its bean property is twilioWebhookUrl;
     * the two spellings bind to different keys.
     */
    private String twilioWebhookUrl;

    /**
     * Token and message text are stored raw; lineContent has no length limit, escaping or template
     * handling in this class.
     */
    private String lineToken;
    private String lineContent;

    /**
     * Access key and secret key are two independent fields; nothing requires them to be set
     * together, and either may be null while the other holds a value.
     */
    private String amazonSNSAccessKey;
    private String amazonSNSSecretKey;

    /*********************************End*****************************************/

    /***************Milestone集成参数*****************/
    private String milestoneIpUrl;

    /**
     * Instance id and the three address fields of this block (milestoneIpUrl,
     * milestoneRecordIpUrl, milestoneMobileInterface) are separate texts; none is computed from
     * the others.
     */
    private String milestoneInstanceId;

    private String milestoneRecordIpUrl;

    private String milestoneMobileInterface;

    private String milestoneUserName;

    /**
     * Held as plain text in memory and returned unchanged by its getter, like every password field
     * in this class.
     */
    private String milestonePassword;

    /*************Schindler*squareup 集成********************/
    private String schindlerUserName;
    /**
     * This block has only a user name and password; no address or port field belongs to it in this
     * class.
     */
    private String schindlerPassword;

    /*************** Qolsys集成 ****************/
    private String managementServer;
    /**
     * managementServer, companyCode and username are unprefixed, so they are distinct from
     * enkiAddress, enkiCompanyCode and enkiUserName even where the meaning overlaps; a caller must
     * fill the fields of the block it means.
     */
    private String companyCode;
    private String username;
    private String credentialPassword;
    private String extPin;
    /**
     * extPin through extPosition are all Strings; nothing here maps them to person records or
     * checks that they are filled as a set.
     */
    private String extEmail;
    private String extFirstName;
    private String extLastName;
    private String extPhone;
    private String extPhoto;
    private String extDepartment;
    private String extPosition;
    /**
     * deleteOrNot and syncPerson are Strings, not Booleans, so there is no default, no true/false
     * coercion and no fixed value list here; null, empty and any text are kept as given.
     */
    private String deleteOrNot;
    private String syncPerson;

    /*************Zoom集成参数*******************/
    private String zoomEmailUrl;
    /**
     * accountId, clientId and clientSecret carry no prefix, so they are separate from
     * microsoftClientId and teamsClientId; setting one client id never fills another.
     */
    private String accountId;
    private String clientId;
    private String clientSecret;

    /*************Axis集成参数*******************/
    private String nceToken;
    /**
     * A token is held beside name and password; the class has no rule about which of them is used
     * or whether both may be set.
     */
    private String nceUrl;
    private String nceName;
    /**
     * The bean property derived from getNcePW is "ncePW" with the capitals kept, so a binder
     * looking for "ncePw" would not reach this field.
     */
    private String ncePW;

    /*************Wifi集成参数***************/
    private String wifiType;
    /**
     * wifiType, wifiName and siteName are three free texts with no allowed-value check on
     * wifiType.
     */
    private String wifiName;
    private String siteName;

    /************** Linkingvision参数 *************/
    private String linkingvisionIpUrl;
    /**
     * The web address is kept apart from linkingvisionIpUrl; the class does not derive one from
     * the other, so both need setting when both are used.
     */
    private String linkingvisionIpWebUrl;
    private String linkingvisionUserName;
    private String linkingvisionPassword;

    /************** videoIntercom参数 *************/
    private String videoIntercomAddress;
    private String videoIntercomAdmin;
    private String videoIntercomAdminPwd;
    /**
     * Like the other Boolean fields without an initializer it starts null; the class never sets it
     * itself, so it changes only through setInitFlag.
     */
    private Boolean initFlag; //是否已经初始化过

    /************** Hanwha参数 *************/
    private String hanwhaAddress;
    private String hanwhaUserName;
    /**
     * Hanwha-block credentials are stored as given; the address in hanwhaAddress holds no port
     * field of its own in this class.
     */
    private String hanwhaPwd;

    /************** Arteco参数 *************/
    private String artecoAddress;
    /**
     * Unlike the hanwha block, this block keeps the port apart from the address, so a port written
     * inside artecoAddress and artecoPort can disagree and both are stored.
     */
    private String artecoPort;
    private String artecoUserName;
    private String artecoPwd;

    /************** Eocortex参数 *************/
    private String eocortexAddress;
    /**
     * Text like every port here; an empty string and null are both accepted and kept distinct.
     */
    private String eocortexPort;
    private String eocortexUserName;
    private String eocortexPwd;

    /************** ENKI参数 *************/
    private String enkiAddress;
    /**
     * The required and optional notes on these fields are not enforced in this class; any of them
     * may be null after binding.
     */
    private String enkiCompanyCode;		//必填项
    private String enkiACMSCompanyId;	//可选项
    private String enkiUserName;		//必填项
    private String enkiPassword;		//必填项
    /**
     * Held beside the user name and password with no method that fills it from them; it stays null
     * until setEnkiToken is called.
     */
    private String enkiToken;

    /************** LinkElink参数 *************/
    private String linkAddress;
    private String linkUserName;
    private String linkPassWord;

    /**
     * MultipartFile is Spring's type for an uploaded file part. The field holds that object next
     * to iconPath, and no method here reads the upload or writes iconPath from it.
     */
    private MultipartFile iconFile; //图标文件

    /**
     * Independent of iconFile: setting a path does not clear or replace a held upload, and the
     * reverse.
     */
    private String iconPath;

    /**
     * Free text belonging to the link-prefixed block; no format or uniqueness check is made here.
     */
    private String linkCode;

	/*************Visionect集成参数*******************/
    private String uscIpUrl;
    /**
     * The web address is separate from uscIpUrl; as with the linkingvision block, both must be set
     * on their own.
     */
    private String uscIpWebUrl;
    private String uscUserName;
    private String uscPassword;

    /************** VideoMedia参数 ***********************/
    private String microsoftClientId;//client id
    /**
     * The microsoft-prefixed trio is separate from the teams-prefixed fields and from the
     * unprefixed clientId and clientSecret, so the same tenant's values may need setting in more
     * than one group.
     */
    private String microsoftClientSecret;//client secret
    private String microsoftTenantId;

    /************** teams参数 **************/
    private String teamsClientId;
    private String teamsClientSecret;
    private String teamsTenantId;
    private String teamsObjectId;
    /**
     * The getter ends in "URL", so the bean property keeps the capitals: "teamsWebhookURL". A key
     * spelled "teamsWebhookUrl" would not bind here.
     */
    private String teamsWebhookURL;

    /**
     * Stored as text with no check against a list of allowed values.
     */
    private String roleBasedOn;


    public String getId() {
        return id;
    }

    public String getServerName() {
        return serverName;
    }

    public String getAuthAreaId() {
        return authAreaId;
    }

    /**
     * Returns the wrapper as stored, so a never-set flag comes back as null rather than false.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getServerDescription() {
        return serverDescription;
    }

    public String getIspIntegrationPlatformId() {
        return ispIntegrationPlatformId;
    }

    public String getIvsServerIp() {
        return ivsServerIp;
    }

    public String getIvsServerPort() {
        return ivsServerPort;
    }

    public String getIvsServerUserName() {
        return ivsServerUserName;
    }

    public String getIvsServerPassword() {
        return ivsServerPassword;
    }

    public String getIvsVcmUrl() {
        return ivsVcmUrl;
    }

    public String getIvsCallbackUrl() {
        return ivsCallbackUrl;
    }

    public String getIvsVcnUrl() {
        return ivsVcnUrl;
    }

    public String getIvsUrl() {
        return ivsUrl;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Boolean getIvsCreateDefaultLibrary() {
        return ivsCreateDefaultLibrary;
    }

    public String getVideoTransUrl() {
        return videoTransUrl;
    }

    public String getVideoTransUserName() {
        return videoTransUserName;
    }

    public String getVideoTransPwd() {
        return videoTransPwd;
    }

    public String getVideoTransManufacturer() {
        return videoTransManufacturer;
    }

    /**
     * Because the getter is named getIsEnableVideoTrans, the bean property is
     * "isEnableVideoTrans", not "enableVideoTrans"; request keys and serialized names follow that
     * spelling.
     */
    public Boolean getIsEnableVideoTrans() {
        return isEnableVideoTrans;
    }

    public String getVideoTransManufacturerProtocol() {
        return videoTransManufacturerProtocol;
    }

    public String getServerType() {
        return serverType;
    }

    public String getServerIp() {
        return serverIp;
    }

    public String getStandardPort() {
        return standardPort;
    }

    public String getRcgifPort() {
        return rcgifPort;
    }

    public String getSendEndianness() {
        return sendEndianness;
    }

    public Boolean getBackupKgc() {
        return backupKgc;
    }

    public String getBackupServerIp() {
        return backupServerIp;
    }

    public String getBackupStandardPort() {
        return backupStandardPort;
    }

    public String getBackupRcgifPort() {
        return backupRcgifPort;
    }

    /**
     * Returns false for a fresh object thanks to the field initializer, but null after
     * setIsShowTemplate(null), since the setter accepts null.
     */
    public Boolean getIsShowTemplate() {
        return isShowTemplate;
    }

    public String getBolidServerUrl() {
        return bolidServerUrl;
    }

    public String getBolidServerUserName() {
        return bolidServerUserName;
    }

    public String getBolidServerPassword() {
        return bolidServerPassword;
    }

    public Boolean getBolidAuthorization() {
        return bolidAuthorization;
    }

    public String getSmsType() {
        return smsType;
    }

    /**
     * Returns the generic sms-block port only; it never falls back to any other port field when
     * this one is null.
     */
    public String getPort() {
        return port;
    }

    public String getSmsPhoneNumber() {
        return smsPhoneNumber;
    }

    public String getSmsSmsc() {
        return smsSmsc;
    }

    public String getWhatsappSolutionProvider() {
        return whatsappSolutionProvider;
    }

    public String getWhatsappApiKey() {
        return whatsappApiKey;
    }

    public String getWhatsappSid() {
        return whatsappSid;
    }

    public String getWhatsappToken() {
        return whatsappToken;
    }

    public String getWhatsappFrom() {
        return whatsappFrom;
    }

    public String getWhatsappWebhookUrl() {
        return whatsappWebhookUrl;
    }

    public String getTwilioSid() {
        return twilioSid;
    }

    public String getTwilioToken() {
        return twilioToken;
    }

    public String getTwilioFrom() {
        return twilioFrom;
    }

    public String getTwilioWebhookUrl() {
        return twilioWebhookUrl;
    }

    public String getLineToken() {
        return lineToken;
    }

    public String getLineContent() {
        return lineContent;
    }

    public String getAmazonSNSAccessKey() {
        return amazonSNSAccessKey;
    }

    public String getAmazonSNSSecretKey() {
        return amazonSNSSecretKey;
    }

    public String getMilestoneIpUrl() {
        return milestoneIpUrl;
    }

    public String getMilestoneInstanceId() {
        return milestoneInstanceId;
    }

    public String getMilestoneRecordIpUrl() {
        return milestoneRecordIpUrl;
    }

    public String getMilestoneMobileInterface() {
        return milestoneMobileInterface;
    }

    public String getMilestoneUserName() {
        return milestoneUserName;
    }

    public String getMilestonePassword() {
        return milestonePassword;
    }

    public String getSchindlerUserName() {
        return schindlerUserName;
    }

    public String getSchindlerPassword() {
        return schindlerPassword;
    }

    public String getManagementServer() {
        return managementServer;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getUsername() {
        return username;
    }

    public String getCredentialPassword() {
        return credentialPassword;
    }

    public String getExtPin() {
        return extPin;
    }

    public String getExtEmail() {
        return extEmail;
    }

    public String getExtFirstName() {
        return extFirstName;
    }

    public String getExtLastName() {
        return extLastName;
    }

    public String getExtPhone() {
        return extPhone;
    }

    public String getExtPhoto() {
        return extPhoto;
    }

    public String getExtDepartment() {
        return extDepartment;
    }

    public String getExtPosition() {
        return extPosition;
    }

    public String getDeleteOrNot() {
        return deleteOrNot;
    }

    public String getSyncPerson() {
        return syncPerson;
    }

    public String getZoomEmailUrl() {
        return zoomEmailUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getNceToken() {
        return nceToken;
    }

    public String getNceUrl() {
        return nceUrl;
    }

    public String getNceName() {
        return nceName;
    }

    /**
     * Returns the stored text unchanged, including null or an empty string.
     */
    public String getNcePW() {
        return ncePW;
    }

    public String getWifiType() {
        return wifiType;
    }

    public String getWifiName() {
        return wifiName;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getLinkingvisionIpUrl() {
        return linkingvisionIpUrl;
    }

    public String getLinkingvisionIpWebUrl() {
        return linkingvisionIpWebUrl;
    }

    public String getLinkingvisionUserName() {
        return linkingvisionUserName;
    }

    public String getLinkingvisionPassword() {
        return linkingvisionPassword;
    }

    public String getVideoIntercomAddress() {
        return videoIntercomAddress;
    }

    public String getVideoIntercomAdmin() {
        return videoIntercomAdmin;
    }

    public String getVideoIntercomAdminPwd() {
        return videoIntercomAdminPwd;
    }

    public Boolean getInitFlag() {
        return initFlag;
    }

    public String getHanwhaAddress() {
        return hanwhaAddress;
    }

    public String getHanwhaUserName() {
        return hanwhaUserName;
    }

    public String getHanwhaPwd() {
        return hanwhaPwd;
    }

    public String getArtecoAddress() {
        return artecoAddress;
    }

    public String getArtecoPort() {
        return artecoPort;
    }

    public String getArtecoUserName() {
        return artecoUserName;
    }

    public String getArtecoPwd() {
        return artecoPwd;
    }

    public String getEocortexAddress() {
        return eocortexAddress;
    }

    public String getEocortexPort() {
        return eocortexPort;
    }

    public String getEocortexUserName() {
        return eocortexUserName;
    }

    public String getEocortexPwd() {
        return eocortexPwd;
    }

    public String getEnkiAddress() {
        return enkiAddress;
    }

    public String getEnkiCompanyCode() {
        return enkiCompanyCode;
    }

    public String getEnkiACMSCompanyId() {
        return enkiACMSCompanyId;
    }

    public String getEnkiUserName() {
        return enkiUserName;
    }

    public String getEnkiPassword() {
        return enkiPassword;
    }

    public String getEnkiToken() {
        return enkiToken;
    }

    public String getLinkAddress() {
        return linkAddress;
    }

    public String getLinkUserName() {
        return linkUserName;
    }

    public String getLinkPassWord() {
        return linkPassWord;
    }

    /**
     * Returns the held object itself, so reading from or moving the upload through this reference
     * affects what later callers of this getter see.
     */
    public MultipartFile getIconFile() {
        return iconFile;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getLinkCode() {
        return linkCode;
    }

    public String getUscIpUrl() {
        return uscIpUrl;
    }

    public String getUscIpWebUrl() {
        return uscIpWebUrl;
    }

    public String getUscUserName() {
        return uscUserName;
    }

    public String getUscPassword() {
        return uscPassword;
    }

    public String getMicrosoftClientId() {
        return microsoftClientId;
    }

    public String getMicrosoftClientSecret() {
        return microsoftClientSecret;
    }

    public String getMicrosoftTenantId() {
        return microsoftTenantId;
    }

    public String getTeamsClientId() {
        return teamsClientId;
    }

    public String getTeamsClientSecret() {
        return teamsClientSecret;
    }

    public String getTeamsTenantId() {
        return teamsTenantId;
    }

    public String getTeamsObjectId() {
        return teamsObjectId;
    }

    public String getTeamsWebhookURL() {
        return teamsWebhookURL;
    }

    /**
     * Written on one line but behaves like the other getters: it returns the field with no default
     * when unset.
     */
    public String getRoleBasedOn(){return roleBasedOn;}

    /**
     * Replaces the id with whatever is passed, null included; no other field is reset when the id
     * changes.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setAuthAreaId(String authAreaId) {
        this.authAreaId = authAreaId;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setServerDescription(String serverDescription) {
        this.serverDescription = serverDescription;
    }

    public void setIspIntegrationPlatformId(String ispIntegrationPlatformId) {
        this.ispIntegrationPlatformId = ispIntegrationPlatformId;
    }

    public void setIvsServerIp(String ivsServerIp) {
        this.ivsServerIp = ivsServerIp;
    }

    public void setIvsServerPort(String ivsServerPort) {
        this.ivsServerPort = ivsServerPort;
    }

    public void setIvsServerUserName(String ivsServerUserName) {
        this.ivsServerUserName = ivsServerUserName;
    }

    public void setIvsServerPassword(String ivsServerPassword) {
        this.ivsServerPassword = ivsServerPassword;
    }

    public void setIvsVcmUrl(String ivsVcmUrl) {
        this.ivsVcmUrl = ivsVcmUrl;
    }

    public void setIvsCallbackUrl(String ivsCallbackUrl) {
        this.ivsCallbackUrl = ivsCallbackUrl;
    }

    public void setIvsVcnUrl(String ivsVcnUrl) {
        this.ivsVcnUrl = ivsVcnUrl;
    }

    public void setIvsUrl(String ivsUrl) {
        this.ivsUrl = ivsUrl;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setIvsCreateDefaultLibrary(Boolean ivsCreateDefaultLibrary) {
        this.ivsCreateDefaultLibrary = ivsCreateDefaultLibrary;
    }

    public void setVideoTransUrl(String videoTransUrl) {
        this.videoTransUrl = videoTransUrl;
    }

    public void setVideoTransUserName(String videoTransUserName) {
        this.videoTransUserName = videoTransUserName;
    }

    public void setVideoTransPwd(String videoTransPwd) {
        this.videoTransPwd = videoTransPwd;
    }

    public void setVideoTransManufacturer(String videoTransManufacturer) {
        this.videoTransManufacturer = videoTransManufacturer;
    }

    /**
     * The parameter is named enableVideoTrans, so the plain assignment reaches the field. Renaming
     * the parameter to isEnableVideoTrans without adding "this." would assign the parameter to
     * itself and leave the field unchanged.
     */
    public void setIsEnableVideoTrans(Boolean enableVideoTrans) {
        isEnableVideoTrans = enableVideoTrans;
    }

    public void setVideoTransManufacturerProtocol(String videoTransManufacturerProtocol) {
        this.videoTransManufacturerProtocol = videoTransManufacturerProtocol;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public void setStandardPort(String standardPort) {
        this.standardPort = standardPort;
    }

    public void setRcgifPort(String rcgifPort) {
        this.rcgifPort = rcgifPort;
    }

    public void setSendEndianness(String sendEndianness) {
        this.sendEndianness = sendEndianness;
    }

    public void setBackupKgc(Boolean backupKgc) {
        this.backupKgc = backupKgc;
    }

    public void setBackupServerIp(String backupServerIp) {
        this.backupServerIp = backupServerIp;
    }

    public void setBackupStandardPort(String backupStandardPort) {
        this.backupStandardPort = backupStandardPort;
    }

    public void setBackupRcgifPort(String backupRcgifPort) {
        this.backupRcgifPort = backupRcgifPort;
    }

    /**
     * Same naming pattern as setIsEnableVideoTrans; passing null here replaces the false default,
     * after which getIsShowTemplate returns null.
     */
    public void setIsShowTemplate(Boolean showTemplate) {
        isShowTemplate = showTemplate;
    }

    public void setBolidServerUrl(String bolidServerUrl) {
        this.bolidServerUrl = bolidServerUrl;
    }

    public void setBolidServerUserName(String bolidServerUserName) {
        this.bolidServerUserName = bolidServerUserName;
    }

    public void setBolidServerPassword(String bolidServerPassword) {
        this.bolidServerPassword = bolidServerPassword;
    }

    public void setBolidAuthorization(Boolean bolidAuthorization) {
        this.bolidAuthorization = bolidAuthorization;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSmsPhoneNumber(String smsPhoneNumber) {
        this.smsPhoneNumber = smsPhoneNumber;
    }

    public void setSmsSmsc(String smsSmsc) {
        this.smsSmsc = smsSmsc;
    }

    /**
     * Accepts any text; no check is made against the provider values noted on the field, and the
     * other whatsapp fields are left as they were.
     */
    public void setWhatsappSolutionProvider(String whatsappSolutionProvider) {
        this.whatsappSolutionProvider = whatsappSolutionProvider;
    }

    public void setWhatsappApiKey(String whatsappApiKey) {
        this.whatsappApiKey = whatsappApiKey;
    }

    public void setWhatsappSid(String whatsappSid) {
        this.whatsappSid = whatsappSid;
    }

    public void setWhatsappToken(String whatsappToken) {
        this.whatsappToken = whatsappToken;
    }

    public void setWhatsappFrom(String whatsappFrom) {
        this.whatsappFrom = whatsappFrom;
    }

    public void setWhatsappWebhookUrl(String whatsappWebhookUrl) {
        this.whatsappWebhookUrl = whatsappWebhookUrl;
    }

    public void setTwilioSid(String twilioSid) {
        this.twilioSid = twilioSid;
    }

    public void setTwilioToken(String twilioToken) {
        this.twilioToken = twilioToken;
    }

    public void setTwilioFrom(String twilioFrom) {
        this.twilioFrom = twilioFrom;
    }

    public void setTwilioWebhookUrl(String twilioWebhookUrl) {
        this.twilioWebhookUrl = twilioWebhookUrl;
    }

    public void setLineToken(String lineToken) {
        this.lineToken = lineToken;
    }

    public void setLineContent(String lineContent) {
        this.lineContent = lineContent;
    }

    public void setAmazonSNSAccessKey(String amazonSNSAccessKey) {
        this.amazonSNSAccessKey = amazonSNSAccessKey;
    }

    public void setAmazonSNSSecretKey(String amazonSNSSecretKey) {
        this.amazonSNSSecretKey = amazonSNSSecretKey;
    }

    public void setMilestoneIpUrl(String milestoneIpUrl) {
        this.milestoneIpUrl = milestoneIpUrl;
    }

    public void setMilestoneInstanceId(String milestoneInstanceId) {
        this.milestoneInstanceId = milestoneInstanceId;
    }

    public void setMilestoneRecordIpUrl(String milestoneRecordIpUrl) {
        this.milestoneRecordIpUrl = milestoneRecordIpUrl;
    }

    public void setMilestoneMobileInterface(String milestoneMobileInterface) {
        this.milestoneMobileInterface = milestoneMobileInterface;
    }

    public void setMilestoneUserName(String milestoneUserName) {
        this.milestoneUserName = milestoneUserName;
    }

    public void setMilestonePassword(String milestonePassword) {
        this.milestonePassword = milestonePassword;
    }

    public void setSchindlerUserName(String schindlerUserName) {
        this.schindlerUserName = schindlerUserName;
    }

    public void setSchindlerPassword(String schindlerPassword) {
        this.schindlerPassword = schindlerPassword;
    }

    public void setManagementServer(String managementServer) {
        this.managementServer = managementServer;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    /**
     * Sets only the unprefixed username of the block that starts with managementServer;
     * enkiUserName, linkUserName and the other user-name fields are untouched.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    public void setCredentialPassword(String credentialPassword) {
        this.credentialPassword = credentialPassword;
    }

    public void setExtPin(String extPin) {
        this.extPin = extPin;
    }

    public void setExtEmail(String extEmail) {
        this.extEmail = extEmail;
    }

    public void setExtFirstName(String extFirstName) {
        this.extFirstName = extFirstName;
    }

    public void setExtLastName(String extLastName) {
        this.extLastName = extLastName;
    }

    public void setExtPhone(String extPhone) {
        this.extPhone = extPhone;
    }

    public void setExtPhoto(String extPhoto) {
        this.extPhoto = extPhoto;
    }

    public void setExtDepartment(String extDepartment) {
        this.extDepartment = extDepartment;
    }

    public void setExtPosition(String extPosition) {
        this.extPosition = extPosition;
    }

    public void setDeleteOrNot(String deleteOrNot) {
        this.deleteOrNot = deleteOrNot;
    }

    public void setSyncPerson(String syncPerson) {
        this.syncPerson = syncPerson;
    }

    public void setZoomEmailUrl(String zoomEmailUrl) {
        this.zoomEmailUrl = zoomEmailUrl;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setNceToken(String nceToken) {
        this.nceToken = nceToken;
    }

    public void setNceUrl(String nceUrl) {
        this.nceUrl = nceUrl;
    }

    public void setNceName(String nceName) {
        this.nceName = nceName;
    }

    public void setNcePW(String ncePW) {
        this.ncePW = ncePW;
    }

    public void setWifiType(String wifiType) {
        this.wifiType = wifiType;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setLinkingvisionIpUrl(String linkingvisionIpUrl) {
        this.linkingvisionIpUrl = linkingvisionIpUrl;
    }

    public void setLinkingvisionIpWebUrl(String linkingvisionIpWebUrl) {
        this.linkingvisionIpWebUrl = linkingvisionIpWebUrl;
    }

    public void setLinkingvisionUserName(String linkingvisionUserName) {
        this.linkingvisionUserName = linkingvisionUserName;
    }

    public void setLinkingvisionPassword(String linkingvisionPassword) {
        this.linkingvisionPassword = linkingvisionPassword;
    }

    public void setVideoIntercomAddress(String videoIntercomAddress) {
        this.videoIntercomAddress = videoIntercomAddress;
    }

    public void setVideoIntercomAdmin(String videoIntercomAdmin) {
        this.videoIntercomAdmin = videoIntercomAdmin;
    }

    public void setVideoIntercomAdminPwd(String videoIntercomAdminPwd) {
        this.videoIntercomAdminPwd = videoIntercomAdminPwd;
    }

    /**
     * The only way initFlag changes; passing null returns it to the unset state a new object
     * starts in.
     */
    public void setInitFlag(Boolean initFlag) {
        this.initFlag = initFlag;
    }

    public void setHanwhaAddress(String hanwhaAddress) {
        this.hanwhaAddress = hanwhaAddress;
    }

    public void setHanwhaUserName(String hanwhaUserName) {
        this.hanwhaUserName = hanwhaUserName;
    }

    public void setHanwhaPwd(String hanwhaPwd) {
        this.hanwhaPwd = hanwhaPwd;
    }

    public void setArtecoAddress(String artecoAddress) {
        this.artecoAddress = artecoAddress;
    }

    public void setArtecoPort(String artecoPort) {
        this.artecoPort = artecoPort;
    }

    public void setArtecoUserName(String artecoUserName) {
        this.artecoUserName = artecoUserName;
    }

    public void setArtecoPwd(String artecoPwd) {
        this.artecoPwd = artecoPwd;
    }

    public void setEocortexAddress(String eocortexAddress) {
        this.eocortexAddress = eocortexAddress;
    }

    public void setEocortexPort(String eocortexPort) {
        this.eocortexPort = eocortexPort;
    }

    public void setEocortexUserName(String eocortexUserName) {
        this.eocortexUserName = eocortexUserName;
    }

    public void setEocortexPwd(String eocortexPwd) {
        this.eocortexPwd = eocortexPwd;
    }

    public void setEnkiAddress(String enkiAddress) {
        this.enkiAddress = enkiAddress;
    }

    public void setEnkiCompanyCode(String enkiCompanyCode) {
        this.enkiCompanyCode = enkiCompanyCode;
    }

    public void setEnkiACMSCompanyId(String enkiACMSCompanyId) {
        this.enkiACMSCompanyId = enkiACMSCompanyId;
    }

    public void setEnkiUserName(String enkiUserName) {
        this.enkiUserName = enkiUserName;
    }

    public void setEnkiPassword(String enkiPassword) {
        this.enkiPassword = enkiPassword;
    }

    public void setEnkiToken(String enkiToken) {
        this.enkiToken = enkiToken;
    }

    public void setLinkAddress(String linkAddress) {
        this.linkAddress = linkAddress;
    }

    public void setLinkUserName(String linkUserName) {
        this.linkUserName = linkUserName;
    }

    public void setLinkPassWord(String linkPassWord) {
        this.linkPassWord = linkPassWord;
    }

    /**
     * Stores the reference as given without reading its content; iconPath keeps its previous
     * value.
     */
    public void setIconFile(MultipartFile iconFile) {
        this.iconFile = iconFile;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setLinkCode(String linkCode) {
        this.linkCode = linkCode;
    }

    public void setUscIpUrl(String uscIpUrl) {
        this.uscIpUrl = uscIpUrl;
    }

    public void setUscIpWebUrl(String uscIpWebUrl) {
        this.uscIpWebUrl = uscIpWebUrl;
    }

    public void setUscUserName(String uscUserName) {
        this.uscUserName = uscUserName;
    }

    public void setUscPassword(String uscPassword) {
        this.uscPassword = uscPassword;
    }

    public void setMicrosoftClientId(String microsoftClientId) {
        this.microsoftClientId = microsoftClientId;
    }

    public void setMicrosoftClientSecret(String microsoftClientSecret) {
        this.microsoftClientSecret = microsoftClientSecret;
    }

    public void setMicrosoftTenantId(String microsoftTenantId) {
        this.microsoftTenantId = microsoftTenantId;
    }

    public void setTeamsClientId(String teamsClientId) {
        this.teamsClientId = teamsClientId;
    }

    public void setTeamsClientSecret(String teamsClientSecret) {
        this.teamsClientSecret = teamsClientSecret;
    }

    public void setTeamsTenantId(String teamsTenantId) {
        this.teamsTenantId = teamsTenantId;
    }

    public void setTeamsObjectId(String teamsObjectId) {
        this.teamsObjectId = teamsObjectId;
    }

    /**
     * Stores the value under the capital-URL property; whatsappWebhookUrl and twilioWebhookUrl are
     * not touched.
     */
    public void setTeamsWebhookURL(String teamsWebhookURL) {
        this.teamsWebhookURL = teamsWebhookURL;
    }

    /**
     * Like every setter here, it takes null and empty text without complaint and changes no other
     * field.
     */
    public void setRoleBasedOn(String roleBasedOn){this.roleBasedOn = roleBasedOn;}

}
