/*
 * Describes one patch version: its version string, patch reference, change-log text in cont, and
 * the server id that UpgradeServer.download sends to fetch it. UpgradeServer builds each item with
 * the no-arg constructor and setters from the version-list response.
 */
package com.quanetia.patch.bean;

public class VersionItem {

	 

	public VersionItem() {
		super();
	}

	public VersionItem(String version, String patch, String cont) {
		super();
		this.version = version;
		this.patch = patch;
		this.cont = cont;
	}

	/**
	 * Sets cont to a fixed three-line string and leaves patch and id null.
	 */
	public VersionItem(String version) {
		super();
		this.version = version;
		this.cont = "构造函数说明，请确保和下面的block tags之间保留一行空行\n构造函数说明，请确保和下面的block tags之间保留一行空行\n构造函数说明，请确保和下面的block tags之间保留一行空行";
	}

	public VersionItem(String version, String patch) {
		super();
		this.version = version;
		this.patch = patch;
	}

	private String version;

	private String patch;

	private String cont;
	
	private String id;

	public void setVersion(String version) {
		this.version = version;
	}

	public void setPatch(String patch) {
		this.patch = patch;
	}

	public void setCont(String cont) {
		this.cont = cont;
	}

    public void setId(String id) {
        this.id = id;
    }

	public String getVersion() {
		return version;
	}

	public String getPatch() {
		return patch;
	}

	public String getCont() {
		return cont;
	}
	
	public String getId() {
        return id;
    }
}
