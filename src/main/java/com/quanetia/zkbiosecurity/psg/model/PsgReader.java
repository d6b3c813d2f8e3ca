/*
 * Maps a reader row of PSG_READER through JPA, linked many-to-one to its PsgGate through GATE_ID,
 * so several readers can point at one gate.
 */
package com.quanetia.zkbiosecurity.psg.model;

import com.quanetia.zkbiosecurity.core.model.BaseModel;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 通道读卡器
 */
@Entity
@Table(name = "PSG_READER")
public class PsgReader extends BaseModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 所属闸门
	 */
	@ManyToOne
	@JoinColumn(name = "GATE_ID")
	private PsgGate psgGate;

	/**
	 * 名称
	 */
	@Column(name = "NAME", length = 100, nullable = false)
	private String name;

	/**
	 * 读卡器号码
	 */
	@Column(name = "READER_NO", nullable = false)
	private Short readerNo;

	/**
	 * 读卡器读头状态
	 */
	@Column(name = "READER_STATE", nullable = false)
	private Short readerState;

	public PsgGate getPsgGate() {
		return psgGate;
	}

	/**
	 * Unlike the other setters, this returns void and cannot be chained. The GATE_ID join column
	 * sits on this side, so setting it here links the reader to a gate.
	 */
	public void setPsgGate(PsgGate psgGate) {
		this.psgGate = psgGate;
	}

	public String getName() {
		return this.name;
	}

	public Short getReaderNo() {
		return this.readerNo;
	}

	public Short getReaderState() {
		return this.readerState;
	}

	/**
	 * NAME, READER_NO and READER_STATE are all declared non-null, so set each one before saving.
	 */
	public PsgReader setName(String name) {
		this.name = name;
		return this;
	}

	public PsgReader setReaderNo(Short readerNo) {
		this.readerNo = readerNo;
		return this;
	}

	public PsgReader setReaderState(Short readerState) {
		this.readerState = readerState;
		return this;
	}

}
