package com.quanetia.zkbiosecurity.cuserver.dto.request.cu.upgrade;

/**
 * The chunk counters are strings while chunkSize is an Integer. Callers must parse currentChunk
 * and totalChunk themselves, and bad input fails there, not when the object is filled.
 */
public class UpgradeRequest {
    private String filePath;
    // 获取当前分片
    private String currentChunk;
    // 获取总分片数
    private String totalChunk;
    // 1代表下载新版本，0代表开启升级
    private String type;
    // 分片大小
    private Integer chunkSize;
    //密码
    private String passWord;
    //版本
    private String version;
    //时间
    private String timestamp;
    // Getter for filePath
    public String getFilePath() {
        return filePath;
    }
    // Getter for currentChunk
    public String getCurrentChunk() {
        return currentChunk;
    }
    // Getter for totalChunk
    public String getTotalChunk() {
        return totalChunk;
    }
    // Getter for type
    public String getType() {
        return type;
    }
    // Getter for chunkSize
    public Integer getChunkSize() {
        return chunkSize;
    }
    // Getter for passWord
    public String getPassWord() {
        return passWord;
    }
    // Getter for version
    public String getVersion() {
        return version;
    }
    // Getter for timestamp
    public String getTimestamp() {
        return timestamp;
    }
    // Setter for filePath
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    // Setter for currentChunk
    public void setCurrentChunk(String currentChunk) {
        this.currentChunk = currentChunk;
    }
    // Setter for totalChunk
    public void setTotalChunk(String totalChunk) {
        this.totalChunk = totalChunk;
    }
    // Setter for type
    public void setType(String type) {
        this.type = type;
    }
    // Setter for chunkSize
    public void setChunkSize(Integer chunkSize) {
        this.chunkSize = chunkSize;
    }
    // Setter for passWord
    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
    // Setter for version
    public void setVersion(String version) {
        this.version = version;
    }
    // Setter for timestamp
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
    
}
