/*
 * Starts the pull server once the Spring application has started, on a thread named
 * PullServer-Thread, so this runner returns at once; @Order ranks it among other runners by
 * 132000.
 */
package com.quanetia.zkbiosecurity.adms.distributor.pull;

import com.quanetia.zkbiosecurity.adms.distributor.pull.processor.PullProcessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(132000)
public class PullServer implements CommandLineRunner {
	
	Logger log = LoggerFactory.getLogger(this.getClass());
	
	@Autowired
	private PullProcessor pullProcessor;
	
	
	@Override
	public void run(String... args) throws Exception {
		// The Runnable reads the injected pullProcessor, which Spring wires before any runner
		// executes.
		new Thread(new Runnable() {
			@Override
			public void run() {
				log.info("Pull Server start...");
				pullProcessor.startPullServer();
			}
		},"PullServer-Thread").start();
		
	}

}
