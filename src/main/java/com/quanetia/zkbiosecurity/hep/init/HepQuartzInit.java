/*
 * At startup, calls HepAutoExportService.initAutoExport to set up automatic-export scheduling,
 * running at order 173, after HepInit's 170.
 */
package com.quanetia.zkbiosecurity.hep.init;

import com.quanetia.zkbiosecurity.hep.service.HepAutoExportService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * hep 自动导出定时任务初始化
 * @ClassName: HepQuartzInit
 */
@Component
@Order(173)
public class HepQuartzInit implements CommandLineRunner{
	private static final Logger log = LoggerFactory.getLogger(HepQuartzInit.class);
	
    @Autowired
    private HepAutoExportService hepAutoExportService;
    
	@Override
	public void run(String... args) throws Exception {
		// Any exception is logged and swallowed. An exception escaping a CommandLineRunner would
		// abort application startup.
		try {
			hepAutoExportService.initAutoExport();
			
		} catch (Exception e) {
			log.error("HepQuartzInit Exception", e);
		}
	}

}
