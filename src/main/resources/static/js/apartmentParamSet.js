/* The apartments' page script apartmentParamSet.js (named by ApartmentExtendJSAndCSS): no view of the apartments calls a function of it yet. */
