package com.quanetia.zkbiosecurity.system.utils;

/**
 * Holds only constants: a comparison server on localhost:18001 and the matchdll library with its
 * function names.
 */
public class BaseBioVerifyUtil {

    //server address
    private static final String SERVER_IP = "localhost";
    //Server port
    private static final int SERVER_PORT = 18001;
    private static final int CONSTANT_ZERO = 0;
    private static final int CONSTANT_ONE = 1;


    private static final String MATCHDLL_NAME = "matchdll";
    //Threshold setting function at initialization
    private static final String MATCHDLL_FUNCTION_SETTHRESHOLD = "SetThreshold";
    //matchdll comparison process
    private static final String MATCHDLL_FUNCTION_PROCESS = "process";

}
