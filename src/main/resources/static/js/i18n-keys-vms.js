/* The video module's page script i18n-keys-vms.js (named by VmsExtendJSAndCSS): no view of the video module calls a function of it yet. */
