/* The intrusion alarm module's page script i18n-keys-ias.js (named by IasExtendJsAndCss): no view of the module calls a function of it. */
