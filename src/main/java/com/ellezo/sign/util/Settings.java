/*
 * Singleton that turns a stored, space-separated action sequence into integer codes from 0 to 3.
 */
package com.ellezo.sign.util;

import android.content.Context;

import com.ellezo.sign.R;

public enum  Settings {
    INSTANCE;

    /**
     * 获取设置的动作序列
     */
    public final int[] getSequencesInt(Context context){
        // Reads the word list from a private preferences file, and falls back to a three-word
        // default when none is saved.
        String preference = context.getSharedPreferences("detectList_file",Context.MODE_PRIVATE).
                getString("detectList","BLINK MOUTH YAW");

        //存储转换为数字
        String [] sequencesString = preference.split("\\s+");
        int [] sequencesInts = new int[sequencesString.length];
        // Each token is compared with string resources, and a token matching none of them stays 0,
        // the same code a blink match gets.
        for(int i =0; i< sequencesString.length;i++){

            if(context.getString(R.string.blink).equals(sequencesString[i])){
                sequencesInts[i] = 0;
            }
            else if(context.getString(R.string.mouth).equals(sequencesString[i])){
                sequencesInts[i] = 1;
            }
            else if(context.getString(R.string.yaw).equals(sequencesString[i])){
                sequencesInts[i] =  2;
            }
            else if(context.getString(R.string.nod).equals(sequencesString[i])){
                sequencesInts[i] =  3;
            }
        }
        return sequencesInts;
    }




}
