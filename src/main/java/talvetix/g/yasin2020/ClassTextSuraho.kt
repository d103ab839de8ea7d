/*
 * Keeps the per-sura facts that both screens need as parallel arrays, where index i of nomiSuraho,
 * nomiSurahoArabi, oyatho and imageId all describe the sura in list row i. MainActivity's row i
 * shows oyatho[i] as its title, the two names joined by a hyphen as its description, i + 1 as its
 * number and imageId[i] as its icon. Tapping the row opens ActivityTextSura with IndexList set to
 * i + 1 and with that hyphenated name as its title. There the verse numbers come from raqam_oyat1
 * or raqam_oyat, and each row's play button takes its clip from audio_oyatho.
 */
package talvetix.g.yasin2020

// The 28 suras in list order: names, verse counts, icons, one clip for each verse row (oyat_SURA_VERSE,
// verse 0 being the opening line) and the verse numbers shown beside the rows. The clips in res/raw are
// placeholder tones: the recitations are not in the project.
class ClassTextSuraho() {

    /**
     * Cyrillic names, one per list row. The number shown beside a row is its position plus one, so
     * Ёсин shows 2, while the field suffixes and drawables use 36 for it. Reordering this array
     * alone would pair a name with another sura's verse count, icon, texts and clips. The tests
     * build the expected titles as nomiSuraho[i] + "-" + nomiSurahoArabi[i], so any change here
     * changes the headings on both screens.
     */
    internal var nomiSuraho: Array<String> = arrayOf(
            "Фотиҳа", "Ёсин", "Мулк", "Набаъ", "Ториқ", "Шамс", "Лайл", "Зуҳо", "Шарҳ", "Тин",
            "Қадр", "Баййина", "Залзала", "Одиёт", "Қориъа", "Такосур", "Аср", "Ҳумаза", "Фил",
            "Қурайш", "Моъун", "Кавсар", "Кофирун", "Наср", "Масад", "Ихлос", "Фалақ", "Нос")

    /**
     * Arabic names, in the same order as nomiSuraho. They form the second half of the hyphenated
     * titles, and this array alone fills the list of REEEEZERVActivity with one text per row,
     * which AdaptersTest checks against it in order.
     */
    internal var nomiSurahoArabi: Array<String> = arrayOf(
            "الفاتحة", "يس", "الملك", "النبأ", "الطارق", "الشمس", "الليل", "الضحى", "الشرح",
            "التين", "القدر", "البينة", "الزلزلة", "العاديات", "القارعة", "التكاثر", "العصر",
            "الهمزة", "الفيل", "قريش", "الماعون", "الكوثر", "الكافرون", "النصر", "المسد", "الإخلاص",
            "الفلق", "الناس")

    /**
     * Verse counts as display text, shown unchanged as the row title in MainActivity. The number
     * before the first space must agree with the other arrays: sura 1's text arrays and clips hold
     * exactly that many entries, and every other sura's hold one more for the opening line, so "83
     * оят" goes with 84 texts and 84 clips. Clip offsets follow from these counts: 7 + 84 + 31 +
     * 41 = 163, so row r of the fifth sura plays entry 163 + r, and the last sura starts at entry
     * 371 of 378. The tests read each count with substringBefore(" ").toInt().
     */
    internal var oyatho: Array<String> = arrayOf(
            "7 оят", "83 оят", "30 оят", "40 оят", "17 оят", "15 оят", "21 оят", "11 оят", "8 оят",
            "8 оят", "5 оят", "8 оят", "8 оят", "11 оят", "11 оят", "8 оят", "3 оят", "9 оят",
            "5 оят", "4 оят", "7 оят", "3 оят", "6 оят", "3 оят", "5 оят", "4 оят", "5 оят",
            "6 оят")

    /**
     * Icons in list order, one per row; MainActivityTest compares row i's icon with imageId[i].
     * The drawable names carry the sura's own number, not its row. Adding a sura means inserting
     * at the same index here and in the three arrays above, adding its column arrays, and
     * inserting its clips into audio_oyatho at the matching offset. That insertion moves the first
     * clip index of every later sura.
     */
    internal var imageId: IntArray = intArrayOf(
            R.drawable.sura_1, R.drawable.sura_36, R.drawable.sura_67, R.drawable.sura_78,
            R.drawable.sura_86, R.drawable.sura_91, R.drawable.sura_92, R.drawable.sura_93,
            R.drawable.sura_94, R.drawable.sura_95, R.drawable.sura_97, R.drawable.sura_98,
            R.drawable.sura_99, R.drawable.sura_100, R.drawable.sura_101, R.drawable.sura_102,
            R.drawable.sura_103, R.drawable.sura_104, R.drawable.sura_105, R.drawable.sura_106,
            R.drawable.sura_107, R.drawable.sura_108, R.drawable.sura_109, R.drawable.sura_110,
            R.drawable.sura_111, R.drawable.sura_112, R.drawable.sura_113, R.drawable.sura_114)

    // Entry min_pos + row of ActivityTextSura is the clip of that row.
    internal var audio_oyatho: IntArray = intArrayOf(
            R.raw.oyat_1_1, R.raw.oyat_1_2, R.raw.oyat_1_3, R.raw.oyat_1_4, R.raw.oyat_1_5,
            R.raw.oyat_1_6, R.raw.oyat_1_7, R.raw.oyat_36_0, R.raw.oyat_36_1, R.raw.oyat_36_2,
            R.raw.oyat_36_3, R.raw.oyat_36_4, R.raw.oyat_36_5, R.raw.oyat_36_6, R.raw.oyat_36_7,
            R.raw.oyat_36_8, R.raw.oyat_36_9, R.raw.oyat_36_10, R.raw.oyat_36_11, R.raw.oyat_36_12,
            R.raw.oyat_36_13, R.raw.oyat_36_14, R.raw.oyat_36_15, R.raw.oyat_36_16,
            R.raw.oyat_36_17, R.raw.oyat_36_18, R.raw.oyat_36_19, R.raw.oyat_36_20,
            R.raw.oyat_36_21, R.raw.oyat_36_22, R.raw.oyat_36_23, R.raw.oyat_36_24,
            R.raw.oyat_36_25, R.raw.oyat_36_26, R.raw.oyat_36_27, R.raw.oyat_36_28,
            R.raw.oyat_36_29, R.raw.oyat_36_30, R.raw.oyat_36_31, R.raw.oyat_36_32,
            R.raw.oyat_36_33, R.raw.oyat_36_34, R.raw.oyat_36_35, R.raw.oyat_36_36,
            R.raw.oyat_36_37, R.raw.oyat_36_38, R.raw.oyat_36_39, R.raw.oyat_36_40,
            R.raw.oyat_36_41, R.raw.oyat_36_42, R.raw.oyat_36_43, R.raw.oyat_36_44,
            R.raw.oyat_36_45, R.raw.oyat_36_46, R.raw.oyat_36_47, R.raw.oyat_36_48,
            R.raw.oyat_36_49, R.raw.oyat_36_50, R.raw.oyat_36_51, R.raw.oyat_36_52,
            R.raw.oyat_36_53, R.raw.oyat_36_54, R.raw.oyat_36_55, R.raw.oyat_36_56,
            R.raw.oyat_36_57, R.raw.oyat_36_58, R.raw.oyat_36_59, R.raw.oyat_36_60,
            R.raw.oyat_36_61, R.raw.oyat_36_62, R.raw.oyat_36_63, R.raw.oyat_36_64,
            R.raw.oyat_36_65, R.raw.oyat_36_66, R.raw.oyat_36_67, R.raw.oyat_36_68,
            R.raw.oyat_36_69, R.raw.oyat_36_70, R.raw.oyat_36_71, R.raw.oyat_36_72,
            R.raw.oyat_36_73, R.raw.oyat_36_74, R.raw.oyat_36_75, R.raw.oyat_36_76,
            R.raw.oyat_36_77, R.raw.oyat_36_78, R.raw.oyat_36_79, R.raw.oyat_36_80,
            R.raw.oyat_36_81, R.raw.oyat_36_82, R.raw.oyat_36_83, R.raw.oyat_67_0, R.raw.oyat_67_1,
            R.raw.oyat_67_2, R.raw.oyat_67_3, R.raw.oyat_67_4, R.raw.oyat_67_5, R.raw.oyat_67_6,
            R.raw.oyat_67_7, R.raw.oyat_67_8, R.raw.oyat_67_9, R.raw.oyat_67_10, R.raw.oyat_67_11,
            R.raw.oyat_67_12, R.raw.oyat_67_13, R.raw.oyat_67_14, R.raw.oyat_67_15,
            R.raw.oyat_67_16, R.raw.oyat_67_17, R.raw.oyat_67_18, R.raw.oyat_67_19,
            R.raw.oyat_67_20, R.raw.oyat_67_21, R.raw.oyat_67_22, R.raw.oyat_67_23,
            R.raw.oyat_67_24, R.raw.oyat_67_25, R.raw.oyat_67_26, R.raw.oyat_67_27,
            R.raw.oyat_67_28, R.raw.oyat_67_29, R.raw.oyat_67_30, R.raw.oyat_78_0, R.raw.oyat_78_1,
            R.raw.oyat_78_2, R.raw.oyat_78_3, R.raw.oyat_78_4, R.raw.oyat_78_5, R.raw.oyat_78_6,
            R.raw.oyat_78_7, R.raw.oyat_78_8, R.raw.oyat_78_9, R.raw.oyat_78_10, R.raw.oyat_78_11,
            R.raw.oyat_78_12, R.raw.oyat_78_13, R.raw.oyat_78_14, R.raw.oyat_78_15,
            R.raw.oyat_78_16, R.raw.oyat_78_17, R.raw.oyat_78_18, R.raw.oyat_78_19,
            R.raw.oyat_78_20, R.raw.oyat_78_21, R.raw.oyat_78_22, R.raw.oyat_78_23,
            R.raw.oyat_78_24, R.raw.oyat_78_25, R.raw.oyat_78_26, R.raw.oyat_78_27,
            R.raw.oyat_78_28, R.raw.oyat_78_29, R.raw.oyat_78_30, R.raw.oyat_78_31,
            R.raw.oyat_78_32, R.raw.oyat_78_33, R.raw.oyat_78_34, R.raw.oyat_78_35,
            R.raw.oyat_78_36, R.raw.oyat_78_37, R.raw.oyat_78_38, R.raw.oyat_78_39,
            R.raw.oyat_78_40, R.raw.oyat_86_0, R.raw.oyat_86_1, R.raw.oyat_86_2, R.raw.oyat_86_3,
            R.raw.oyat_86_4, R.raw.oyat_86_5, R.raw.oyat_86_6, R.raw.oyat_86_7, R.raw.oyat_86_8,
            R.raw.oyat_86_9, R.raw.oyat_86_10, R.raw.oyat_86_11, R.raw.oyat_86_12, R.raw.oyat_86_13,
            R.raw.oyat_86_14, R.raw.oyat_86_15, R.raw.oyat_86_16, R.raw.oyat_86_17, R.raw.oyat_91_0,
            R.raw.oyat_91_1, R.raw.oyat_91_2, R.raw.oyat_91_3, R.raw.oyat_91_4, R.raw.oyat_91_5,
            R.raw.oyat_91_6, R.raw.oyat_91_7, R.raw.oyat_91_8, R.raw.oyat_91_9, R.raw.oyat_91_10,
            R.raw.oyat_91_11, R.raw.oyat_91_12, R.raw.oyat_91_13, R.raw.oyat_91_14,
            R.raw.oyat_91_15, R.raw.oyat_92_0, R.raw.oyat_92_1, R.raw.oyat_92_2, R.raw.oyat_92_3,
            R.raw.oyat_92_4, R.raw.oyat_92_5, R.raw.oyat_92_6, R.raw.oyat_92_7, R.raw.oyat_92_8,
            R.raw.oyat_92_9, R.raw.oyat_92_10, R.raw.oyat_92_11, R.raw.oyat_92_12, R.raw.oyat_92_13,
            R.raw.oyat_92_14, R.raw.oyat_92_15, R.raw.oyat_92_16, R.raw.oyat_92_17,
            R.raw.oyat_92_18, R.raw.oyat_92_19, R.raw.oyat_92_20, R.raw.oyat_92_21, R.raw.oyat_93_0,
            R.raw.oyat_93_1, R.raw.oyat_93_2, R.raw.oyat_93_3, R.raw.oyat_93_4, R.raw.oyat_93_5,
            R.raw.oyat_93_6, R.raw.oyat_93_7, R.raw.oyat_93_8, R.raw.oyat_93_9, R.raw.oyat_93_10,
            R.raw.oyat_93_11, R.raw.oyat_94_0, R.raw.oyat_94_1, R.raw.oyat_94_2, R.raw.oyat_94_3,
            R.raw.oyat_94_4, R.raw.oyat_94_5, R.raw.oyat_94_6, R.raw.oyat_94_7, R.raw.oyat_94_8,
            R.raw.oyat_95_0, R.raw.oyat_95_1, R.raw.oyat_95_2, R.raw.oyat_95_3, R.raw.oyat_95_4,
            R.raw.oyat_95_5, R.raw.oyat_95_6, R.raw.oyat_95_7, R.raw.oyat_95_8, R.raw.oyat_97_0,
            R.raw.oyat_97_1, R.raw.oyat_97_2, R.raw.oyat_97_3, R.raw.oyat_97_4, R.raw.oyat_97_5,
            R.raw.oyat_98_0, R.raw.oyat_98_1, R.raw.oyat_98_2, R.raw.oyat_98_3, R.raw.oyat_98_4,
            R.raw.oyat_98_5, R.raw.oyat_98_6, R.raw.oyat_98_7, R.raw.oyat_98_8, R.raw.oyat_99_0,
            R.raw.oyat_99_1, R.raw.oyat_99_2, R.raw.oyat_99_3, R.raw.oyat_99_4, R.raw.oyat_99_5,
            R.raw.oyat_99_6, R.raw.oyat_99_7, R.raw.oyat_99_8, R.raw.oyat_100_0, R.raw.oyat_100_1,
            R.raw.oyat_100_2, R.raw.oyat_100_3, R.raw.oyat_100_4, R.raw.oyat_100_5,
            R.raw.oyat_100_6, R.raw.oyat_100_7, R.raw.oyat_100_8, R.raw.oyat_100_9,
            R.raw.oyat_100_10, R.raw.oyat_100_11, R.raw.oyat_101_0, R.raw.oyat_101_1,
            R.raw.oyat_101_2, R.raw.oyat_101_3, R.raw.oyat_101_4, R.raw.oyat_101_5,
            R.raw.oyat_101_6, R.raw.oyat_101_7, R.raw.oyat_101_8, R.raw.oyat_101_9,
            R.raw.oyat_101_10, R.raw.oyat_101_11, R.raw.oyat_102_0, R.raw.oyat_102_1,
            R.raw.oyat_102_2, R.raw.oyat_102_3, R.raw.oyat_102_4, R.raw.oyat_102_5,
            R.raw.oyat_102_6, R.raw.oyat_102_7, R.raw.oyat_102_8, R.raw.oyat_103_0,
            R.raw.oyat_103_1, R.raw.oyat_103_2, R.raw.oyat_103_3, R.raw.oyat_104_0,
            R.raw.oyat_104_1, R.raw.oyat_104_2, R.raw.oyat_104_3, R.raw.oyat_104_4,
            R.raw.oyat_104_5, R.raw.oyat_104_6, R.raw.oyat_104_7, R.raw.oyat_104_8,
            R.raw.oyat_104_9, R.raw.oyat_105_0, R.raw.oyat_105_1, R.raw.oyat_105_2,
            R.raw.oyat_105_3, R.raw.oyat_105_4, R.raw.oyat_105_5, R.raw.oyat_106_0,
            R.raw.oyat_106_1, R.raw.oyat_106_2, R.raw.oyat_106_3, R.raw.oyat_106_4,
            R.raw.oyat_107_0, R.raw.oyat_107_1, R.raw.oyat_107_2, R.raw.oyat_107_3,
            R.raw.oyat_107_4, R.raw.oyat_107_5, R.raw.oyat_107_6, R.raw.oyat_107_7,
            R.raw.oyat_108_0, R.raw.oyat_108_1, R.raw.oyat_108_2, R.raw.oyat_108_3,
            R.raw.oyat_109_0, R.raw.oyat_109_1, R.raw.oyat_109_2, R.raw.oyat_109_3,
            R.raw.oyat_109_4, R.raw.oyat_109_5, R.raw.oyat_109_6, R.raw.oyat_110_0,
            R.raw.oyat_110_1, R.raw.oyat_110_2, R.raw.oyat_110_3, R.raw.oyat_111_0,
            R.raw.oyat_111_1, R.raw.oyat_111_2, R.raw.oyat_111_3, R.raw.oyat_111_4,
            R.raw.oyat_111_5, R.raw.oyat_112_0, R.raw.oyat_112_1, R.raw.oyat_112_2,
            R.raw.oyat_112_3, R.raw.oyat_112_4, R.raw.oyat_113_0, R.raw.oyat_113_1,
            R.raw.oyat_113_2, R.raw.oyat_113_3, R.raw.oyat_113_4, R.raw.oyat_113_5,
            R.raw.oyat_114_0, R.raw.oyat_114_1, R.raw.oyat_114_2, R.raw.oyat_114_3,
            R.raw.oyat_114_4, R.raw.oyat_114_5, R.raw.oyat_114_6)

    // Numbers of sura 1's rows, which have no opening line.
    internal var raqam_oyat1: Array<String> = arrayOf("1", "2", "3", "4", "5", "6", "7")

    // Numbers of every other sura's rows: blank for the opening line, then 1 up to the longest sura's 83.
    internal var raqam_oyat: Array<String> = Array(84) { if (it == 0) "" else it.toString() }
}
