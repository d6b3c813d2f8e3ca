/*
 * Describes one advertising resource for the cmd.control.adResource command.
 * CmdControlConstructor.setCmdControlAdResource puts a list of these under dataList, and fastjson
 * serializes each one through its getters. Every field, including the port, is held as a String.
 */
package com.quanetia.zkbiosecurity.cmd.best.locker.control;

import java.io.Serializable;

/**
 * [cmd.control.adResource]
 * 设置广告指令的参数
 */

public class CmdControlAdResource implements Serializable{
    private static final long serialVersionUID = 4445381712421456262L;

    /**
     * 文件类型
     */
    private String fileType;
    /**
     * 广告资源文件
     */
    private String fileResource;
    /**
     * 资源文件对应的请求 http 方法
     */
    private String httpMethod;
    /**
     * 服务端端口号
     */
    private String serverPort;

    public CmdControlAdResource() {
    }

    /**
     * Arguments are stored in the order fileType, fileResource, httpMethod, serverPort. Because
     * all four are Strings, swapped arguments still compile.
     */
    public CmdControlAdResource(String fileType, String fileResource,String httpMethod,String serverPort) {
        this.fileType = fileType;
        this.fileResource = fileResource;
        this.httpMethod = httpMethod;
        this.serverPort = serverPort;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileResource() {
        return fileResource;
    }

    public void setFileResource(String fileResource) {
        this.fileResource = fileResource;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    public String getServerPort() {
        return serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

}
