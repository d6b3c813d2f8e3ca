/* The esdc module's page script i18n-keys-esdc.js (named by EsdcExtendJSAndCss): no view of the esdc module calls a function of it yet. */
