/*
 * Tests the help center reached from settings: its list of items and its search. Each tapped item
 * opens a WebViewActivity. assertPage checks the toolbar title and the exact content URL, then
 * fetches that URL over HTTP and checks the page's title tag. Search is started through the
 * keyboard's send action, so the empty-query check, a hit and a miss all go the same way.
 */
package com.tortelin.e5student.message;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.tortelin.e5student.R;
import com.tortelin.e5student.net.RetrofitManager;
import com.tortelin.e5student.ui.mine.HelpActivity;
import com.tortelin.e5student.ui.mine.SearchHelpActivity;
import com.tortelin.e5student.ui.mine.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings → 帮助中心: the help list and the help search, each item opening its content page. */
public class HelpTest extends MessageTestBase {

    @Test
    public void helpItemsOpenTheirPages() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.tv_help).performClick();
        HelpActivity help = (HelpActivity) openNext(settings);
        RecyclerView rv = help.findViewById(R.id.rv_help);
        // The help list is filled from the server's reply with three items.
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        layout(rv);
        // texts gives the titles in list order, so the order is checked too.
        assertEquals(Arrays.asList("如何购买课程", "如何请假", "E豆如何获得"), texts(rv));

        // Row 1 is 如何请假, whose page has content id 102.
        tapRow(rv, 1);
        assertPage((WebViewActivity) openNext(help), "如何请假", "102");
    }

    @Test
    public void searchHelpChecksTheQueryAndOpensWhatItFinds() throws Exception {
        Activity settings = settings();
        settings.findViewById(R.id.tv_help).performClick();
        HelpActivity help = (HelpActivity) openNext(settings);
        help.findViewById(R.id.et_search).performClick();
        SearchHelpActivity search = (SearchHelpActivity) openNext(help);
        EditText query = search.findViewById(R.id.et_search);

        ShadowToast.reset();
        // With an empty query the send action only shows a prompt and sends no search.
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入搜索的内容!", ShadowToast.getTextOfLatestToast());

        query.setText("E豆");
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView rv = search.findViewById(R.id.rv_help);
        // Searching "E豆" finds exactly one item.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        layout(rv);
        assertEquals(Arrays.asList("E豆如何获得"), texts(rv));
        tapRow(rv, 0);
        assertPage((WebViewActivity) openNext(search), "E豆如何获得", "103");

        query.setText("退款");
        query.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // A query that matches nothing empties the list.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
    }

    /**
     * The URL must match exactly, including isContract=false. The page must answer 200 with the
     * item's title in its title tag.
     */
    private static void assertPage(WebViewActivity web, String title, String contentId) throws Exception {
        assertEquals(title, ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=" + contentId + "&isContract=false", url);
        String[] page = get(url);
        assertEquals("200", page[0]);
        assertTrue(page[1].contains("<title>" + title + "</title>"));
    }
}
