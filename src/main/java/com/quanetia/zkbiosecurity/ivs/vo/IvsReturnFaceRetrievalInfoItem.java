/*
 * Carries one face retrieval result as fourteen text fields: file and channel identifiers, a time
 * span, similarity, appearance attributes and two images. Each setter stores its argument and
 * returns the same instance, so a caller can fill an item in one chained expression. Each getter
 * hands back the stored value unchanged. Nothing is validated or converted, and any field never
 * set stays null. Implementing Serializable lets whole items go through Java serialization.
 */
package com.quanetia.zkbiosecurity.ivs.vo;

import java.io.Serializable;

public class IvsReturnFaceRetrievalInfoItem
implements Serializable
{
	private String fileId;
	private String channelCode;
	private String alias;
	private String startTime;
	private String endTime;
	/**
	 * Kept as text rather than a number, so any ordering or threshold check on it needs the caller
	 * to parse it first.
	 */
	private String similarity;
	/**
	 * Like the other Str fields below, this holds whatever text the setter received; nothing in
	 * this class maps it from or to a numeric code.
	 */
	private String genderStr;
	private String ageStr;
	private String mouthMaskStr;
	private String hatStr;
	private String hairStr;
	private String glassTypeStr;
	/**
	 * Both image fields are plain strings with no format check, so their encoding is whatever the
	 * caller stores.
	 */
	private String faceImage;
	private String background;
	
	/**
	 * Returning this instead of void allows chained calls such as setFileId(a).setChannelCode(b),
	 * and every setter in the class does the same.
	 */
	public IvsReturnFaceRetrievalInfoItem setFileId(String fileId) 
	{ 
		this.fileId = fileId; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setChannelCode(String channelCode) 
	{ 
		this.channelCode = channelCode; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setAlias(String alias) 
	{ 
		this.alias = alias; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setStartTime(String startTime) 
	{ 
		this.startTime = startTime; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setEndTime(String endTime) 
	{ 
		this.endTime = endTime; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setSimilarity(String similarity) 
	{ 
		this.similarity = similarity; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setGenderStr(String genderStr) 
	{ 
		this.genderStr = genderStr; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setAgeStr(String ageStr) 
	{ 
		this.ageStr = ageStr; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setMouthMaskStr(String mouthMaskStr) 
	{ 
		this.mouthMaskStr = mouthMaskStr; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setHatStr(String hatStr) 
	{ 
		this.hatStr = hatStr; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setHairStr(String hairStr) 
	{ 
		this.hairStr = hairStr; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setGlassTypeStr(String glassTypeStr) 
	{ 
		this.glassTypeStr = glassTypeStr; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setFaceImage(String faceImage) 
	{ 
		this.faceImage = faceImage; 
		return this;
	}
	
	public IvsReturnFaceRetrievalInfoItem setBackground(String background) 
	{ 
		this.background = background; 
		return this;
	}

	public String getFileId() { return this.fileId; } 
	
	public String getChannelCode() { return this.channelCode; } 
	
	public String getAlias() { return this.alias; } 
	
	public String getStartTime() { return this.startTime; } 
	
	public String getEndTime() { return this.endTime; } 
	
	public String getSimilarity() { return this.similarity; } 
	
	public String getGenderStr() { return this.genderStr; } 
	
	public String getAgeStr() { return this.ageStr; } 
	
	public String getMouthMaskStr() { return this.mouthMaskStr; } 
	
	public String getHatStr() { return this.hatStr; } 
	
	public String getHairStr() { return this.hairStr; } 
	
	public String getGlassTypeStr() { return this.glassTypeStr; } 
	
	public String getFaceImage() { return this.faceImage; } 
	
	public String getBackground() { return this.background; } 
	
}
