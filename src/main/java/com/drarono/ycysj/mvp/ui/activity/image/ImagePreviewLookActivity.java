/*
 * Pages through a list of images from the Intent in a ViewPager, with one ImageView per page, and
 * keeps a "current/total" counter in tvDes up to date. Images load through GlideUtils as each page
 * is created, and both the page listener and an explicit first call drive showDes, while the back
 * button closes the screen.
 */
package com.drarono.ycysj.mvp.ui.activity.image;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarono.ycysj.R;
import com.drarono.ycysj.app.utils.GlideUtils;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * 只看不删的图片预览：extra "extra_image_items" 是图片列表（path 为地址），
 * "selected_image_position" 是先显示的那张。
 */
public class ImagePreviewLookActivity extends AppCompatActivity {

    private ArrayList<ImageItem> mImageItems;
    private TextView tvDes;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_look);
        mImageItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        // Falling back to an empty list keeps getCount and showDes from dereferencing null when
        // the extra is absent.
        if (mImageItems == null) {
            mImageItems = new ArrayList<>();
        }
        tvDes = findViewById(R.id.tvDes);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImageItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are keyed by the ImageView itself, because instantiateItem returns the
                // same view it adds to the container.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                GlideUtils.getGlideUtils().loadGlide(ImagePreviewLookActivity.this, mImageItems.get(position).path, imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removing the view here lets the pager drop pages it no longer keeps near the
                // current one.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDes(position);
            }
        });
        int position = getIntent().getIntExtra("selected_image_position", 0);
        viewPager.setCurrentItem(position, false);
        // onPageSelected is not fired when the starting page is already current, such as position
        // 0, so the counter is set once by hand.
        showDes(position);
    }

    private void showDes(int position) {
        // Turns the zero-based page into a one-based label, so page index 2 of 5 images reads
        // "3/5".
        tvDes.setText((position + 1) + "/" + mImageItems.size());
    }
}
