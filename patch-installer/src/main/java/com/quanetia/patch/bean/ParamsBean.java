/*
 * Holds the options for one run: UI mode, config and patch file paths, raw args, product code,
 * upgrade flag, version, arch, the ignore-validate switch and the Command switches found. Setters
 * return this so a bean can be filled in one chained expression. Getters hand back the stored
 * references, including the mutable args array and commands list, so changes through them alter
 * this bean.
 */
package com.quanetia.patch.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParamsBean {

	private boolean openUI;

	private String configFile;

	private String patchFile;

	private String[] args;

	private String productCode;

	private String upgradeFlag;

	private String version;

	private String arch;

	private boolean ignoreValidate;

        /**
         * Starts as an empty list, so getCommands is non-null unless setCommands is given null.
         */
        private List<Command> commands = new ArrayList<Command>();

	public ParamsBean setOpenUI(boolean openUI) {
		this.openUI = openUI;
		return this;
	}

	public ParamsBean setConfigFile(String configFile) {
		this.configFile = configFile;
		return this;
	}

	public ParamsBean setPatchFile(String patchFile) {
		this.patchFile = patchFile;
		return this;
	}

	public ParamsBean setArgs(String[] args) {
		this.args = args;
		return this;
	}

	public ParamsBean setProductCode(String productCode) {
		this.productCode = productCode;
		return this;
	}

	public ParamsBean setUpgradeFlag(String upgradeFlag) {
		this.upgradeFlag = upgradeFlag;
		return this;
	}

	public ParamsBean setVersion(String version) {
		this.version = version;
		return this;
	}

	public ParamsBean setArch(String arch) {
		this.arch = arch;
		return this;
	}

	public ParamsBean setIgnoreValidate(boolean ignoreValidate) {
		this.ignoreValidate = ignoreValidate;
		return this;
	}

	public ParamsBean setCommands(List<Command> commands) {
		this.commands = commands;
		return this;
	}

	public boolean isOpenUI() {
		return openUI;
	}

	public String getConfigFile() {
		return configFile;
	}

	public String getPatchFile() {
		return patchFile;
	}

	public String[] getArgs() {
		return args;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getUpgradeFlag() {
		return upgradeFlag;
	}

	public String getVersion() {
		return version;
	}

	public String getArch() {
		return arch;
	}

	public boolean isIgnoreValidate() {
		return ignoreValidate;
	}

	public List<Command> getCommands() {
		return commands;
	}

	@Override
	public String toString() {
		// Arrays.deepToString prints the contents of args rather than its identity, and prints
		// "null" when args is unset.
		return "ParamsBean(openUI=" + this.isOpenUI() + ", configFile=" + this.getConfigFile() + ", patchFile="
				+ this.getPatchFile() + ", args=" + Arrays.deepToString(this.getArgs()) + ", productCode="
				+ this.getProductCode() + ", upgradeFlag=" + this.getUpgradeFlag() + ", version=" + this.getVersion()
				+ ", arch=" + this.getArch() + ", ignoreValidate=" + this.isIgnoreValidate() + ", commands=" + this.getCommands() + ")";
	}

}
