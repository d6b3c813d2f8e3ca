/*
 * Holds the answer to an image upload: a list with one FileList entry per file, each pairing the
 * file's name and id with a result code and message.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.respond.cu.vehicleRepository;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class VehicleImgUploadRespond {

     /**
      * fastjson uses the key fileList while Jackson uses file-list, set on both the field and the
      * setter, so the same object reads and writes under different keys depending on the library.
      */
     @JSONField(name = "fileList")
     @JsonProperty("file-list")
     private List<FileList> fileList;

     public List<FileList> getFileList() {
          return fileList;
     }

     @JsonProperty("file-list")
     public void setFileList(List<FileList> fileList) {
          this.fileList = fileList;
     }

     /**
      * The result code and message are stored as given; nothing here interprets or checks them.
      */
     public static class FileList {
          private String fileName;
          private Integer fileId;
          private Integer resultCode;
          private String resultMsg;

          public String getFileName() {
               return fileName;
          }

          public Integer getFileId() {
               return fileId;
          }

          public Integer getResultCode() {
               return resultCode;
          }

          public String getResultMsg() {
               return resultMsg;
          }

          public void setFileName(String fileName) {
               this.fileName = fileName;
          }

          public void setFileId(Integer fileId) {
               this.fileId = fileId;
          }

          public void setResultCode(Integer resultCode) {
               this.resultCode = resultCode;
          }

          public void setResultMsg(String resultMsg) {
               this.resultMsg = resultMsg;
          }
     }

}
