package talvetix.g.yasin2020

// Last block of string-array properties of this class, holding the text of the final suras.
class ClassSuraho_Kirilli() {

    /**
     * Index 0 of every array in this class is the opening line "Бисмиллаҳир Раҳманир Раҳим", so
     * verse n sits at index n and size is verse count plus one. Here that gives 7 entries, verses
     * 1 to 6.
     */
    internal var SuraKirilli23_109: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул ё айюҳа-л-кофирун. ",
            "Ла аъбуду ма таъбудун. ",
            "Ва ла антум ъабидуна ма аъбуд. ",
            "Ва ла ана ъабидум ма ъабаттум. ",
            "Ва ла антум ъабидуна ма аъбуд. ",
            "Лакум диникум валия дин."
    );

    /**
     * 4 entries: the opening line plus verses 1 to 3.
     */
    internal var SuraKirilli24_110: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Изо чаъа насруллоҳи ва-л-фатҳ. ",
            "Ва раайта-н-наса адхулуна фӣ диниллаҳи афваҷа. ",
            "Фа саббиҳ би ҳамди Раббика ва-стағфирҳ, иннаҳу кана Тавваба.",
    );

    /**
     * 6 entries, verses 1 to 5.
     */
    internal var SuraKirilli25_111: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Таббат яда Абӣ Лаҳабив-ва табб. ",
            "Ма ағна ъанҳу малуҳу ва ма касаб. ",
            "Саясла наран зата лаҳаб. ",
            "Ва-мраъатуҳу ҳаммалата-л-ҳатаб. ",
            "Фӣ ҷидиҳа ҳаблум-мим-масад.",
    );

    /**
     * 5 entries, verses 1 to 4.
     */
    internal var SuraKirilli26_112: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул Ҳуваллоҳу Аҳад. ",
            "Аллоҳу-с-Самад. ",
            "Лам ялид ва лам юлад. ",
            "Ва лам якул-Лаҳу куфуван аҳад.",
    );

    /**
     * 6 entries, verses 1 to 5.
     */
    internal var SuraKirilli27_113: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул аъузу би Рабби-л-фалақ. ",
            "Мин шарри ма халақ. ",
            "Ва мин шарри ғосиқин иза вақаб. ",
            "Ва мин шарри-н-наффасати фи-л-ъуқад. ",
            "Ва мин шарри ҳасидин иза ҳасад.",
        );

    /**
     * 7 entries, verses 1 to 6.
     */
    internal var SuraKirilli28_114: Array<String> = arrayOf(
            "Бисмиллаҳир Раҳманир Раҳим",
            "Қул аъузу би Рабби-н-нас. ",
            "Малики-н-нас. ",
            "Илаҳи-н-нас. ",
            "Мин шарри-л-васваси-л-ханнас. ",
            "Ал-лазӣ ювасвису фӣ судури-н-нас. ",
            "Мина-л-ҷиннати ва-н-нас.",
        );

}
