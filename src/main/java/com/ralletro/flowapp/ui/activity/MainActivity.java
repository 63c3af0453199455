/*
 * Reads the card list from the cards.json asset, hands it to CardAdapter and shows it in a
 * vertical RecyclerView. initView runs from BaseActivity.onCreate after the content view is set,
 * so rv_cards can be found. A child click inside any card opens DetailArticleActivity with that
 * card's target address as the url extra.
 */
package com.ralletro.flowapp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralletro.flowapp.R;
import com.ralletro.flowapp.model.bean.CardBean;
import com.ralletro.flowapp.ui.adapter.CardAdapter;
import com.ralletro.flowapp.ui.base.BaseActivity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/**
 * 首页: 卡片信息流
 */
public class MainActivity extends BaseActivity {

    @Override
    public void initView() {
        super.initView();
        // Parsing runs on the main thread during onCreate. The click listener captures cards, so a
        // click position indexes the same list the adapter shows.
        final List<CardBean> cards = loadCards();
        CardAdapter cardAdapter = new CardAdapter(cards);
        // 卡片的"更多"链接在详情页打开
        cardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MainActivity.this, DetailArticleActivity.class);
                intent.putExtra("url", cards.get(position).target);
                startActivity(intent);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.rv_cards);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(cardAdapter);
    }

    private List<CardBean> loadCards() {
        // try-with-resources closes the asset stream. The text is decoded as UTF-8 and mapped to a
        // CardBean list through the TypeToken, because a raw List type would lose the element
        // class.
        try (Reader reader = new InputStreamReader(getAssets().open("cards.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<List<CardBean>>() {
            }.getType());
        } catch (IOException e) {
            // A missing or unreadable asset stops startup with an unchecked exception instead of
            // showing an empty feed.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }
}
