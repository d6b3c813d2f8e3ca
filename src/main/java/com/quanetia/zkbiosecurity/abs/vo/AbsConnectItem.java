/*
 * Holds the connection details for the broadcast server: address, user name, password and a token.
 * Every setter returns the same instance, so calls chain, for example new
 * AbsConnectItem().setAddress(a).setToken(t).
 */
package com.quanetia.zkbiosecurity.abs.vo;

import java.io.Serializable;

public class AbsConnectItem implements Serializable{

	/**
	 * Server address
	 */
	private String address;
	/**
	 * User name
	 */
	private String username;
	/**
	 * Password
	 */
	private String pwd;
	/**
	 * Token
	 */
	private String token;

	public AbsConnectItem() {
		super();
	}

	/**
	 * Leaves the token null; the four-argument form below also sets it.
	 */
	public AbsConnectItem(String address, String username, String pwd) {
		super();
		this.address = address;
		this.username = username;
		this.pwd = pwd;
	}

	public AbsConnectItem(String address, String username, String pwd, String token) {
		super();
		this.address = address;
		this.username = username;
		this.pwd = pwd;
		this.token = token;
	}

	public String getAddress() {
		return address;
	}

	public String getUsername() {
		return username;
	}

	public String getPwd() {
		return pwd;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Returning this instead of void is what allows the chained calls.
	 */
	public AbsConnectItem setAddress(String address) {
		this.address = address;
		return this;
	}

	public AbsConnectItem setUsername(String username) {
		this.username = username;
		return this;
	}

	public AbsConnectItem setPwd(String pwd) {
		this.pwd = pwd;
		return this;
	}

	public AbsConnectItem setToken(String token) {
		this.token = token;
		return this;
	}
}
