/* The security inspection module's page script sisMenuControl.js (named by SisExtendJSAndCSS): no view of the module calls a function of it yet. */
