package com.drarono.ycysj.mvp.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.module.imageUp.service.ImageUploadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: an order needing more associated persons opens its form, which refuses an empty person.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckPersonJobTest extends JobTest {

    @Test
    public void emptyPersonIsRefused() throws Exception {
        // the photo upload service the form binds, as the system would bind it
        ImageUploadService service = Robolectric.setupService(ImageUploadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ImageUploadService.class), service.onBind(new Intent()));
        CheckPersonListActivity list = start(CheckPersonListActivity.class, new Intent().putExtra("title", "补查关联人"));
        RecyclerView rv = list.findViewById(R.id.rvList);
        awaitItems(rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        View button = new View(list);
        button.setId(R.id.tvbutton3);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, button, 0);

        CheckPersonDetailActivity detail = next(list, CheckPersonDetailActivity.class);
        detail.findViewById(R.id.toolbar_right).performClick();
        awaitToast("请上传身份证人像面照片");
    }
}
