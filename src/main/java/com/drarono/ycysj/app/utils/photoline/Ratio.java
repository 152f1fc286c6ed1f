/*
 * Parses an "x:y" string into two ints and keeps the text as given. It offers their quotient as a
 * float and a swapped copy, and isLeagalRatio lets callers test a string before the constructor
 * would throw.
 */
package com.drarono.ycysj.app.utils.photoline;

public class Ratio {
    private int x;
    private int y;
    private float value;
    private String ratio;


    /**
     * Throws UnsupportedOperationException on text that does not parse. A y of 0 gives Infinity,
     * or NaN for "0:0", because the division is in float.
     */
    public Ratio(String ratio) {
        this.ratio = ratio;
        this.x = decodeRatio(ratio)[0];
        this.y = decodeRatio(ratio)[1];
        this.value = ((float)x)/((float)y);
    }

    public float getRatioValue(){
      return   ((float)x)/((float)y);
    }


    public String getRatio() {
        return ratio;
    }

    /**
     * Example: "16:9" gives {16, 9}. Parts after the second are ignored here, while a missing part
     * or a non-number lands in the catch.
     */
    private int[] decodeRatio(String ratio){
        String[] result=ratio.split(":");
        try {
            return new int[]{Integer.parseInt(result[0]), Integer.parseInt(result[1])};
        }catch (Exception e){
            throw new UnsupportedOperationException("非法参数");
        }
    }

    private String invertRatio(String ratio){
        String[] result=ratio.split(":");
        try {
            int x=Integer.parseInt(result[0]);
            int y=Integer.parseInt(result[1]);
            return y+":"+x;
        }catch (Exception e){
            throw new UnsupportedOperationException("非法参数");
        }
    }

    /**
     * Goes through the string form, so "16:9" becomes "9:16" and is parsed again by the
     * constructor.
     */
    public Ratio invert(){
        return new Ratio(invertRatio(this.ratio));
    }

    /**
     * Accepts only exactly two parts that Integer.parseInt accepts. "16:" returns false because
     * split drops the trailing empty string, leaving one part.
     */
    public static boolean isLeagalRatio(String ratio){
        String[] result=ratio.split(":");
        if (result.length!=2)return false;
        try {
            int x = Integer.parseInt(result[0]);
            int y = Integer.parseInt(result[1]);

        }catch (Exception e){
            return false;
        }
        return true;

    }
}
