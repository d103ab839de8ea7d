/*
 * Holds the Tajik column, shown beside the Arabic and Cyrillic texts, as one array per sura in
 * list order. ActivityTextSuraTest expects row i of sura 36 to hold entry i of all three columns.
 * The three arrays of a sura are therefore kept the same length, and that length decides the row
 * count.
 */
package talvetix.g.yasin2020

// The Tajik verse texts are not in the project: every entry is a placeholder naming its column, sura
// and verse ("Tojiki 36:5"). Entry 0 is the opening line and verse n sits at entry n, except in sura 1,
// which has no opening line and 7 entries.
class ClassSuraho_Tojiki() {

    /**
     * Only sura 1 shifts the label by one. Its entry 0 is verse 1, because it has no opening line
     * and raqam_oyat1 numbers its rows from 1.
     */
    internal var suraTojiki1_1: Array<String> = Array(7) { "Tojiki 1:${it + 1}" }
    /**
     * Entry 0 is the opening line, which stays unnumbered because raqam_oyat's first entry is
     * blank; entries 1 to 83 match oyatho's 83 verses.
     */
    internal var suraTojiki2_36: Array<String> = Array(84) { "Tojiki 36:$it" }
    internal var suraTojiki3_67: Array<String> = Array(31) { "Tojiki 67:$it" }
    internal var suraTojiki4_78: Array<String> = Array(41) { "Tojiki 78:$it" }
    internal var suraTojiki5_86: Array<String> = Array(18) { "Tojiki 86:$it" }
    internal var suraTojiki6_91: Array<String> = Array(16) { "Tojiki 91:$it" }
    internal var suraTojiki7_92: Array<String> = Array(22) { "Tojiki 92:$it" }
    internal var suraTojiki8_93: Array<String> = Array(12) { "Tojiki 93:$it" }
    internal var suraTojiki9_94: Array<String> = Array(9) { "Tojiki 94:$it" }
    internal var suraTojiki10_95: Array<String> = Array(9) { "Tojiki 95:$it" }
    internal var suraTojiki11_97: Array<String> = Array(6) { "Tojiki 97:$it" }
    internal var suraTojiki12_98: Array<String> = Array(9) { "Tojiki 98:$it" }
    internal var suraTojiki13_99: Array<String> = Array(9) { "Tojiki 99:$it" }
    internal var suraTojiki14_100: Array<String> = Array(12) { "Tojiki 100:$it" }
    internal var suraTojiki15_101: Array<String> = Array(12) { "Tojiki 101:$it" }
    internal var suraTojiki16_102: Array<String> = Array(9) { "Tojiki 102:$it" }
    internal var suraTojiki17_103: Array<String> = Array(4) { "Tojiki 103:$it" }
    internal var suraTojiki18_104: Array<String> = Array(10) { "Tojiki 104:$it" }
    internal var suraTojiki19_105: Array<String> = Array(6) { "Tojiki 105:$it" }
    internal var suraTojiki20_106: Array<String> = Array(5) { "Tojiki 106:$it" }
    internal var suraTojiki21_107: Array<String> = Array(8) { "Tojiki 107:$it" }
    internal var suraTojiki22_108: Array<String> = Array(4) { "Tojiki 108:$it" }
    internal var suraTojiki23_109: Array<String> = Array(7) { "Tojiki 109:$it" }
    internal var suraTojiki24_110: Array<String> = Array(4) { "Tojiki 110:$it" }
    internal var suraTojiki25_111: Array<String> = Array(6) { "Tojiki 111:$it" }
    internal var suraTojiki26_112: Array<String> = Array(5) { "Tojiki 112:$it" }
    internal var suraTojiki27_113: Array<String> = Array(6) { "Tojiki 113:$it" }
    /**
     * The last array: 7 entries for oyatho's 6 verses, whose rows play clips 371 to 377 in
     * ActivityTextSuraTest.
     */
    internal var suraTojiki28_114: Array<String> = Array(7) { "Tojiki 114:$it" }
}
