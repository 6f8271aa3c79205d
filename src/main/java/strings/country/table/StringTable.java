package strings.country.table;

// String table of OpenVPNCountryListActivity: the countries the list offers, by their English names
// (the names that c.e.b.c.e.q.ContentLookups.countryCode turns into ISO codes): six common ones first, then the others in
// order (the screen shows the six again in their places).
public class StringTable {
    public static String country0() { return "United States"; }
    public static String country1() { return "United Kingdom"; }
    public static String country2() { return "Canada"; }
    public static String country3() { return "France"; }
    public static String country4() { return "Netherlands"; }
    public static String country5() { return "Germany"; }
    public static String country6() { return "Afghanistan"; }
    public static String country7() { return "Albania"; }
    public static String country8() { return "Algeria"; }
    public static String country9() { return "American Samoa"; }
    public static String country10() { return "Andorra"; }
    public static String country11() { return "Angola"; }
    public static String country12() { return "Anguilla"; }
    public static String country13() { return "Antigua & Barbuda"; }
    public static String country14() { return "Argentina"; }
    public static String country15() { return "Armenia"; }
    public static String country16() { return "Aruba"; }
    public static String country17() { return "Australia"; }
    public static String country18() { return "Austria"; }
    public static String country19() { return "Azerbaijan"; }
    public static String country20() { return "Bahamas"; }
    public static String country21() { return "Bahrain"; }
    public static String country22() { return "Bangladesh"; }
    public static String country23() { return "Barbados"; }
    public static String country24() { return "Belarus"; }
    public static String country25() { return "Belgium"; }
    public static String country26() { return "Belize"; }
    public static String country27() { return "Benin"; }
    public static String country28() { return "Bermuda"; }
    public static String country29() { return "Bhutan"; }
    public static String country30() { return "Bolivia"; }
    public static String country31() { return "Bosnia & Herzegovina"; }
    public static String country32() { return "Botswana"; }
    public static String country33() { return "Brazil"; }
    public static String country34() { return "British Virgin Islands"; }
    public static String country35() { return "Brunei"; }
    public static String country36() { return "Bulgaria"; }
    public static String country37() { return "Burkina Faso"; }
    public static String country38() { return "Burundi"; }
    public static String country39() { return "Cambodia"; }
    public static String country40() { return "Cameroon"; }
    public static String country41() { return "Cape Verde"; }
    public static String country42() { return "Caribbean Netherlands"; }
    public static String country43() { return "Cayman Islands"; }
    public static String country44() { return "Central African Republic"; }
    public static String country45() { return "Chad"; }
    public static String country46() { return "Chile"; }
    public static String country47() { return "China"; }
    public static String country48() { return "Christmas Island"; }
    public static String country49() { return "Cocos (Keeling) Islands"; }
    public static String country50() { return "Colombia"; }
    public static String country51() { return "Comoros"; }
    public static String country52() { return "Congo - Brazzaville"; }
    public static String country53() { return "Congo - Kinshasa"; }
    public static String country54() { return "Cook Islands"; }
    public static String country55() { return "Costa Rica"; }
    public static String country56() { return "Croatia"; }
    public static String country57() { return "Cuba"; }
    public static String country59() { return "Curaçao"; }
    public static String country60() { return "Cyprus"; }
    public static String country61() { return "Czechia"; }
    public static String country62() { return "Côte d’Ivoire"; }
    public static String country63() { return "Denmark"; }
    public static String country64() { return "Djibouti"; }
    public static String country65() { return "Dominica"; }
    public static String country66() { return "Dominican Republic"; }
    public static String country67() { return "Ecuador"; }
    public static String country68() { return "Egypt"; }
    public static String country69() { return "El Salvador"; }
    public static String country70() { return "Equatorial Guinea"; }
    public static String country71() { return "Eritrea"; }
    public static String country72() { return "Estonia"; }
    public static String country73() { return "Eswatini"; }
    public static String country74() { return "Ethiopia"; }
    public static String country75() { return "Falkland Islands"; }
    public static String country77() { return "Faroe Islands"; }
    public static String country78() { return "Fiji"; }
    public static String country79() { return "Finland"; }
    public static String country80() { return "French Guiana"; }
    public static String country81() { return "French Polynesia"; }
    public static String country82() { return "Gabon"; }
    public static String country83() { return "Gambia"; }
    public static String country84() { return "Georgia"; }
    public static String country85() { return "Ghana"; }
    public static String country86() { return "Gibraltar"; }
    public static String country87() { return "Greece"; }
    public static String country88() { return "Greenland"; }
    public static String country89() { return "Grenada"; }
    public static String country90() { return "Guadeloupe"; }
    public static String country91() { return "Guam"; }
    public static String country92() { return "Guatemala"; }
    public static String country93() { return "Guernsey"; }
    public static String country94() { return "Guinea"; }
    public static String country95() { return "Guinea-Bissau"; }
    public static String country96() { return "Guyana"; }
    public static String country97() { return "Haiti"; }
    public static String country98() { return "Honduras"; }
    public static String country99() { return "Hong Kong SAR China"; }
    public static String country100() { return "Hungary"; }
    public static String country101() { return "Iceland"; }
    public static String country102() { return "India"; }
    public static String country103() { return "Indonesia"; }
    public static String country104() { return "Iran"; }
    public static String country105() { return "Iraq"; }
    public static String country106() { return "Ireland"; }
    public static String country107() { return "Isle of Man"; }
    public static String country108() { return "Israel"; }
    public static String country110() { return "Italy"; }
    public static String country111() { return "Jamaica"; }
    public static String country112() { return "Japan"; }
    public static String country113() { return "Jersey"; }
    public static String country114() { return "Jordan"; }
    public static String country115() { return "Kazakhstan"; }
    public static String country116() { return "Kenya"; }
    public static String country117() { return "Kiribati"; }
    public static String country118() { return "Kuwait"; }
    public static String country119() { return "Kyrgyzstan"; }
    public static String country120() { return "Laos"; }
    public static String country121() { return "Latvia"; }
    public static String country122() { return "Lebanon"; }
    public static String country123() { return "Lesotho"; }
    public static String country124() { return "Liberia"; }
    public static String country125() { return "Libya"; }
    public static String country126() { return "Liechtenstein"; }
    public static String country127() { return "Lithuania"; }
    public static String country128() { return "Luxembourg"; }
    public static String country129() { return "Macao SAR China"; }
    public static String country130() { return "Madagascar"; }
    public static String country131() { return "Malawi"; }
    public static String country132() { return "Malaysia"; }
    public static String country133() { return "Maldives"; }
    public static String country134() { return "Mali"; }
    public static String country135() { return "Malta"; }
    public static String country136() { return "Marshall Islands"; }
    public static String country137() { return "Martinique"; }
    public static String country138() { return "Mauritania"; }
    public static String country139() { return "Mauritius"; }
    public static String country140() { return "Mayotte"; }
    public static String country141() { return "Mexico"; }
    public static String country142() { return "Micronesia"; }
    public static String country143() { return "Moldova"; }
    public static String country144() { return "Monaco"; }
    public static String country145() { return "Mongolia"; }
    public static String country146() { return "Montenegro"; }
    public static String country147() { return "Montserrat"; }
    public static String country148() { return "Morocco"; }
    public static String country149() { return "Mozambique"; }
    public static String country150() { return "Myanmar (Burma)"; }
    public static String country151() { return "Namibia"; }
    public static String country152() { return "Nauru"; }
    public static String country153() { return "Nepal"; }
    public static String country154() { return "New Caledonia"; }
    public static String country155() { return "New Zealand"; }
    public static String country156() { return "Nicaragua"; }
    public static String country157() { return "Niger"; }
    public static String country158() { return "Nigeria"; }
    public static String country159() { return "Niue"; }
    public static String country160() { return "Norfolk Island"; }
    public static String country161() { return "North Korea"; }
    public static String country163() { return "North Macedonia"; }
    public static String country164() { return "Northern Mariana Islands"; }
    public static String country165() { return "Norway"; }
    public static String country166() { return "Oman"; }
    public static String country167() { return "Pakistan"; }
    public static String country168() { return "Palau"; }
    public static String country169() { return "Palestinian Territories"; }
    public static String country170() { return "Panama"; }
    public static String country171() { return "Papua New Guinea"; }
    public static String country172() { return "Paraguay"; }
    public static String country173() { return "Peru"; }
    public static String country174() { return "Philippines"; }
    public static String country175() { return "Pitcairn Islands"; }
    public static String country176() { return "Poland"; }
    public static String country177() { return "Portugal"; }
    public static String country178() { return "Puerto Rico"; }
    public static String country179() { return "Qatar"; }
    public static String country180() { return "Romania"; }
    public static String country181() { return "Russia"; }
    public static String country182() { return "Rwanda"; }
    public static String country183() { return "Réunion"; }
    public static String country184() { return "Samoa"; }
    public static String country185() { return "San Marino"; }
    public static String country186() { return "Saudi Arabia"; }
    public static String country187() { return "Senegal"; }
    public static String country188() { return "Serbia"; }
    public static String country189() { return "Seychelles"; }
    public static String country190() { return "Sierra Leone"; }
    public static String country191() { return "Singapore"; }
    public static String country192() { return "Sint Maarten"; }
    public static String country193() { return "Slovakia"; }
    public static String country194() { return "Slovenia"; }
    public static String country195() { return "Solomon Islands"; }
    public static String country196() { return "Somalia"; }
    public static String country197() { return "South Africa"; }
    public static String country198() { return "South Korea"; }
    public static String country199() { return "South Sudan"; }
    public static String country200() { return "Spain"; }
    public static String country201() { return "Sri Lanka"; }
    public static String country202() { return "St. Barthélemy"; }
    public static String country203() { return "St. Helena"; }
    public static String country204() { return "St. Kitts & Nevis"; }
    public static String country205() { return "St. Lucia"; }
    public static String country206() { return "St. Martin"; }
    public static String country207() { return "St. Pierre & Miquelon"; }
    public static String country208() { return "St. Vincent & Grenadines"; }
    public static String country209() { return "Sudan"; }
    public static String country210() { return "Suriname"; }
    public static String country211() { return "Sweden"; }
    public static String country212() { return "Switzerland"; }
    public static String country213() { return "Syria"; }
    public static String country214() { return "São Tomé & Príncipe"; }
    public static String country215() { return "Taiwan"; }
    public static String country216() { return "Tajikistan"; }
    public static String country217() { return "Tanzania"; }
    public static String country218() { return "Thailand"; }
    public static String country219() { return "Timor-Leste"; }
    public static String country220() { return "Togo"; }
    public static String country221() { return "Tokelau"; }
    public static String country222() { return "Tonga"; }
    public static String country223() { return "Trinidad & Tobago"; }
    public static String country224() { return "Tunisia"; }
    public static String country225() { return "Turkey"; }
    public static String country227() { return "Turkmenistan"; }
    public static String country229() { return "Turks & Caicos Islands"; }
    public static String country230() { return "Tuvalu"; }
    public static String country231() { return "U.S. Virgin Islands"; }
    public static String country232() { return "Uganda"; }
    public static String country233() { return "Ukraine"; }
    public static String country234() { return "United Arab Emirates"; }
    public static String country235() { return "Uruguay"; }
    public static String country236() { return "Uzbekistan"; }
    public static String country237() { return "Vanuatu"; }
    public static String country238() { return "Vatican City"; }
    public static String country239() { return "Venezuela"; }
    public static String country240() { return "Vietnam"; }
    public static String country241() { return "Wallis & Futuna"; }
    public static String country242() { return "Western Sahara"; }
    public static String country243() { return "Yemen"; }
    public static String country244() { return "Zambia"; }
    public static String country245() { return "Zimbabwe"; }
    public static String country246() { return "Åland Islands"; }
}
