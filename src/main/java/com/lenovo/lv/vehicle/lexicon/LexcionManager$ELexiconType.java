/*
 * Lexicon categories, each carrying the tag string passed to the speech API as the grammar name.
 */
package com.lenovo.lv.vehicle.lexicon;

public enum LexcionManager$ELexiconType {
    Song("<lvtsong>"), Contact("<lvtcontact>"), Singger("<lvtsinger>"), App("<lvtapp>");
    LexcionManager$ELexiconType(String value1) {
        value = value1;
    }

    public final String getValue() {
        return value;
    }

    /**
     * 语法类型
     */
    final String value;
}
