/*
 * Holds one biometric template of a person: pin, template id and index, duress flag, template
 * data, type, version, format and photo url. The Object[] constructor unpacks a query row by
 * position and splits a duress marker out of the stored id. The other constructors fill smaller
 * sets of fields. The class is its own Comparator, so any instance can sort a list to put
 * non-duress templates before duress ones.
 */
package com.quanetia.zkbiosecurity.ele.vo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 
 * 类说明：人员用户模板   
 * 
 */
public class EleBioTemplateItem implements Serializable,Comparator<EleBioTemplateItem>{
	
	private static final long serialVersionUID = 1L;
	
	/**
     * 模板数据格式为base64
     */
    public static final short FORMAT_BASE64 = 0;  
    
    /**
     * 模板数据为照片文件
     */
    public static final short FORMAT_PHOTO = 1;
    
    /**
     *人员编号
     */
    private String pin;
    
    /**
     * 指纹id
     */
    private Short templateId; 
    
    /**
     * 指纹索引
     */
    private Short templateIndex;
    
    /**
     * 是否胁迫
     */
    private Boolean duress;
    
    /**
     * 指纹数据
     */
    private String template;
    
    /**
     * 模板类型
     */
    private Short type; 
	
    /**
     * 算法版本
     */
    private String version;
    
    /**
     * 模板格式：0为base64，1为照片文件
     */
    private Short format;
    
    /**
     * 照片文件地址，包括相对、绝对路径和网址
     */
    private String url;
  
    /**
     * Reads only indexes 1, 2, 4, 5 and 6, so the array needs at least seven elements. Elements 2,
     * 5 and 6 must be Short or null, or the casts throw ClassCastException. A null pin or template
     * becomes "", while null numbers stay null.
     */
    public EleBioTemplateItem(Object[] personObj) {
    	this.pin = personObj[1]!= null?personObj[1].toString():"";
    	this.templateId = personObj[2] != null? (Short)personObj[2]:null;
    	// For example, a stored id of 18 gives templateId 2 and duress true, while an id of 5
    	// stays 5 with duress false.
    	Boolean isDuress = false;
    	// 模板id大于等于16表示胁迫模板，真实id为减去16后的值
    	if (this.templateId != null && this.templateId >= 16) {
			this.templateId = (short) (this.templateId - 16);
			isDuress = true;
        }
    	// This constructor never leaves duress null, so items built from rows can always go
    	// through compare.
    	this.duress = isDuress;
    	this.template = personObj[4]!= null?personObj[4].toString():"";
    	this.type = personObj[5] != null? (Short)personObj[5]:null;
    	this.templateIndex =  personObj[6] != null? (Short)personObj[6]:null;
    }
    
    /**
     * None of the constructors set version, format or url. The three-argument and one-argument
     * constructors also leave duress null, so set it before sorting.
     */
    public EleBioTemplateItem(String pin, Short templateId, Short templateIndex,Boolean duress, String template, Short type) {
        this.pin = pin;
        this.templateId = templateId;
        this.templateIndex = templateIndex;
        this.duress = duress;
        this.template = template;
        this.type = type;
    }
    
    public EleBioTemplateItem(String pin, Short templateId, Short type) {
        this.pin = pin;
        this.templateId = templateId;
        this.type = type;
    }
    
    public EleBioTemplateItem(String pin) {
        this.pin = pin;
    }
    
    public EleBioTemplateItem() {
    }
    
	public String getPin() {
		return pin;
	}

	public void setPin(String pin) {
		this.pin = pin;
	}

	public Short getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Short templateId) {
		this.templateId = templateId;
	}

	public Short getTemplateIndex() {
		return templateIndex;
	}

	public void setTemplateIndex(Short templateIndex) {
		this.templateIndex = templateIndex;
	}

	public Boolean getDuress() {
		return duress;
	}

	public void setDuress(Boolean duress) {
		this.duress = duress;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String template) {
		this.template = template;
	}

	public Short getType() {
		return type;
	}

	public void setType(Short type) {
		this.type = type;
	}
	
	
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
    public Short getFormat() {
		return format;
	}

	public void setFormat(Short format) {
		this.format = format;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

    /**
     * Both duress values must be non-null because they are unboxed. Two items compare equal when
     * both are duress or neither is.
     */
    @Override
    public int compare(EleBioTemplateItem o1, EleBioTemplateItem o2) {
        // 胁迫模板排在非胁迫模板之后
        if (o1.getDuress() && !o2.getDuress()) {
        	// For example, comparing a duress item with a non-duress item returns 1, so an
        	// ascending sort puts the duress template later.
        	return 1;
        }
        if (o1.getDuress().equals(o2.getDuress())) {
            return 0;
        }
        // Reached only when o1 is not duress and o2 is.
        return -1;
    }

}
