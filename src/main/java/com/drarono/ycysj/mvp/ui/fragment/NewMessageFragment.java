/*
 * Builds a two-tab message screen. initData puts two child fragments into vp2 through
 * ItemTitlePagerAdapter and links the tl3 tab strip to it with the same titles. The mark-all-read
 * action sends the model code for the visible page to the presenter. When the presenter reports
 * success through notifList, the message is passed on through ListenerManager6. mTitles, mModels
 * and the fragment list share indexes, so each page's title, model and fragment must stay at the
 * same position.
 */
package com.drarono.ycysj.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseSupportFragment;
import com.drarono.ycysj.di.component.DaggerNewMessageComponent;
import com.drarono.ycysj.mvp.contract.NewMessageContract;
import com.drarono.ycysj.mvp.presenter.NewMessagePresenter;
import com.drarono.ycysj.mvp.ui.activity.main.ListenerManager6;
import com.drarono.ycysj.mvp.ui.adapter.ItemTitlePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 消息：通知（model 3）和业务消息（model 2）两页，"全部已读" 标记当前页的消息
 */
public class NewMessageFragment extends BaseSupportFragment<NewMessagePresenter> implements NewMessageContract.View {
    @BindView(R.id.tl_3)
    SlidingTabLayout tl3;
    @BindView(R.id.vp_2)
    ViewPager vp2;
    @BindView(R.id.allread)
    TextView allread;

    private final String[] mTitles = {"通知", "业务消息"};
    /**
     * Indexed by pager position: page 0 maps to model "3" and page 1 to "2". Reordering the
     * fragments in initData without reordering this array sends the wrong model.
     */
    private final String[] mModels = {"3", "2"};

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMessageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_message, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MessageNewsFragment.newInstance());
        fragments.add(DirectmessagesFragment.newInstance());
        // The child fragment manager makes the page fragments belong to this fragment, not to the
        // activity.
        vp2.setAdapter(new ItemTitlePagerAdapter(getChildFragmentManager(), fragments, mTitles));
        // Passing the same titles array keeps the tab labels in step with the adapter's page
        // titles.
        tl3.setViewPager(vp2, mTitles);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /** 全部已读 */
    public void onViewClicked() {
        // Example: with the second tab showing, getCurrentItem() is 1, so the third argument is
        // mModels[1], which is "2".
        mPresenter.setReadMessage("", "all", mModels[vp2.getCurrentItem()]);
    }

    /** 已读成功：通知对应的消息页刷新 */
    @Override
    public void notifList(String msg) {
        // The presenter's msg is forwarded unchanged as the first broadcast argument.
        ListenerManager6.getInstance().sendBroadCast(msg, "");
    }

    @Override
    public void notifListError() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
