/*
 * Row holder for shared workstation usage. It has nine fields, all annotated with a label key and
 * width; three are Dates and two are Integers. It offers only plain getters and void setters.
 * Nothing is computed or checked, so unset fields stay null.
 */
package com.quanetia.zkbiosecurity.dataCenter.vo;

import com.quanetia.zkbiosecurity.base.annotation.GridColumn;

import java.util.Date;

public class DataCenterOfficeWorkBoothItem {
     @GridColumn(label = "base_system_createTime", width = "120")
     private Date createTime;
     @GridColumn(label = "office_workbooth_code", width = "120")
     private Integer sharedWorkBoothCode; //共享工位编号
     @GridColumn(label = "dataCenter_officeStationName", width = "120")
     private String sharedWorkBoothName; //共享工位名称
     @GridColumn(label = "base_area_entity", width = "120")
     private String areaName; //区域名称
     @GridColumn(label = "auth_area_manager", width = "120")
     private String areaUser;//区域管理员
     /**
      * Unlike the other format strings in these rows, this one pairs codes with literal Chinese
      * text rather than label keys: 0 is occupied, 1 is in use, 2 is use ended and 3 is idle.
      */
     @GridColumn(label = "dataCenter_officeStatus", format = "0=占用,1=使用,2=结束使用,3=空闲", width = "120")
     private Integer status; //状态
     @GridColumn(label = "base_db_startTime", width = "120")
     private Date startTime;        //预计开始时间
     @GridColumn(label = "common_timeSeg_endTime", width = "120")
     private Date endTime;        //预计结束时间
     /**
      * visitorName sits under the person-name label key.
      */
     @GridColumn(label = "dataCenter_officePersonName", width = "120")
     private String visitorName;
     public Date getCreateTime() {
          return createTime;
     }

     public Integer getSharedWorkBoothCode() {
          return sharedWorkBoothCode;
     }

     public String getSharedWorkBoothName() {
          return sharedWorkBoothName;
     }

     public String getAreaName() {
          return areaName;
     }

     public String getAreaUser() {
          return areaUser;
     }

     public Integer getStatus() {
          return status;
     }

     public Date getStartTime() {
          return startTime;
     }

     public Date getEndTime() {
          return endTime;
     }

     public String getVisitorName() {
          return visitorName;
     }

     /**
      * The Date setters store the caller's object itself, so later changes to that Date show
      * through the getter.
      */
     public void setCreateTime(Date createTime) {
          this.createTime = createTime;
     }

     public void setSharedWorkBoothCode(Integer sharedWorkBoothCode) {
          this.sharedWorkBoothCode = sharedWorkBoothCode;
     }

     public void setSharedWorkBoothName(String sharedWorkBoothName) {
          this.sharedWorkBoothName = sharedWorkBoothName;
     }

     public void setAreaName(String areaName) {
          this.areaName = areaName;
     }

     public void setAreaUser(String areaUser) {
          this.areaUser = areaUser;
     }

     public void setStatus(Integer status) {
          this.status = status;
     }

     public void setStartTime(Date startTime) {
          this.startTime = startTime;
     }

     public void setEndTime(Date endTime) {
          this.endTime = endTime;
     }

     public void setVisitorName(String visitorName) {
          this.visitorName = visitorName;
     }
}
