/*
 * At startup, creates a default defence person library the first time the module initialises,
 * using a system-parameter flag so later starts skip the work.
 */
package com.quanetia.zkbiosecurity.defence.init;

import com.quanetia.zkbiosecurity.defence.service.DefencePersonLibraryService;
import com.quanetia.zkbiosecurity.defence.vo.DefenceSavePersonLibraryItem;
import com.quanetia.zkbiosecurity.system.service.BaseSysParamService;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@Order(102)
public class DefenceDataInit implements CommandLineRunner {

	private static Logger log = LoggerFactory.getLogger(DefenceDataInit.class);
	
    @Autowired(required = false)
    private BaseSysParamService baseSysParamService;
    
    @Autowired
    private DefencePersonLibraryService defencePersonLibraryService;

    @Override
    public void run(String... args) throws Exception {
        boolean alreadyInit = baseSysParamService.getAlreadyInitModule("defenceDataInit");
        if(!alreadyInit){
            // The flag is stored before the library is created, so an exception during creation
            // still leaves the module marked as initialised and it is not retried on the next
            // start.
            baseSysParamService.setAlreadyInitModule("defenceDataInit");

            defencePersonLibraryDataInit();
        }
    }

    public void defencePersonLibraryDataInit(){
	    String personLibraryId  = defencePersonLibraryService.getPersonDefaultLibraryId();

	    // Covers null, empty and whitespace-only ids, so an existing default library is never
	    // duplicated.
	    if(StringUtils.isBlank(personLibraryId)){
		    DefenceSavePersonLibraryItem defenceSavePersonLibraryItem = new DefenceSavePersonLibraryItem();
		    // Appending the current epoch milliseconds gives each created default library a
		    // distinct name.
		    defenceSavePersonLibraryItem.setLibraryName("defence_person_library_default-"+System.currentTimeMillis());
		    defenceSavePersonLibraryItem.setLibraryType("3");
		    defenceSavePersonLibraryItem.setDefaultInit(true);
		    defenceSavePersonLibraryItem.setHideData(false);

		    defencePersonLibraryService.saveLibrary(defenceSavePersonLibraryItem);
        }
    }
}
