// Stand-in for Tencent MTA's StatisticsDataAPI: the instance is made and records nothing.
package com.tencent.mta.track;

import android.content.Context;

public class StatisticsDataAPI {
    private static StatisticsDataAPI instance;

    public static synchronized StatisticsDataAPI instance(Context context) {
        if (instance == null) {
            instance = new StatisticsDataAPI();
        }
        return instance;
    }
}
