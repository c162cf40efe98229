/*
 * Checks the Mine tab's credit score with its history and the coupon screen's two tabs. Each
 * screen is opened by tapping a Mine tab view, then checked by awaiting a text that only appears
 * after its data has loaded.
 */
package com.tortelin.e5student.mine;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.tortelin.e5student.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Credit score with its history, and the two coupon tabs. */
public class CreditAndCouponTest extends MineTestBase {

    @Test
    public void creditScoreAndItsHistory() {
        Activity credit = tapOpen(mineTab(true), R.id.ll_creditScore);
        waitFor(() -> text(credit, R.id.tv_score).equals("96"));
        // The rank line must hold a rank number and a beaten percentage, whatever their values.
        assertTrue(text(credit, R.id.tv_rank).matches("平台排名:\\d+,打败了\\d+%学员"));
        Activity detail = tapOpen(credit, R.id.btn_detail);
        waitFor(() -> visibleTexts(detail).contains("缺课扣分"));
        assertTrue(visibleTexts(detail).contains("-"));
    }

    @Test
    public void couponsAndDiscountCouponsInTwoTabs() {
        Activity coupons = tapOpen(mineTab(true), R.id.tv_my_coupon);
        waitFor(() -> visibleTexts(coupons).contains("满300元可用"));
        assertTrue(visibleTexts(coupons).contains("¥30"));
        assertTrue(visibleTexts(coupons).contains("星光舞蹈(杭州市)"));
        assertTrue(visibleTexts(coupons).contains("续费券"));

        ((ViewPager) coupons.findViewById(R.id.vp_content)).setCurrentItem(1);
        waitFor(() -> visibleTexts(coupons).contains("全场七折"));
        // "0.7" reads as 7折, without floating-point noise.
        assertTrue(visibleTexts(coupons).contains("7折"));
    }
}
