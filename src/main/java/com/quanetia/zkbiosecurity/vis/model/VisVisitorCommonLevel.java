/*
 * Maps VIS_VISITOR_COMMON_LEVEL: each row ties a visitor to a common level under the id held in
 * visReseTranId, with a type and copies of the visitor's pin, names and card number. All links are
 * plain id strings, not JPA relations, so the copied visitor fields stay as written and do not
 * follow later changes to the visitor.
 */
package com.quanetia.zkbiosecurity.vis.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "VIS_VISITOR_COMMON_LEVEL")
public class VisVisitorCommonLevel extends BaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * This column, VIS_COMMON_LEVEL_ID and VISITOR_ID are NOT NULL, so all three must be set
     * before the row is inserted.
     */
    @Column(name = "VIS_RESE_TRAN_ID", nullable = false)
    private String visReseTranId;
    
    @Column(name = "VIS_COMMON_LEVEL_ID", nullable = false)
    private String visCommonLevelId;
    
    @Column(name = "VIS_TYPE")
    private String visType;
    
    @Column(name = "VISITOR_ID", nullable = false)
    private String visitorId;
    
    @Column(name = "VISITOR_PIN")
    private String visitorPin;
    
    @Column(name = "VISITOR_NAME")
    private String visitorName;
    
    @Column(name = "VISITOR_LAST_NAME")
    private String visitorLastName;
    
    @Column(name = "VISITOR_CARD_NO")
    private String visitorCardNo;
    
    /**
     * JPA needs a no-argument constructor, and declaring the four-argument one below removes the
     * default one, so this one must stay.
     */
    public VisVisitorCommonLevel(){
    	
    }
    
    /**
     * Sets only the three required ids and the type. The pin, names and card number stay null
     * until their setters are called. The type comes last here although it is declared before
     * visitorId. All four parameters are Strings, so arguments passed in the wrong order still
     * compile.
     */
    public VisVisitorCommonLevel(String visReseTranId, String visCommonLevelId, String visitorId, String visType){
    	this.visReseTranId = visReseTranId;
    	this.visCommonLevelId = visCommonLevelId;
    	this.visitorId = visitorId;
    	this.visType = visType;
    }
    
    public String getVisReseTranId() {
        return visReseTranId;
    }

    public String getVisCommonLevelId() {
        return visCommonLevelId;
    }

    public String getVisType() {
        return visType;
    }

    public String getVisitorId() {
        return visitorId;
    }



    public String getVisitorPin() {
        return visitorPin;
    }



    public String getVisitorName() {
        return visitorName;
    }



    public String getVisitorLastName() {
        return visitorLastName;
    }



    public String getVisitorCardNo() {
        return visitorCardNo;
    }



    public void setVisReseTranId(String visReseTranId) {
        this.visReseTranId = visReseTranId;
    }

    public void setVisCommonLevelId(String visCommonLevelId) {
        this.visCommonLevelId = visCommonLevelId;
    }

    public void setVisType(String visType) {
        this.visType = visType;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }



    public void setVisitorPin(String visitorPin) {
        this.visitorPin = visitorPin;
    }



    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }



    public void setVisitorLastName(String visitorLastName) {
        this.visitorLastName = visitorLastName;
    }



    public void setVisitorCardNo(String visitorCardNo) {
        this.visitorCardNo = visitorCardNo;
    }

   
}
