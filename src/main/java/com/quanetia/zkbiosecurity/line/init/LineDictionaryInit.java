/*
 * Seeds a "linePayCurrency" dictionary with four currency values (THB, TWD, USD, JPY) when the
 * Spring Boot application starts, under a Spring order of 191. The work runs at most once per
 * installation: a system-parameter flag named "LineDictionaryInit" is checked first, and it is set
 * only after the dictionary and all of its values have been written.
 */
package com.quanetia.zkbiosecurity.line.init;

import com.quanetia.zkbiosecurity.core.utils.I18nUtil;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryService;
import com.quanetia.zkbiosecurity.system.service.BaseDictionaryValueService;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryItem;
import com.quanetia.zkbiosecurity.system.vo.BaseDictionaryValueItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(191)
public class LineDictionaryInit implements CommandLineRunner {

	@Autowired	
	private BaseDictionaryService baseDictionaryService;
	@Autowired
	private BaseDictionaryValueService  baseDictionaryValueService;
	@Autowired
	private BaseSysParamService baseSysParamService;
	
	@Override
    public void run(String... args) throws Exception {
		
    	boolean alreadyInit = baseSysParamService.getAlreadyInitModule("LineDictionaryInit");
    	if(!alreadyInit){
        	//LINE Pay currency types
    		BaseDictionaryItem baseDictionaryItem = new BaseDictionaryItem("linePayCurrency", "linePayCurrency", false, I18nUtil.i18nCode("system_module"));
    		// The item returned by initData replaces the local one because its id is needed as the
    		// parent of every value below.
    		baseDictionaryItem = baseDictionaryService.initData(baseDictionaryItem);
    		// The third argument runs from 1 to 4 in the order the currencies are listed, and each
    		// label comes from an i18n code.
    		baseDictionaryValueService.initData(new BaseDictionaryValueItem("THB",I18nUtil.i18nCode("line_pay_THB"),1,baseDictionaryItem.getId()));
    		baseDictionaryValueService.initData(new BaseDictionaryValueItem("TWD",I18nUtil.i18nCode("line_pay_TWD"),2,baseDictionaryItem.getId()));
    		baseDictionaryValueService.initData(new BaseDictionaryValueItem("USD",I18nUtil.i18nCode("line_pay_USD"),3,baseDictionaryItem.getId()));
    		baseDictionaryValueService.initData(new BaseDictionaryValueItem("JPY",I18nUtil.i18nCode("line_pay_JPY"),4,baseDictionaryItem.getId()));
    		// The flag is set last. If any initData call above throws, the flag stays unset and
    		// the whole block runs again on the next start.
    		baseSysParamService.setAlreadyInitModule("LineDictionaryInit");
    	}
    }
}
