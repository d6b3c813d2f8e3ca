/*
 * Tests AD connection settings sent from the page and supplies option lists for field mapping.
 * testConnect opens an LDAP context through AdImportService, runs a paged subtree search per
 * person domain node or one group search, and reports each step as HTML lines in the shared
 * ProgressCache rather than in its return value. getAdProperties turns AD attribute items into
 * translated select options, and getDbFields returns the service's database field options
 * unchanged.
 */
package com.quanetia.zkbiosecurity.ad.controller;

import com.quanetia.zkbiosecurity.ad.remote.AdImportRemote;
import com.quanetia.zkbiosecurity.ad.service.AdImportService;
import com.quanetia.zkbiosecurity.ad.vo.AdPropertiesItem;
import com.quanetia.zkbiosecurity.base.bean.ProcessBean;
import com.quanetia.zkbiosecurity.base.bean.SelectItem;
import com.quanetia.zkbiosecurity.base.controller.BaseController;
import com.quanetia.zkbiosecurity.base.utils.Base64Util;
import com.quanetia.zkbiosecurity.base.vo.ZKResultMsg;
import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.core.web.cache.ProgressCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;

@Controller
public class AdImportController extends BaseController implements AdImportRemote {
	private static final Logger log = LoggerFactory.getLogger(AdImportController.class);
	@Autowired
	private AdImportService adImportService;
	/**
	 * Shared progress store; testConnect opens it with beginProcess and every path below ends it
	 * with finishProcess.
	 */
	@Autowired
	private ProgressCache progressCache;
	
	public ZKResultMsg testConnect() {
		progressCache.beginProcess("");
		LdapContext ctx = null;
		String type = request.getParameter("type");
		int progress = 5;
		String domainNode = request.getParameter("domainNode");
		try {
			String serverAddress = request.getParameter("serverAddress");
			String userName = request.getParameter("userName");
			String userPwd = request.getParameter("userPwd");
			// After Base64 decoding, each underscore becomes an equals sign, so "ou_Staff,dc_corp"
			// turns into "ou=Staff,dc=corp".
			domainNode = Base64Util.getFromBase64(domainNode).replaceAll("_", "=");
			// 连接AD
			ctx = adImportService.getADConnect(userName, Base64Util.getFromBase64(userPwd), serverAddress);
			if (null != ctx) {
				int pageSize = 1000;
				NamingEnumeration<SearchResult> results = null;
				// Requests pages of 1000 entries; the true flag marks the control critical, so a
				// server without paging support rejects the search.
				ctx.setRequestControls(new Control[] { new PagedResultsControl(pageSize, true) });
				SearchControls searchControls = new SearchControls();
				searchControls.setSearchScope(SearchControls.SUBTREE_SCOPE);
				if ("person".equals(type)) {
					if (StringUtils.isNotBlank(domainNode)) {
						// 检查人员域节点
						List<String> domainNodes = Arrays.asList(domainNode.split(";"));
						int i = 1;
						for (String personDomainNode : domainNodes) {
							// 计算每次循环的进度
							progress = (95 / domainNodes.size()) * i;
							try {
								results = ctx.search(personDomainNode, "(objectClass=person)", searchControls);
								progressCache.setProcess(new ProcessBean(progress, progress,
										I18nUtil.i18nCode("docking_import_domainNodeSuccess", new Object[] { StringEscapeUtils.escapeHtml4(personDomainNode) }) + "<br/>"));
							} catch (Exception e) {
								// A failing node is reported in red and the loop goes on; only a
								// failure on the last node finishes the process here.
								if (domainNodes.size() == i) {
									progressCache.finishProcess(
											"<font color='red'>" + I18nUtil.i18nCode("docking_import_domainNodeWrong", new Object[] { StringEscapeUtils.escapeHtml4(personDomainNode) }) + "...</font><br/>");
								} else {
									progressCache.setProcess(new ProcessBean(progress, progress,
											"<font color='red'>" + I18nUtil.i18nCode("docking_import_domainNodeWrong", new Object[] { StringEscapeUtils.escapeHtml4(personDomainNode) }) + "...</font><br/>"));
								}
							}
							i++;
						}
					}
				} else {
					// 查询组
					results = ctx.search(domainNode, "(objectCategory=group)", searchControls);
				}
				// If hasMore throws, or results is still null because a person test had a blank
				// node list, control goes to the catch below.
				results.hasMore();
				progressCache.finishProcess(I18nUtil.i18nCode("docking_ad_connectSuccess") + "<br/>");
			} else {
				progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("docking_import_connectFail") + "...</font><br/>");
			}
		} catch (Exception e) {
			log.error("exception", e);
			// The message depends on the request type: a blank person node list, a level test, or
			// a general connection failure.
			if ("person".equals(type) && StringUtils.isBlank(domainNode)) {
				progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("docking_import_domainNodeWrong1") + "...</font><br/>");
			} else if ("level".equals(type)) {
				progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("docking_import_domainNodeForLevelWrong") + "...</font><br/>");
			} else {
				progressCache.finishProcess("<font color='red'>" + I18nUtil.i18nCode("docking_import_connectFail") + "...</font><br/>");
			}
		} finally {
			// The context is closed on every path, and because the return sits in finally the
			// caller always gets the same empty message; the outcome is read from the progress
			// cache.
			if (ctx != null) {
				try {
					ctx.close();
				} catch (Exception ex) {
					log.error("exception", ex);
				}
			}
			return I18nUtil.i18nMsg(new ZKResultMsg());
		}
	}
	
	public ZKResultMsg getAdProperties(){
		List<SelectItem> selectItems = new ArrayList<SelectItem>();
		// 获取ad属性列表
		List<AdPropertiesItem> adPropertiesItems = adImportService.getAdProperties();
		// The AD key becomes the option value, and the item text, used as an i18n key, becomes the
		// translated label.
		for (AdPropertiesItem item : adPropertiesItems) {
			SelectItem selectItem = new SelectItem();
			selectItem.setValue(item.getAdKey());
			selectItem.setText(I18nUtil.i18nCode(item.getText()));
			selectItems.add(selectItem);
		}
		return new ZKResultMsg(selectItems);
	}
	
	public ZKResultMsg getDbFields(){
		List<SelectItem> selectItems = adImportService.getDbFields();
		return new ZKResultMsg(selectItems);
	}
	
}
