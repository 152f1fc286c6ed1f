package com.drarono.ycysj.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.model.ChooseCarBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 15: the car of a payment is picked brand, series, model, and the choice goes back on EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class CarPickerJobTest extends JobTest {

    public static class PaymentScreen {
        ChooseCarBean chosen;

        @Subscribe
        public void onEvent(ChooseCarBean bean) {
            chosen = bean;
        }
    }

    @Test
    public void brandSeriesModelIsPicked() throws Exception {
        PaymentScreen payment = new PaymentScreen();
        EventBus.getDefault().register(payment);
        CarBrandListActivity brands = start(CarBrandListActivity.class, new Intent());
        ListView brandList = brands.findViewById(R.id.listView);
        await(() -> brandList.getAdapter() != null && brandList.getAdapter().getCount() > 0);
        brandList.performItemClick(null, 0, 0);

        CarSeriesListActivity series = next(brands, CarSeriesListActivity.class);
        RecyclerView seriesList = series.findViewById(R.id.recyclerView);
        awaitItems(seriesList);
        clickItem(seriesList, 0);

        CarModelActivity models = next(series, CarModelActivity.class);
        RecyclerView modelList = models.findViewById(R.id.recyclerView);
        awaitItems(modelList);
        clickItem(modelList, 0);
        EventBus.getDefault().unregister(payment);

        assertEquals("大众", payment.chosen.getCarBrand());
        assertEquals("朗逸", payment.chosen.getCarSeries());
        assertEquals("B1,S1,M1", payment.chosen.getPreId() + "," + payment.chosen.getMidId() + "," + payment.chosen.getId());
        assertTrue(models.isFinishing());
    }
}
