/*
 * Holds the Cyrillic text of 28 suras, one array per field, where index 0 is the opening line
 * (absent only for sura 1) and index k is verse k, so a sura with n verses has n + 1 entries. The
 * arrays are built when the class is constructed, so no setup call is needed before reading them.
 * Because the fields are internal vars, any code in the module can replace an array, and reading
 * past the last verse throws ArrayIndexOutOfBoundsException. Suras 36 to 108 are generated
 * placeholders; suras 109 to 114 are literal text.
 */
package talvetix.g.yasin2020

// The opening line, entry 0 of every sura's array but sura 1's.
private const val OPENING_LINE = "Бисмиллаҳир Раҳманир Раҳим"

// The Cyrillic column: one array of verse texts per sura, read by ActivityTextSura.
class ClassSuraho_Kirilli() {

    // The Cyrillic verse texts of these suras are not in the project: after the opening line every
    // entry is a placeholder naming its column, sura and verse ("Kirilli 36:5"). Sura 1 has no opening
    // line and 7 entries.
    internal var suraKirilli1_1: Array<String> = Array(7) { "Kirilli 1:${it + 1}" }
    /**
     * The size is the verse count plus one: Array(84) puts the opening line at index 0 and
     * "Kirilli 36:1" to "Kirilli 36:83" at indices 1 to 83, so verse k sits at index k.
     */
    internal var suraKirilli2_36: Array<String> = Array(84) { if (it == 0) OPENING_LINE else "Kirilli 36:$it" }
    internal var suraKirilli3_67: Array<String> = Array(31) { if (it == 0) OPENING_LINE else "Kirilli 67:$it" }
    internal var suraKirilli4_78: Array<String> = Array(41) { if (it == 0) OPENING_LINE else "Kirilli 78:$it" }
    /**
     * Array(18) likewise yields 17 verse entries for sura 86, and changing a size here changes how
     * many entries any reader of the array finds.
     */
    internal var suraKirilli5_86: Array<String> = Array(18) { if (it == 0) OPENING_LINE else "Kirilli 86:$it" }
    internal var suraKirilli6_91: Array<String> = Array(16) { if (it == 0) OPENING_LINE else "Kirilli 91:$it" }
    internal var suraKirilli7_92: Array<String> = Array(22) { if (it == 0) OPENING_LINE else "Kirilli 92:$it" }
    internal var suraKirilli8_93: Array<String> = Array(12) { if (it == 0) OPENING_LINE else "Kirilli 93:$it" }
    internal var suraKirilli9_94: Array<String> = Array(9) { if (it == 0) OPENING_LINE else "Kirilli 94:$it" }
    internal var suraKirilli10_95: Array<String> = Array(9) { if (it == 0) OPENING_LINE else "Kirilli 95:$it" }
    internal var suraKirilli11_97: Array<String> = Array(6) { if (it == 0) OPENING_LINE else "Kirilli 97:$it" }
    internal var suraKirilli12_98: Array<String> = Array(9) { if (it == 0) OPENING_LINE else "Kirilli 98:$it" }
    internal var suraKirilli13_99: Array<String> = Array(9) { if (it == 0) OPENING_LINE else "Kirilli 99:$it" }
    internal var suraKirilli14_100: Array<String> = Array(12) { if (it == 0) OPENING_LINE else "Kirilli 100:$it" }
    internal var suraKirilli15_101: Array<String> = Array(12) { if (it == 0) OPENING_LINE else "Kirilli 101:$it" }
    internal var suraKirilli16_102: Array<String> = Array(9) { if (it == 0) OPENING_LINE else "Kirilli 102:$it" }
    /**
     * Size 4, as for sura 108, leaves three verse entries after the opening line.
     */
    internal var suraKirilli17_103: Array<String> = Array(4) { if (it == 0) OPENING_LINE else "Kirilli 103:$it" }
    internal var suraKirilli18_104: Array<String> = Array(10) { if (it == 0) OPENING_LINE else "Kirilli 104:$it" }
    internal var suraKirilli19_105: Array<String> = Array(6) { if (it == 0) OPENING_LINE else "Kirilli 105:$it" }
    internal var suraKirilli20_106: Array<String> = Array(5) { if (it == 0) OPENING_LINE else "Kirilli 106:$it" }
    internal var suraKirilli21_107: Array<String> = Array(8) { if (it == 0) OPENING_LINE else "Kirilli 107:$it" }
    internal var suraKirilli22_108: Array<String> = Array(4) { if (it == 0) OPENING_LINE else "Kirilli 108:$it" }

    /**
     * Index 0 repeats the opening line as a literal rather than using OPENING_LINE, so editing the
     * constant does not change the literal arrays; indices 1 to 6 hold the six verses.
     */
    internal var suraKirilli23_109: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул ё айюҳа-л-кофирун. ",
            "Ла аъбуду ма таъбудун. ",
            "Ва ла антум ъабидуна ма аъбуд. ",
            "Ва ла ана ъабидум ма ъабаттум. ",
            "Ва ла антум ъабидуна ма аъбуд. ",
            "Лакум диникум валия дин."
    );

    /**
     * Kotlin allows the trailing comma after the last string, and it adds no element, so this
     * array has 4 entries: the opening line and three verses.
     */
    internal var suraKirilli24_110: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Изо чаъа насруллоҳи ва-л-фатҳ. ",
            "Ва раайта-н-наса адхулуна фӣ диниллаҳи афваҷа. ",
            "Фа саббиҳ би ҳамди Раббика ва-стағфирҳ, иннаҳу кана Тавваба.",
    );

    internal var suraKirilli25_111: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Таббат яда Абӣ Лаҳабив-ва табб. ",
            "Ма ағна ъанҳу малуҳу ва ма касаб. ",
            "Саясла наран зата лаҳаб. ",
            "Ва-мраъатуҳу ҳаммалата-л-ҳатаб. ",
            "Фӣ ҷидиҳа ҳаблум-мим-масад.",
    );

    internal var suraKirilli26_112: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул Ҳуваллоҳу Аҳад. ",
            "Аллоҳу-с-Самад. ",
            "Лам ялид ва лам юлад. ",
            "Ва лам якул-Лаҳу куфуван аҳад.",
    );

    internal var suraKirilli27_113: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул аъузу би Рабби-л-фалақ. ",
            "Мин шарри ма халақ. ",
            "Ва мин шарри ғосиқин иза вақаб. ",
            "Ва мин шарри-н-наффасати фи-л-ъуқад. ",
            "Ва мин шарри ҳасидин иза ҳасад.",
        );

    /**
     * Seven entries, the same count as sura 109: the opening line at index 0 and six verses at
     * indices 1 to 6.
     */
    internal var suraKirilli28_114: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул аъузу би Рабби-н-нас. ",
            "Малики-н-нас. ",
            "Илаҳи-н-нас. ",
            "Мин шарри-л-васваси-л-ханнас. ",
            "Ал-лазӣ ювасвису фӣ судури-н-нас. ",
            "Мина-л-ҷиннати ва-н-нас.",
        );

}
