/*
 * Wraps a single words_result object with four fields, each typed as its own small class holding
 * one words string. To read a value, a caller goes through getWords_result(), then the field's
 * getter, then getWords(). Any of those steps returns null when its level was never filled, so
 * each one must be checked. The field and class names are non-ASCII identifiers, which Java
 * accepts, and if a name-based mapper fills them the names must match the incoming keys exactly.
 */
package com.drarono.ycysj.mvp.model.entity;

import java.io.Serializable;

public class OcrBean implements Serializable {
    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    /**
     * The four nested classes have identical bodies but distinct types, so one cannot be passed
     * where another is expected.
     */
    public static class WordsResultBean implements Serializable {
        private 车辆识别代号Bean 车辆识别代号;
        private 号牌号码Bean 号牌号码;
        private 品牌型号Bean 品牌型号;
        private 发动机号码Bean 发动机号码;

        public 车辆识别代号Bean get车辆识别代号() {
            return 车辆识别代号;
        }

        public void set车辆识别代号(车辆识别代号Bean 车辆识别代号) {
            this.车辆识别代号 = 车辆识别代号;
        }

        public 号牌号码Bean get号牌号码() {
            return 号牌号码;
        }

        public void set号牌号码(号牌号码Bean 号牌号码) {
            this.号牌号码 = 号牌号码;
        }

        public 品牌型号Bean get品牌型号() {
            return 品牌型号;
        }

        public void set品牌型号(品牌型号Bean 品牌型号) {
            this.品牌型号 = 品牌型号;
        }

        public 发动机号码Bean get发动机号码() {
            return 发动机号码;
        }

        public void set发动机号码(发动机号码Bean 发动机号码) {
            this.发动机号码 = 发动机号码;
        }

        /**
         * Holds the single words string for its field, which is null until set.
         */
        public static class 车辆识别代号Bean implements Serializable {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class 号牌号码Bean implements Serializable {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class 品牌型号Bean implements Serializable {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class 发动机号码Bean implements Serializable {
            private String words;

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
