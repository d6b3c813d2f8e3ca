/* The defence module's page script i18n-keys-defence.js (named by DefenceExtendJSAndCSS): no view of the module calls a function of it. */
