/*
 * Checks that every content page the app links to loads with its expected title, and that an
 * unknown content id gives 404.
 */
package com.tortelin.e5student.message;

import com.tortelin.e5student.net.RetrofitManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every content page the app links to (contentId 1, 4, 6, 8, 9, 12, 15, 16) is served from BASEURL. */
public class ContentPagesTest extends MessageTestBase {

    @Test
    public void everyLinkedContentPageLoads() throws Exception {
        // Each pair is a content id and the title its page should have; only 16 carries its own
        // isContract=true.
        String[][] pages = {{"1", "关于我们"}, {"4", "兑换规则"}, {"6", "E豆相关问题"}, {"8", "合同信息"},
                {"9", "积分说明"}, {"12", "信用评分规则"}, {"15", "请假说明"}, {"16&isContract=true", "艺舞平台用户发帖规范"}};
        for (String[] p : pages) {
            // isContract=false is added only when the id has no query of its own; "1" becomes
            // contentId=1&isContract=false, while "16&isContract=true" stays as it is.
            String url = RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=" + p[0]
                    + (p[0].contains("&") ? "" : "&isContract=false");
            String[] page = get(url);
            assertEquals(url, "200", page[0]);
            assertTrue(url, page[1].contains("<title>" + p[1] + "</title>"));
        }
        // Content id 999 does not exist and gets a 404.
        assertEquals("404", get(RetrofitManager.BASEURL + "api/v1/content/get.ns?contentId=999&isContract=false")[0]);
    }
}
