/*
 * Mutable record of one edge device: id, name, IP and port, login name and password, type, status,
 * model and version, the esdc domain code, and the video-centre session and token. It is the
 * element type of the edge-device service's device list. Setters return this for chaining, and
 * toString lists every field.
 */
package com.quanetia.zkbiosecurity.esdc.vo;

/**
 * Esdc4OtherEdgeDeviceItem
 * <p>
 * 边缘设备
 *
 */
public class Esdc4OtherEdgeDeviceItem  {
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String id;
    /**
     * 名称
     */
    private String name;
    /**
     * 端口号
     */
    private String port;
    /**
     * 用户名
     */
    private String userName;
    /**
     * ip地址
     */
    private String ip;
    /**
     * 密码
     */
    private String passWord;
    /**
     * 设备类型
     */
    private String type;
    /**
     * 状态
     */
    private String status;
    /**
     * esd域单位
     */
    private String domainCode;
    /**
     * 型号
     */
    private String modelType;
    /**
     * 版本号
     */
    private String version;
    /**
     * 视频中心会话
     */
    private String securitySession;

    /**
     * 视频中心token
     */
    private String token;

    /**
     * Setters come before getters here, and each returns this, for example new
     * Esdc4OtherEdgeDeviceItem().setIp(ip).setPort(port).
     */
    public Esdc4OtherEdgeDeviceItem setId(String id){
        this.id = id;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setName(String name){
        this.name = name;
        return this;
    }

    /**
     * port is held as a String here, unlike the Integer port of Esdc2OtherDeviceItem. Moving a
     * port between the two needs an explicit conversion such as Integer.valueOf, which throws
     * NumberFormatException on non-numeric text.
     */
    public Esdc4OtherEdgeDeviceItem setPort(String port){
        this.port = port;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setUserName(String userName){
        this.userName = userName;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setIp(String ip){
        this.ip = ip;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setPassWord(String passWord){
        this.passWord = passWord;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setType(String type){
        this.type = type;
        return this;
    }

    /**
     * status and type are plain Strings with no checked set of values, so any text is accepted.
     */
    public Esdc4OtherEdgeDeviceItem setStatus(String status){
        this.status = status;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setDomainCode(String domainCode){
        this.domainCode = domainCode;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setModelType(String modelType){
        this.modelType = modelType;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setVersion(String version){
        this.version = version;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setSecuritySession(String securitySession){
        this.securitySession = securitySession;
        return this;
    }

    public Esdc4OtherEdgeDeviceItem setToken(String token){
        this.token = token;
        return this;
    }

    public String getId(){
        return id;
    }

    public String getName(){
        return name;
    }

    public String getPort(){
        return port;
    }

    public String getUserName(){
        return userName;
    }

    public String getIp(){
        return ip;
    }

    public String getPassWord(){
        return passWord;
    }

    public String getType(){
        return type;
    }

    public String getStatus(){
        return status;
    }

    public String getDomainCode(){
        return domainCode;
    }

    public String getModelType(){
        return modelType;
    }

    public String getVersion(){
        return version;
    }

    /**
     * securitySession and token are stored as given and returned unchanged; nothing here renews or
     * clears them.
     */
    public String getSecuritySession(){
        return securitySession;
    }

    public String getToken(){
        return token;
    }

    /**
     * Joins all thirteen fields in declaration order through their getters, with unset ones
     * printed as null, for example Esdc4OtherEdgeDeviceItem(id=e1, name=null, port=8080, ...).
     */
    @Override
    public String toString(){
        return "Esdc4OtherEdgeDeviceItem(id=" + this.getId() + ", name=" + this.getName() + ", port=" + this.getPort() + ", userName=" + this.getUserName() + ", ip=" + this.getIp() + ", passWord=" + this.getPassWord() + ", type=" + this.getType() + ", status=" + this.getStatus() + ", domainCode=" + this.getDomainCode() + ", modelType=" + this.getModelType() + ", version=" + this.getVersion() + ", securitySession=" + this.getSecuritySession() + ", token=" + this.getToken() + ")";
    }
}
