package com.quanetia.zkbiosecurity.base.constants;

/**
 * Constants shared by the modules.
 */
public class BaseConstants {

    /**
     * Biometric template types, as the devices number them; also the index of a type in a
     * device's multi-biometric version list.
     */
    public static final class BaseBioType {
        public static final Short FP_BIO_TYPE = 1;
        public static final Short FACE_BIO_TYPE = 2;
        public static final Short PALMPRINT_BIO_TYPE = 6;
        public static final Short VEIN_BIO_TYPE = 7;
        public static final Short PALM_BIO_TYPE = 8;
        public static final Short BIOPHOTO_BIO_TYPE = 9;
        public static final Short BIOPALM_BIO_TYPE = 10;
    }

    /**
     * Redis key prefix of the visitor privacy statement, followed by the language.
     */
    public static final class privacyStatementKey {
        public static final String privacyStatement = "privacyStatement:";
    }

    /**
     * Names of the system service policy files (static/systemServicePolicy/NAME_lang.txt, or
     * the uploaded customised one).
     */
    public static final class privacyPolicyKey {
        public static final String ISP_SYSTEM_SERVICE_POLICY = "ispSystemServicePolicy";
        public static final String AONE_SYSTEM_SERVICE_POLICY = "aoneSystemServicePolicy";
        public static final String CUSTOMIZE_SYSTEM_SERVICE_POLICY = "customizeSystemServicePolicy";
    }
}
