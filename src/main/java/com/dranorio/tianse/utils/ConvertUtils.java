/*
 * Turns lists of color names into display strings. It also maps the seven picture type names to
 * int codes and back, and gives a Chinese label for each code. convertStringType and
 * convertIntType are inverses for codes 0 to 6.
 */
package com.dranorio.tianse.utils;

import java.util.List;

/**
 * 转换工具
 */
public class ConvertUtils {
    /**
     * 颜色转换成String
     *
     * @param colorList 颜色列表
     * @return bl_pink , ye_orange .........
     */
    public static String arrayToString(List<String> colorList) {
        // Null and empty lists both give the fixed placeholder "无" instead of an empty string.
        if (colorList == null || colorList.size() == 0) {
            return "无";
        }

        StringBuffer sb = new StringBuffer();
        // Each name is followed by one space, so ["red","blue"] gives "red blue " with a trailing
        // space.
        for (String color : colorList) {
            sb.append(color);
            sb.append(" ");
        }

        return sb.toString();
    }

    public static String arrayToString2(List<String> colorList) {
        if (colorList == null || colorList.size() == 0) {
            return "无";
        }

        StringBuffer sb = new StringBuffer();

        // Same as arrayToString but with " , " after each name, so ["red","blue"] gives "red ,
        // blue , ".
        for (String color : colorList) {
            sb.append(color);
            sb.append(" , ");
        }

        return sb.toString();
    }

    public static int convertStringType(String type) {
        int intType = 0;
        // A string switch throws NullPointerException on null, and any unmatched name falls
        // through and returns 0, the same code as "animal".
        switch (type) {
            case "animal":
                intType = 0;
                break;
            case "building":
                intType = 1;
                break;
            // Codes are not in list order: fruit is 3 and figure is 2, and the other two
            // converters use the same pairs.
            case "fruit":
                intType = 3;
                break;
            case "figure":
                intType = 2;
                break;
            case "princess":
                intType = 4;
                break;
            case "shape":
                intType = 5;
                break;
            case "transportation":
                intType = 6;
                break;
        }
        return intType;
    }

    public static String convertChineseType(int type) {
        String strType = null;
        // Returns null for any code outside 0 to 6.
        switch (type) {
            case 0:
                strType = "动物类";
                break;
            case 1:
                strType = "建筑类";
                break;
            case 3:
                strType = "水果类";
                break;
            case 2:
                strType = "人物类";
                break;
            case 4:
                strType = "公主类";
                break;
            case 5:
                strType = "形状类";
                break;
            case 6:
                strType = "交通工具类";
                break;
        }
        return strType;
    }

    public static String convertIntType(int type) {
        String strType = null;
        switch (type) {
            case 0:
                strType = "animal";
                break;
            case 1:
                strType = "building";
                break;
            case 3:
                strType = "fruit";
                break;
            case 2:
                strType = "figure";
                break;
            case 4:
                strType = "princess";
                break;
            case 5:
                strType = "shape";
                break;
            case 6:
                strType = "transportation";
                break;
        }
        return strType;
    }
}
