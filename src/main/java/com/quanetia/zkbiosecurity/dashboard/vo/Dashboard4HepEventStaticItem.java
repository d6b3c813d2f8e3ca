package com.quanetia.zkbiosecurity.dashboard.vo;

/**
 * @Description: 体温事件统计
 */
public class Dashboard4HepEventStaticItem {
    /**
     * Unlike most dashboard items, the setters here return void, so calls cannot be chained.
     */
    private String time;

    /**
     * This total is stored apart from the three category counts, and nothing here keeps it equal
     * to their sum, e.g. 5 + 2 + 93 = 100.
     */
    private String number;
    /**未测量*/
    private String unmeasuredCount;
    
    /**异常*/
    private String abnormalCount;
    
    /**正常*/
    private String normalCount;
    
	/**
	 * the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * the unmeasuredCount
	 */
	public String getUnmeasuredCount() {
		return unmeasuredCount;
	}

	/**
	 * the abnormalCount
	 */
	public String getAbnormalCount() {
		return abnormalCount;
	}

	/**
	 * the normalCount
	 */
	public String getNormalCount() {
		return normalCount;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(String number) {
		this.number = number;
	}

	/**
	 * @param unmeasuredCount the unmeasuredCount to set
	 */
	public void setUnmeasuredCount(String unmeasuredCount) {
		this.unmeasuredCount = unmeasuredCount;
	}

	/**
	 * @param abnormalCount the abnormalCount to set
	 */
	public void setAbnormalCount(String abnormalCount) {
		this.abnormalCount = abnormalCount;
	}

	/**
	 * @param normalCount the normalCount to set
	 */
	public void setNormalCount(String normalCount) {
		this.normalCount = normalCount;
	}
	
	
}
