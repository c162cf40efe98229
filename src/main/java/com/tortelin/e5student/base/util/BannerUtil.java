/*
 * Configures a ConvenientBanner to page through a list of image strings and auto-turn every 3000
 * ms, with the page indicator centered horizontally.
 */
package com.tortelin.e5student.base.util;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.tortelin.e5student.view.widget.LocalImageStrHolderView;

import java.util.List;

/**
 * 自动翻页的banner，图片为string类型
 */
public class BannerUtil {
    public static void setStrBanner(ConvenientBanner mConvenientBanner, List<String> imageUrls) {
        // The creator makes a new LocalImageStrHolderView for the pages, and imageUrls supplies
        // each page's data.
        mConvenientBanner.setPages(new CBViewHolderCreator<LocalImageStrHolderView>() {
            @Override
            public LocalImageStrHolderView createHolder() {
                return new LocalImageStrHolderView();
            }
        }, imageUrls)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000);
    }

}
