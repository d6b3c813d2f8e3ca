/*
 * Works out module codes from jar file names in two folders under the configured root: one folder
 * holds installed modules and the other holds backed-up (uninstalled) ones. It maps a jar name
 * back to its module, checks install state, and moves or copies a module's files between folders.
 * Both code lists are filled by init() when the class loads and are not refreshed unless init() is
 * called again. Every lookup by file name, and newInstallModule(), reads these cached lists.
 */
package com.quanetia.patch.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ModuleUtils {
	/**
	 * Module codes found in the lib/jar folder at the last init(); newInstallModule() compares
	 * against this snapshot.
	 */
	private static List<String> INSTALL_MODULE=new ArrayList<String>();
	/**
	 * Module codes found in the backFile folder at the last init().
	 */
	private static List<String> UNINSTALL_MODULE=new ArrayList<String>();
	
	static{
		init();
	}
	
	public static void init(){
		String root=FileUtils.path(ConfigUtils.getRootPath());
		UNINSTALL_MODULE=getModuleCodeList(FileUtils.path(root,"service","zkbiosecurity","backFile"));
		INSTALL_MODULE=getModuleCodeList(FileUtils.path(root,"service","zkbiosecurity","lib","jar"));
	}
	
	/**
	 * Returns an empty list when the folder is missing or empty. For
	 * "zkbiosecurity-att-system-1.0.jar" the code is the text between the fixed prefix and the
	 * last "-system-", giving "att".
	 */
	public static List<String> getModuleCodeList(String dir){
		List<String> list=new ArrayList<String>();
		if(FileUtils.exists(dir)){
			File dirFile=new File(dir);
			File []files=dirFile.listFiles();
			if(files!= null && files.length>0){
				for(File file:files){
					if(file.getName().matches("zkbiosecurity-(.)+-system-(.)+\\.jar")){
						String moduleCode=file.getName().substring("zkbiosecurity-".length(),file.getName().lastIndexOf("-system-"));
						list.add(moduleCode);
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * The first argument is overwritten at once, so only anotherName is converted. Each call
	 * removes one underscore and upper-cases the letter after it, then recurses: "user_name_id"
	 * gives "userName_id", then "userNameId". The loop stops when no underscore is left, or the
	 * first one is at index 0 or is the last character, so "a_b_" ends as "aB_".
	 */
	public static String toUpperCaseName(String name,String anotherName){
		name=anotherName;
		if(name.indexOf("_")>0 && name.length()!=name.indexOf("_")+1){
			int lengthPlace=name.indexOf("_");
			name=name.replaceFirst("_", "");
			String s=name.substring(lengthPlace,lengthPlace+1);
			s=s.toUpperCase();
			anotherName=name.substring(0,lengthPlace)+s+name.substring(lengthPlace+1);
			return toUpperCaseName(name, anotherName);
		} else {
			return anotherName;
		}
	}
	
	/**
	 * Blank input, including null, comes back unchanged; otherwise only the first character is
	 * upper-cased.
	 */
	public static String toFirstUpperCase(String s){
		if(StringUtils.isNotBlank(s)){
			return (s.charAt(0)+"").toUpperCase()+s.substring(1);
		} else {
			return s;
		}
	}
	
	/**
	 * Searches installed and backed-up codes together, so a file resolves even if its module is
	 * currently uninstalled.
	 */
	public static String getModuleByFileName(String fileName){
		List<String> all=new ArrayList<String>();
		all.addAll(INSTALL_MODULE);
		all.addAll(UNINSTALL_MODULE);
		String module=getModuleByFileNameInModuleList(fileName, all);
		return module;
	}
	
	/**
	 * When several codes match, the longest wins. For "zkbiosecurity-att-park-system-1.jar" both
	 * "att" and "att-park" match, and "att-park" is returned; among matches of equal length the
	 * first one found is kept. Returns null when nothing matches. fileName must not be null.
	 */
	public static String getModuleByFileNameInModuleList(String fileName,List<String> modules){
		String ret=null;
		if(modules!=null && modules.size()>0){
			for(String module:modules){
				if(fileName.matches("zkbiosecurity-"+module+"-(.)+\\.jar")){
					if((StringUtils.isNotBlank(ret) && ret.length()<module.length()) || StringUtils.isBlank(ret))
						ret=module;
				}
			}
		}
		return ret;
	}
	
	public static boolean isModule(String fileName){
		String module=getModuleByFileName(fileName);
		return StringUtils.isNotBlank(module);
	}
	
	/**
	 * The name is trimmed and lower-cased first. The trailing hyphen keeps "pos" from matching a
	 * "posid" name.
	 */
	public static boolean isComplementModule(String name){
		if(StringUtils.isNotBlank(name)){
			String []complements={"vid","vms","pos","posid"};
			for(String m:complements){
				if(name.trim().toLowerCase().startsWith("zkbiosecurity-"+m+"-"))
					return true;
			}
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * Rescans lib/jar and returns the codes missing from the cached install list, compared
	 * case-insensitively. It only does this when the new scan has more codes than the cache;
	 * otherwise it returns an empty list.
	 */
	public static List<String> newInstallModule(){
		List<String> list=new ArrayList<String>();
		String root=FileUtils.path(ConfigUtils.getRootPath());
		List<String> ms=getModuleCodeList(FileUtils.path(root,"service","zkbiosecurity","lib","jar"));
		if(ms!=null && ms.size()>0){
			if(ms.size()>INSTALL_MODULE.size()){
				for(String m:ms){
					if(!isInModuleList(m, INSTALL_MODULE)){
						list.add(m);
					}
				}
			}
		}
		return list;
	}
	
	public static List<String> getInstalledModule(){
		List<String> modules=new ArrayList<String>();
		// Reads install_module from the options section of the ini file as a comma-separated list:
		// "att, ,vid" gives [att, vid].
		String installModule=ConfigUtils.getIniValue("options", "install_module","");
		if(StringUtils.isNotBlank(installModule)){
			String []parts=installModule.split(",");
			for(String s:parts){
				if(StringUtils.isNotBlank(s))
					modules.add(s.trim());
			}
		}
		return modules;
	}
	
	/**
	 * Moves every entry named with the prefix, the code and a hyphen. Nothing happens when src
	 * cannot be listed. A failed rename throws, and files already moved stay at the destination.
	 */
	public static void moveModule(String moduleCode,String src,String dist){
		File srcFile=new File(src);
		File []files=srcFile.listFiles();
		if(files!=null && files.length>0){
			for(File file:files){
				if(file.getName().matches("zkbiosecurity-"+moduleCode+"-(.)+")){
					File target=new File(FileUtils.path(dist,file.getName()));
					target.getParentFile().mkdirs();
					if(!file.renameTo(target)){
						throw new IllegalStateException("Cannot move "+file.getPath()+" to "+target.getPath());
					}
				}
			}
		}
	}
	
	/**
	 * Uses the same name matching as moveModule but copies, so the source files remain.
	 */
	public static void copyModule(String moduleCode,String src,String dist){
		File srcFile=new File(src);
		File []files=srcFile.listFiles();
		if(files!=null && files.length>0){
			for(File file:files){
				if(file.getName().matches("zkbiosecurity-"+moduleCode+"-(.)+")){
					FileUtils.copy(file.getPath(), FileUtils.path(dist,file.getName()));
				}
			}
		}
	}
	
	private static boolean isInModuleList(String str,List<String> arr){
		if(arr!=null && arr.size()>0){
			for(String s:arr)
				if(StringUtils.equalsIgnoreCase(s, str)) return true;
		}
		return false;
	}
	
	/**
	 * Returns false for files that match no known module. isUnInstallModule is therefore true for
	 * those files as well.
	 */
	public static boolean isInstallModule(String fileName){
		String module=getModuleByFileName(fileName);
		if(StringUtils.isNotBlank(module)){
			return isInModuleList(module, INSTALL_MODULE);
		}else{
			return false;
		}
	}
	
	public static boolean isUnInstallModule(String fileName){
		return !isInstallModule(fileName);
	}
	
	/**
	 * Matches by prefix, so for module "att" both "att-park" and "attx" are returned, but "att"
	 * itself is not.
	 */
	public static List<String> getExtendModules(String dir,String module){
		List<String> ms=new ArrayList<String>();
		List<String> ms1=getModuleCodeList(dir);
		for(String m:ms1){
			// m.startsWith(module) 子模块的依赖需要加入
			if(!m.equalsIgnoreCase(module) && m.startsWith(module))
				ms.add(m);
		}
		return ms;
	}
}
