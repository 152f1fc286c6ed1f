/*
 * Maps display names to string codes for photo types, assessment results and car types. Each is
 * kept as two parallel lists in which a name and its code share an index. A lookup finds the index
 * in one list and reads the same index in the other, returning "" when nothing matches.
 */
package com.drarono.ycysj.di;

import java.util.Arrays;
import java.util.List;

public class myConstants {


    //照片类型常量
    public static class PHOTOType {

        /**
         * Must keep the same length and order as PHOTOType_CODE. Arrays.asList gives a fixed-size
         * list, so add or remove throws UnsupportedOperationException. Matching is exact, so the
         * first entry is found only with its leading space.
         */
        public static final List<String> PHOTOType_NAME = Arrays.asList(
                " 登记证第1-2页",//240
                 "登记证第3-4页", //241
                "左前45度", //242
                "前排座椅", //243
                "里程表",//244
                 "引擎右侧", //245
                 "引擎左侧", //246
                 "车辆铭牌", //247
                "VIN码",//248
                 "右后车门螺丝", //250
                 "后排座椅", //251
                 "中控台", //252
                 "右后45度", //253
                 "左后翼子板封胶", //254
                "右后翼子板封胶",//255
                "备胎槽",//256
                 "左后车门螺丝", //257
                "后备箱底部"//279
                 );
        public static final List<String> PHOTOType_CODE = Arrays.asList(
                "240",
                "241",
                "242",
                "243",
                "244",
                "245",
                "246",
                "247",
                "248",
                "250",
                "251",
                "252",
                "253",
                "254",
                "255",
                "256",
                "257",
                "279");

        /**
         * Example: "左前45度" sits at index 2, giving "242". An unknown name or null gives "" because
         * indexOf returns -1.
         */
        public static String getCodeByName(String name) {
            int index = PHOTOType_NAME.indexOf(name);
            if (index < 0)
                return "";
            return PHOTOType_CODE.get(index);
        }

        public static String getNameByCode(String code) {
            int index = PHOTOType_CODE.indexOf(code);
            if (index < 0)
                return "";
            return PHOTOType_NAME.get(index);
        }
    }

    //评估结果常量
    public static class ResultType {
        /**
         * Paired by index with ResultType_CODE: "有意向" is "1" and "无意向" is "2".
         */
        public static final List<String> ResultType_NAME = Arrays.asList(
                "有意向",
                "无意向"
        );

        public static final List<String> ResultType_CODE = Arrays.asList(
                "1",
                "2"
        );

        public static String getCodeByName(String name) {
            int index = ResultType_NAME.indexOf(name);
            if (index < 0)
                return "";
            return ResultType_CODE.get(index);
        }

        /**
         * Same lookup in reverse; a code such as "3" is not listed and gives "".
         */
        public static String getNameByCode(String code) {
            int index = ResultType_CODE.indexOf(code);
            if (index < 0)
                return "";
            return ResultType_NAME.get(index);
        }
    }
    //车辆类型常量
    public static class CarType {
        /**
         * Codes here start at "0", so getNameByCode("0") gives "新车" and "1" gives "二手车".
         */
        public static final List<String> CarType_NAME = Arrays.asList(
                "新车",
                "二手车"
        );

        public static final List<String> CarType_CODE = Arrays.asList(
                "0",
                "1"
        );

        public static String getCodeByName(String name) {
            int index = CarType_NAME.indexOf(name);
            if (index < 0)
                return "";
            return CarType_CODE.get(index);
        }

        public static String getNameByCode(String code) {
            int index = CarType_CODE.indexOf(code);
            if (index < 0)
                return "";
            return CarType_NAME.get(index);
        }
    }
}
