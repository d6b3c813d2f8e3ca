/*
 * Entry point: parses the command-line arguments into a ParamsBean and initializes configuration
 * from it. It then starts either the Swing frame or the console front end, depending on isOpenUI.
 */
package com.quanetia.patch.main;

import com.quanetia.patch.bean.ParamsBean;
import com.quanetia.patch.handler.ArgumentsHandler;
import com.quanetia.patch.ui.PatchInstallerConsole;
import com.quanetia.patch.ui.PatchInstallerFrame;
import com.quanetia.patch.utils.ConfigUtils;

/**
 * 默认运行类，根据参数显示操作窗口或以控制台方式运行
 */
public class PatchInstallerMain {

	public static void main(String[] args) {
		ParamsBean params = ArgumentsHandler.getInstance().convert(args);
		ConfigUtils.init(params);
		if(params.isOpenUI()) {
			new PatchInstallerFrame(params);
		} else {
			new PatchInstallerConsole(params);
		}
	}
}
