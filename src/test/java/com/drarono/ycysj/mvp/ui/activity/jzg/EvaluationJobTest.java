package com.drarono.ycysj.mvp.ui.activity.jzg;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * Job 17: a finished used-car evaluation shows its detail and its maintenance records.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationJobTest extends JobTest {

    @Test
    public void doneEvaluationShowsDetailAndMaintenanceRecords() throws Exception {
        EvaluationonDetailActivity detail = start(EvaluationonDetailActivity.class,
                new Intent().putExtra("order_id", "J1001"));
        TextView submitted = detail.findViewById(R.id.ceIDtime);
        await(() -> submitted.getText().length() > 0 && !"--".equals(submitted.getText().toString()));

        detail.findViewById(R.id.llrecord).performClick();
        MaintenanceRecordListActivity records = next(detail, MaintenanceRecordListActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        awaitItems(list);
        clickItem(list, 0);

        MaintenanceRecoreDetailActivity record = next(records, MaintenanceRecoreDetailActivity.class);
        View content = ((ViewGroup) record.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) ((ViewGroup) content).getChildAt(0);
        assertEquals("更换机油", text.getText().toString());
    }
}
