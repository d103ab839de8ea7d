/*
 * Supplies the Arabic column of the reading screen as one string array per sura, in the same
 * 28-sura order as ClassTextSuraho's lists. Each array is handed to MyListAdapter_ActTextSura
 * together with the matching Cyrillic, Tajik and verse-number arrays, and that adapter shows entry
 * i in row i. The array's size therefore fixes how many rows the sura gets.
 */
package talvetix.g.yasin2020

// The Arabic verse texts are not in the project: every entry is a placeholder naming its column, sura
// and verse ("Arabi 36:5"). Entry 0 is the opening line and verse n sits at entry n, except in sura 1,
// which has no opening line and 7 entries.
class ClassSuraho_Arabi() {

    /**
     * Uses it + 1 so the seven texts run from 1:1 to 1:7, lining up with raqam_oyat1's numbers 1
     * to 7.
     */
    internal var suraAr1_1: Array<String> = Array(7) { "Arabi 1:${it + 1}" }
    /**
     * 84 entries are the opening line plus the 83 verses that oyatho gives for this sura;
     * ActivityTextSuraTest expects one row per entry, with the last row numbered 83.
     */
    internal var suraAr2_36: Array<String> = Array(84) { "Arabi 36:$it" }
    internal var suraAr3_67: Array<String> = Array(31) { "Arabi 67:$it" }
    internal var suraAr4_78: Array<String> = Array(41) { "Arabi 78:$it" }
    internal var suraAr5_86: Array<String> = Array(18) { "Arabi 86:$it" }
    internal var suraAr6_91: Array<String> = Array(16) { "Arabi 91:$it" }
    internal var suraAr7_92: Array<String> = Array(22) { "Arabi 92:$it" }
    internal var suraAr8_93: Array<String> = Array(12) { "Arabi 93:$it" }
    internal var suraAr9_94: Array<String> = Array(9) { "Arabi 94:$it" }
    internal var suraAr10_95: Array<String> = Array(9) { "Arabi 95:$it" }
    internal var suraAr11_97: Array<String> = Array(6) { "Arabi 97:$it" }
    internal var suraAr12_98: Array<String> = Array(9) { "Arabi 98:$it" }
    internal var suraAr13_99: Array<String> = Array(9) { "Arabi 99:$it" }
    internal var suraAr14_100: Array<String> = Array(12) { "Arabi 100:$it" }
    internal var suraAr15_101: Array<String> = Array(12) { "Arabi 101:$it" }
    internal var suraAr16_102: Array<String> = Array(9) { "Arabi 102:$it" }
    internal var suraAr17_103: Array<String> = Array(4) { "Arabi 103:$it" }
    internal var suraAr18_104: Array<String> = Array(10) { "Arabi 104:$it" }
    internal var suraAr19_105: Array<String> = Array(6) { "Arabi 105:$it" }
    internal var suraAr20_106: Array<String> = Array(5) { "Arabi 106:$it" }
    internal var suraAr21_107: Array<String> = Array(8) { "Arabi 107:$it" }
    internal var suraAr22_108: Array<String> = Array(4) { "Arabi 108:$it" }
    internal var suraAr23_109: Array<String> = Array(7) { "Arabi 109:$it" }
    internal var suraAr24_110: Array<String> = Array(4) { "Arabi 110:$it" }
    internal var suraAr25_111: Array<String> = Array(6) { "Arabi 111:$it" }
    internal var suraAr26_112: Array<String> = Array(5) { "Arabi 112:$it" }
    internal var suraAr27_113: Array<String> = Array(6) { "Arabi 113:$it" }
    /**
     * Index 27 of ClassTextSuraho's lists: 7 entries for its 6 verses.
     */
    internal var suraAr28_114: Array<String> = Array(7) { "Arabi 114:$it" }
}
