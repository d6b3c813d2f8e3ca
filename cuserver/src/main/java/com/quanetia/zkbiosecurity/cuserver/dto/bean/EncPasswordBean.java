/*
 * Plain holder for a cipher string with an int seq and an Integer iter; seq reads 0 when unset,
 * while iter stays null.
 */
package com.quanetia.zkbiosecurity.cuserver.dto.bean;

public class EncPasswordBean{
	private String cipher;
	private int seq;
	private Integer iter;
	
	public String getCipher() {
		return cipher;
	}
	public int getSeq() {
		return seq;
	}
	public Integer getIter() {
		return iter;
	}
	public void setCipher(String cipher) {
		this.cipher = cipher;
	}
	public void setSeq(int seq) {
		this.seq = seq;
	}
	public void setIter(Integer iter) {
		this.iter = iter;
	}
}
