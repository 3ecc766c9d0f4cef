/*
 * Groups the adapters for charge listings. ExtraAdapter lists extra charges, with an optional link
 * to a pricing page. AppointAdapter and NoAppointItemAdapter show a title and a money amount in
 * red, followed by its unit. NoAppointAdapter is a sectioned list whose headers are colored titles
 * and whose items each hold a nested RecyclerView driven by a NoAppointItemAdapter.
 */
package com.lm.zhanghe.driver.home.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.home.entity.AppointCarTypeEntity;
import com.lm.zhanghe.driver.home.entity.ChargesNormalEntity;

import java.util.List;

public class ChargesNormalAdapter {

    public static class ExtraAdapter extends BaseQuickAdapter<ChargesNormalEntity.ExtraBean, BaseViewHolder> {

        public ExtraAdapter(@Nullable List<ChargesNormalEntity.ExtraBean> data) {
            super(R.layout.view_charges_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ChargesNormalEntity.ExtraBean item) {
            helper.setText(R.id.tv_left, item.getTitle())
                    .setText(R.id.tv_center, item.getDesc())
                    .setText(R.id.tv_right, "计价标准");
            // setGone shows the view only when passed true, so the right-hand label appears only
            // when a link URL is present.
            helper.setGone(R.id.tv_right, !TextUtils.isEmpty(item.getLink_url()));
            // The listener is set on every bind, so a recycled row always opens its current item's
            // URL, passed to the route as the "url" extra.
            helper.getView(R.id.tv_right).setOnClickListener(view -> ARouter.getInstance()
                    .build("/goodsLaLa/webViewActivity")
                    .withString("url", item.getLink_url())
                    .navigation());
        }
    }

    public static class AppointAdapter extends BaseQuickAdapter<AppointCarTypeEntity.ChildBean, BaseViewHolder> {

        public AppointAdapter(@Nullable List<AppointCarTypeEntity.ChildBean> data) {
            super(R.layout.view_charges_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AppointCarTypeEntity.ChildBean item) {
            helper.setText(R.id.tv_left, item.getTitle());
            // Example: money "30" and unit "/km" give a red "30" followed by plain "/km". A null
            // value would be concatenated as the text "null".
            String html = "<font color='#ff4546'>" + item.getMoney() + "</font>" + item.getUnit();
            TextView childCentral = helper.getView(R.id.tv_center);
            // From API 24 the one-argument fromHtml is deprecated, so the compact-mode overload is
            // used there and the older form is used below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                childCentral.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            } else {
                childCentral.setText(Html.fromHtml(html));
            }
        }
    }

    /**
     * Private because only NoAppointAdapter creates it, once for each section item's nested list.
     */
    private static class NoAppointItemAdapter extends BaseQuickAdapter<ChargesNormalEntity.GoodsBean.ChildBean, BaseViewHolder> {

        NoAppointItemAdapter(@Nullable List<ChargesNormalEntity.GoodsBean.ChildBean> data) {
            super(R.layout.view_charges_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ChargesNormalEntity.GoodsBean.ChildBean item) {
            helper.setText(R.id.tv_left, item.getTitle());
            String html = "<font color='#ff4546'>" + item.getMoney() + "</font>" + item.getUnit();
            TextView childCentral = helper.getView(R.id.tv_center);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                childCentral.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
            } else {
                childCentral.setText(Html.fromHtml(html));
            }
        }

    }

    public static class NoAppointAdapter extends BaseSectionQuickAdapter<ChargesNoAppointEntity, BaseViewHolder> {

        public NoAppointAdapter(List<ChargesNoAppointEntity> data) {
            // The first layout is used for item rows and the second for section headers.
            super(R.layout.view_recycler_view, R.layout.view_textview, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, ChargesNoAppointEntity item) {
            // header is the string given to ChargesNoAppointEntity's header constructor, and the
            // color is resolved through the adapter's context.
            helper.setText(R.id.tv, item.header).setTextColor(R.id.tv, ContextCompat.getColor(mContext, R.color.color38a3eb));
        }

        @Override
        protected void convert(BaseViewHolder helper, ChargesNoAppointEntity item) {
            //recycler嵌套recycler
            RecyclerView recyclerView = helper.getView(R.id.rv_list);
            // A new layout manager and child adapter are created on every bind, so a recycled row
            // never keeps the previous section's children.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            NoAppointItemAdapter childAdapter = new NoAppointItemAdapter(item.t);
            recyclerView.setAdapter(childAdapter);
        }
    }
}
