/*
 * Tests the home screen's messages tab against the server's messages table. Before each test,
 * messages M2 and M3 are set to status "0". Tests open list rows or press all-read, then poll the
 * stored status until it turns "1". They also check which detail or web screen opens and when the
 * home badge hides. Helpers find attached fragments by class, select the messages tab and switch
 * its page. A last test opens the workbench marquee's first notice.
 */
package com.drarono.ycysj.mvp.ui.activity.message;

import android.content.Intent;
import android.os.Looper;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.mvp.JobTest;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;
import com.drarono.ycysj.mvp.ui.fragment.DirectmessagesFragment;
import com.drarono.ycysj.mvp.ui.fragment.MessageNewsFragment;
import com.drarono.ycysj.mvp.ui.fragment.NewMessageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab: notices and business messages listed, opened, marked read on the server, the badge going; the workbench marquee. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest extends JobTest {

    @Before
    public void unread() {
        // Writing "0" into both records before every test makes each test start with two unread
        // messages, whatever earlier changes left in the store.
        for (String id : new String[]{"M2", "M3"}) {
            server().store().one("messages", "message_id", id).addProperty("status", "0");
        }
    }

    private static String status(String id) {
        return server().store().one("messages", "message_id", id).get("status").getAsString();
    }

    /**
     * Returns the first attached fragment of the class. If none is found, it fails the test with
     * an AssertionError naming the class.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The home screen's messages tab. */
    private static MainActivity messagesTab() {
        MainActivity home = start(MainActivity.class, new Intent(BaseApp.getInstance(), MainActivity.class));
        // Child 0 of the bottom bar is its menu view, and the item at index 1 is clicked to pick
        // the messages tab. Idling the looper then applies the fragment switch.
        ViewGroup tabs = home.findViewById(R.id.bnve_icon_selector);
        ((BottomNavigationMenuView) tabs.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Tab tl_3 keeps its tab views in its first child, and the one at index page is clicked. The
     * tests use 0 for notices and 1 for business messages.
     */
    private static void showPage(NewMessageFragment messages, int page) {
        ((ViewGroup) ((ViewGroup) messages.getView().findViewById(R.id.tl_3)).getChildAt(0)).getChildAt(page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesOpenedAndMarkedRead() throws Exception {
        MainActivity home = messagesTab();
        NewMessageFragment messages = find(home.getSupportFragmentManager(), NewMessageFragment.class);
        TextView badge = home.findViewById(R.id.tvBadger);

        // 通知: an unread web message and a read text one
        RecyclerView notices = find(messages.getChildFragmentManager(), MessageNewsFragment.class)
                .getView().findViewById(R.id.rvList);
        awaitItems(notices);
        // Two notices are listed, and with two unread messages the badge must be showing.
        assertEquals(2, ((BaseQuickAdapter) notices.getAdapter()).getData().size());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // Opening the first notice must mark M3 read on the server. The test polls for that, then
        // waits for the web screen the click starts.
        clickItem(notices, 0);
        await(() -> "1".equals(status("M3")));
        awaitStarted(home);
        MessageWebActivity web = next(home, MessageWebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The loaded URL must carry the message id and a token query parameter. The token's value
        // is not checked.
        assertTrue(url, url.startsWith("http://news.invalid/report.html?id=M3&token="));
        // 业务消息 still holds one unread
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Page 1 is shown only now, and its list is awaited before a row is clicked.
        showPage(messages, 1);
        RecyclerView business = find(messages.getChildFragmentManager(), DirectmessagesFragment.class)
                .getView().findViewById(R.id.rvList);
        awaitItems(business);
        clickItem(business, 0);
        await(() -> "1".equals(status("M2")));
        awaitStarted(home);
        MessageInfoActivity info = next(home, MessageInfoActivity.class);
        assertEquals("私信详情", ((TextView) info.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals("订单T1001信审通过", ((TextView) info.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("李娜的授信已通过", ((TextView) info.findViewById(R.id.tvContent)).getText().toString());
        // Polled, since the badge hides only once both messages are read and the count has been
        // refreshed.
        await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void allReadMarksTheShownPageOnly() throws Exception {
        MainActivity home = messagesTab();
        NewMessageFragment messages = find(home.getSupportFragmentManager(), NewMessageFragment.class);
        TextView badge = home.findViewById(R.id.tvBadger);
        awaitItems(find(messages.getChildFragmentManager(), MessageNewsFragment.class).getView().findViewById(R.id.rvList));
        // Both lists must have loaded before all-read is pressed, so the action meets settled
        // pages.
        awaitItems(find(messages.getChildFragmentManager(), DirectmessagesFragment.class).getView().findViewById(R.id.rvList));

        // With page 0 shown, all-read marks M3 only. M2 stays "0", so the badge must still show
        // after the looper idles.
        messages.getView().findViewById(R.id.allread).performClick();
        await(() -> "1".equals(status("M3")));
        assertEquals("0", status("M2"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Switching to page 1 and pressing all-read again marks M2, which leaves no unread message
        // and hides the badge.
        showPage(messages, 1);
        messages.getView().findViewById(R.id.allread).performClick();
        await(() -> "1".equals(status("M2")));
        await(() -> badge.getVisibility() == View.GONE);
    }

    @Test
    public void workbenchMarqueeOpensItsNotice() throws Exception {
        MainActivity home = start(MainActivity.class, new Intent(BaseApp.getInstance(), MainActivity.class));
        ViewGroup marquee = home.findViewById(R.id.marqueeview);
        // The marquee gets its views only after its data arrives, so this polls until at least one
        // child exists.
        await(() -> marquee.getChildCount() > 0);
        TextView notice = (TextView) marquee.getChildAt(0);
        assertEquals("系统将于周日凌晨维护", notice.getText().toString());
        notice.performClick();
        MessageInfoActivity info = next(home, MessageInfoActivity.class);
        assertEquals("通知详情", ((TextView) info.findViewById(R.id.toolbar_mytitle)).getText().toString());
        assertEquals("维护期间暂停进件", ((TextView) info.findViewById(R.id.tvContent)).getText().toString());
    }
}
