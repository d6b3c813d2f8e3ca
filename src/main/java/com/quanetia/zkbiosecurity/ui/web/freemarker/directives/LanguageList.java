/*
 * Exposes the template method getLanguageList. It returns a map from language code to a map
 * holding code, name1 (the name shown in the requested locale) and name2 (the language's own
 * name). The languages offered come from the file names of the message property files that match
 * localPattern. Names come from the JDK locales, from the static langMap, or from
 * common_lang_<code> keys. The static langMap is shared by all instances and synchronized, and
 * getLocaleNameByI18n caches the names it finds in it.
 */
package com.quanetia.zkbiosecurity.ui.web.freemarker.directives;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.utils.ResourceUtil;
import com.quanetia.zkbiosecurity.ui.web.freemarker.annotation.ZKDirective;
import com.quanetia.zkbiosecurity.ui.web.freemarker.util.BeanUtil;

import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@ZKDirective("getLanguageList")
public class LanguageList implements TemplateMethodModelEx {
	@Value("${spring.defined.messages.basename:local/*.properties}")
	private String localPattern;

	private static Map<String, String> langMap = Collections.synchronizedMap(new HashMap<String, String>());
	static {
		langMap.put("zh_CN", "中文(简体)");
		langMap.put("en_US", "English");
		langMap.put("es", "Español");
		langMap.put("th", "ไทย");
		langMap.put("in_ID", "Bahasa Indonesia");
		langMap.put("vi", "Tiếng Việt");
		langMap.put("zh_TW", "中文(繁體)");
		langMap.put("ru_RU", "Pусский");
		langMap.put("ar", "عربى");
		langMap.put("pt_BR", "Português (Brasil)");
		langMap.put("fr", "Français");
	}

	private List<String> getLanguages() {
		List<String> langs = new ArrayList<String>();
		Resource[] res = ResourceUtil.loadResources(localPattern);
		for (Resource r : res) {
			// Example: "common_zh_CN.properties" has its first underscore at 6, which gives
			// "zh_CN". Files without an underscore are skipped, and repeated codes from several
			// modules are kept once.
			int i = r.getFilename().indexOf("_");
			if (i != -1) {
				String lang = r.getFilename().substring(i + 1,
						r.getFilename().length() - ".properties".length());
				if (langs.indexOf(lang) == -1) {
					langs.add(lang);
				}
			}
		}
		return langs;
	}

	private Map<String, Map<String, String>> getLocaleNames(String name) {
		Map<String, Map<String, String>> names = new HashMap<String, Map<String, String>>();
		Locale[] locales = Locale.getAvailableLocales();
		Locale defaultLocale = getLocaleByName(name);
		for (Locale locale : locales) {
			// Locale.toString can end in a "_#script" part, and the split keeps only the text
			// before '#'. The root locale gives an empty string and is skipped.
			String code = (locale + "").split("#")[0];
			if (StringUtils.isNotBlank(code) && !names.containsKey(code)) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("code", code);
				if (langMap.containsKey(code)) {
					// For the fixed languages, name1 is translated through the common_lang_<code>
					// key and name2 is the fixed native name.
					map.put("name1", resolveLanguageName(I18nUtil.i18nCode("common_lang_" + code), code));
					map.put("name2", resolveLanguageName(langMap.get(code), code));
				} else {
					map.put("name1", resolveLanguageName(locale.getDisplayName(defaultLocale), code));
					map.put("name2", resolveLanguageName(locale.getDisplayName(locale), code));
				}
				names.put(code, map);
			}
		}
		return names;
	}

	private String resolveLanguageName(String name, String code) {
		// Cuts from the first "(" onward. Example: "English (United States)" becomes "English "
		// with the trailing space kept. zh_CN, zh_TW and pt_BR keep their parentheses.
		if (StringUtils.isNotBlank(name) && !"zh_CN".equals(code) && !"zh_TW".equals(code) && !"pt_BR".equals(code)) {
			int index = name.indexOf("(");
			if (index != -1) {
				return name.substring(0, index);
			}
		}
		return name;
	}

	/**
	 * Matches a locale by its toString form and falls back to the JVM default locale.
	 */
	private Locale getLocaleByName(String name) {
		Locale[] locales = Locale.getAvailableLocales();
		for (Locale l : locales) {
			if ((l + "").equals(name)) {
				return l;
			}
		}
		return Locale.getDefault();
	}

	/**
	 * get languages name contain country
	 * 
	 * @param locale
	 *            the locale name,you can display locale name with it
	 */
	public Map<String, Map<String, String>> getLanguageList(String locale) {
		Map<String, Map<String, String>> ret = new HashMap<String, Map<String, String>>();
		Map<String, Map<String, String>> langMap = getLocaleNames(locale);
		List<String> langs = getLanguages();
		for (String lang : langs) {
			// Codes that no JDK locale matches get a name read from the property files, used for
			// both name1 and name2.
			if (langMap.containsKey(lang)) {
				ret.put(lang, langMap.get(lang));
			} else {
				String name = getLocaleNameByI18n(lang);
				Map<String, String> map = new HashMap<String, String>();
				map.put("code", lang);
				map.put("name1", name);
				map.put("name2", name);
				ret.put(lang, map);
			}
		}
		return ret;
	}

	/**
	 * read language name by i18n key 'common_lang_[lang]' from the property
	 * files in the 'local' directory
	 * 
	 * @param lang
	 */
	public String getLocaleNameByI18n(String lang) {
		String langName = "";
		if (langMap.containsKey(lang)) {
			return langMap.get(lang);
		}
		// First tries common_<lang>.properties, then the other files for that language, skipping
		// any whose name contains "common".
		Resource res = ResourceUtil.getResource("/local/common_" + lang + ".properties");
		if (res != null && res.exists()) {
			langName = BeanUtil.getProperty(res, "common_lang_" + lang);
		}

		if (StringUtils.isBlank(langName)) {
			Resource[] resources = ResourceUtil.loadResources("/local/*_" + lang + ".properties");
			if (resources != null && resources.length > 0) {
				for (Resource resource : resources) {
					if (resource.getFilename().contains("common")) {
						continue;
					}
					langName = BeanUtil.getProperty(resource, "common_lang_" + lang);
					if (StringUtils.isNotBlank(langName)) {
						langMap.put(lang, langName);
						break;
					}
				}
			}
		} else {
			langMap.put(lang, langName);
		}

		// Returns the code itself when no name is found.
		return StringUtils.isNotBlank(langName) ? langName : lang;
	}

	@Override
	public Object exec(List arguments) throws TemplateModelException {
		if (!arguments.isEmpty()) {
			// Must run while a servlet request is bound to the current thread. The request's lang
			// parameter overrides the first argument, and an empty argument list returns null.
			HttpServletRequest req = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
			String lang = req.getParameter("lang");
			if (StringUtils.isBlank(lang)) {
				lang = arguments.get(0).toString();
			}
			return getLanguageList(lang);
		}
		return null;
	}
}
