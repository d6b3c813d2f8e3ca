package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.thirdAlgorithm;

import java.util.List;

/**
 * One object serves both chunked file upload and install actions. Fields for the other phase stay
 * at their defaults: 0 for the ints and null for the rest.
 */
public class InstallAlgorithmRequest {
    /**
     * This is a primitive int, so a missing value reads as 0 and cannot be told apart from an
     * explicit 0. The same holds for totalChunk.
     */
    private int currentChunk;    //当前片 仅上传文件时携带
    private String fileName;   //文件名 仅上传文件时携带
    private String fileId;     //文件ID 仅上传文件时携带
    private String fileType;   //文件类型 仅上传文件时携带
    private int totalChunk;    //总分片数 仅上传文件时携带
    // Getter for currentChunk
    public int getCurrentChunk() {
        return currentChunk;
    }
    // Getter for fileName
    public String getFileName() {
        return fileName;
    }
    // Getter for fileId
    public String getFileId() {
        return fileId;
    }
    // Getter for fileType
    public String getFileType() {
        return fileType;
    }
    // Getter for totalChunk
    public int getTotalChunk() {
        return totalChunk;
    }
    // Getter for cameraCode
    public String getCameraCode() {
        return cameraCode;
    }
    // Getter for filePath
    public String getFilePath() {
        return filePath;
    }
    // Getter for actionType
    public String getActionType() {
        return actionType;
    }
    // Getter for algorithmName
    public String getAlgorithmName() {
        return algorithmName;
    }
    // Getter for cameraCodes
    public List<String> getCameraCodes() {
        return cameraCodes;
    }
    // Setter for currentChunk
    public void setCurrentChunk(int currentChunk) {
        this.currentChunk = currentChunk;
    }
    // Setter for fileName
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    // Setter for fileId
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
    // Setter for fileType
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    // Setter for totalChunk
    public void setTotalChunk(int totalChunk) {
        this.totalChunk = totalChunk;
    }
    // Setter for cameraCode
    public void setCameraCode(String cameraCode) {
        this.cameraCode = cameraCode;
    }
    // Setter for filePath
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    // Setter for actionType
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
    // Setter for algorithmName
    public void setAlgorithmName(String algorithmName) {
        this.algorithmName = algorithmName;
    }
    // Setter for cameraCodes
    public void setCameraCodes(List<String> cameraCodes) {
        this.cameraCodes = cameraCodes;
    }
    /**
     * These fields are declared after the accessors. Their position has no effect on binding.
     */
    private String cameraCode; // 摄像机唯一编码 安装时才会存在
    private String filePath;   //本地路径，包含文件名字
    /**
     * The action codes are strings, so compare against "1" and "2", not against numbers.
     */
    private String actionType; //操作行为 1 下载 2 开始安装 安装时才会存在
    private String algorithmName; //算法包名称 安装时才会存在
    /**
     * cameraCode and cameraCodes are set independently. Nothing here keeps them consistent.
     */
    private List<String> cameraCodes; // 通道列表
}
